/*
 * Manages an image item and a three-choice photo menu. The item lives in an ObservableField inside
 * LiveData and is created on first access. Menu choices are sent to TakePhoto either for camera
 * capture or for a single-image gallery pick. takePhoto must be assigned from outside first; while
 * it is null, both photo choices do nothing.
 */
package app.report.pie

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.view.View
import app.ledger.state.BaseItemViewModel
import app.ledger.state.ImageItemViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions

class PhotoViewModel : ViewModel(), TakePhoto.TakeResultListener {

    var takePhoto: TakePhoto? = null
    var picker: OptionsPickerView<PhotoViewModel.PhotoOption>? = null
    private val beanLiveData: MutableLiveData<ObservableField<ImageItemViewModel>> = MutableLiveData<ObservableField<ImageItemViewModel>>()
    fun getBeanLiveData(): MutableLiveData<ObservableField<ImageItemViewModel>> {
        // On first access a NUMERIC item is created. The recursive call then returns at once
        // because the value is already set.
        if (beanLiveData.value == null) {
            val bean = ImageItemViewModel(BaseItemViewModel.ItemType.NUMERIC)
            beanLiveData.value = ObservableField<ImageItemViewModel>()
            getBeanLiveData().value?.set(bean)
        }
        return beanLiveData
    }

    fun getBean(): ImageItemViewModel {
        // Throws if the field has been cleared to null.
        return getBeanLiveData().value!!.get()!!
    }

    fun setBean(bean: ImageItemViewModel) {
        // Goes through the getter, so a default item may be created just before it is replaced.
        getBeanLiveData().value?.set(bean)
    }


    fun showPhotoChoice(v: View) {
        val items = ArrayList<PhotoOption>()
        items.add(PhotoOption(1, "拍照"))
        items.add(PhotoOption(2, "从图库选择"))
        items.add(PhotoOption(3, "取消"))
        var contex = v.context
        // Choices are dispatched by type code, not by index: 2 picks from the gallery, 1 captures
        // to the bean's image URI, and any other code calls b on the picker.
        var pic = OptionsPickerBuilder(contex, OnOptionsSelectListener { option1, option2, option3, view ->
            if (items[option1].type == 2) {
                if (takePhoto != null) {
                    pickMultiple(takePhoto!!)
                }
            } else if (items[option1].type == 1) {
                if (takePhoto != null) {
                    takePhoto!!.onPickFromCapture(getBean().getImageUri())
                }
            } else if (picker != null) {
                picker!!.b()
            }
        })
        pic.c(false)
        // Each call builds a new picker and replaces the stored one.
        picker = pic.build()
        picker!!.setPicker(items)
        picker!!.o()
    }

    inner class PhotoOption(var type: Int, private var cardNo: String) : c.h.b.a_2 {
        override fun a() = cardNo
    }

    private fun pickMultiple(takePhoto: TakePhoto) {
        val builder: TakePhotoOptions.Builder = TakePhotoOptions.Builder()
        builder.setWithOwnGallery(true)
        builder.setCorrectImage(true)
        takePhoto.setTakePhotoOptions(builder.create())
        // The own-gallery and image-correction options are applied first, and the pick is limited
        // to one image.
        takePhoto.onPickMultiple(1)
    }

    override fun takeCancel() {
    }

    override fun takeFail(result: TResult, msg: String) {
    }

    override fun takeSuccess(result: TResult) {
    }

}
