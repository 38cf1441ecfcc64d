/*
 * Custom FrameLayout that shows one numeric item with an amount field. It binds to a view model
 * scoped to the hosting FragmentActivity, so all instances in that activity share one
 * NumericInfoItemViewModel. Every constructor runs init, which inflates the binding and binds the
 * view model and its current bean. When the host is RecordAccountNewActivity, init also registers
 * the view model as the photo listener. setViewtype swaps in a bean; after that, each edit of the
 * amount field writes the parsed value into that bean's scale.
 */
package com.alrelio.lyracss.accountbook.view

import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.BR
import app.ledger.state.ImageItemViewModel
import app.databinding.NumericInfoItemBinding2 as ViewNumericInfoItemBinding
import app.report.pie.PhotoViewModel as NumericInfoItemViewModel
import org.devio.takephoto.app.TakePhoto

class NumericInfoItemView : FrameLayout {
    lateinit var mBinding: ViewNumericInfoItemBinding
    lateinit var viewModel: NumericInfoItemViewModel
    /**
     * Uses this.context without unwrapping it, so only a host that is itself a
     * RecordAccountNewActivity supplies a TakePhoto; any other host gives null.
     */
    private fun getTakePhoto():TakePhoto?{

        val context = context
        return when (context) {
            is RecordAccountNewActivity -> {
                context.getTakePhoto()
            }
            else -> null
        }
    }
    private fun init(context: Context) {
        var inflater = LayoutInflater.from(context)
        mBinding = ViewNumericInfoItemBinding.inflate(inflater, this, true)
        // The scope is the activity, not the view, so every view in that activity gets the same
        // instance.
        viewModel = ViewModelProviders.of(scanForActivity(context)).get(NumericInfoItemViewModel::class.java)
        mBinding.setItem(viewModel)
        // This may bind null until setViewtype provides a bean.
        mBinding.setVariable(BR.viewModel, viewModel.getBeanLiveData().value?.get() as ImageItemViewModel?)
        val context = this.context
        when (context) {
            is RecordAccountNewActivity -> {
                context.setPhotoListener(viewModel)
            }
        }
        mBinding.amountEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty or unparseable text counts as 0. For example, "12.5" sets 12.5, while ""
                // or "abc" set 0.
                val f = editable.toString().toFloatOrNull()
                if(f != null) {
                    viewModel.getBean().setScale(f)
                }else{
                    viewModel.getBean().setScale(0f)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }
    /**
     * Walks ContextWrapper base contexts until it finds a FragmentActivity; a chain that ends
     * anywhere else throws IllegalArgumentException.
     */
    private fun scanForActivity(context: Context): FragmentActivity {
        return when (context) {
            is FragmentActivity -> {
                context
            }
            is ContextWrapper -> {
                scanForActivity(context.baseContext)
            }
            else -> {
                throw IllegalArgumentException("Context must be a FragmentActivity!")
            }
        }
    }

    fun setViewtype(numericItemBean: ImageItemViewModel) {
        // Set the bean before the setText below, because setText fires the watcher, which writes
        // into the current bean. A scale of 0 shows as empty text, which the watcher turns back
        // into 0.
        viewModel.setBean(numericItemBean)
        viewModel.takePhoto = getTakePhoto()
        mBinding.amountEdit.setText(if (numericItemBean.scale == 0f) "" else numericItemBean.scale.toString())
        // Rebinds so the layout sees the new bean.
        mBinding.setVariable(BR.viewModel, viewModel.getBeanLiveData().value?.get() as ImageItemViewModel?)
        mBinding.amountEdit.requestFocus()
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    companion object {
        const val TAG = "NumericInfoItemView"
    }
}
