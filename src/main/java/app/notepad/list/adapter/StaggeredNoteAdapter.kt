/*
 * Shows a list of note records as staggered grid items, binding each one with the shared
 * ThemeManager, a random label height and a date-dot colour. Tapping an item opens
 * NewNoteRecordActivity with the record's fields. Long-pressing an item opens a popup menu whose
 * delete entry removes the record through RecordRepository and deletes the file named by its
 * content. The record list is held in mStaggeredGridNoteBeans, which clearItems empties in place
 * and replaceData and appendNotes replace with a new list. After replacing the list, replaceData
 * and appendNotes report the changes to this adapter or to a given ListUpdateCallback through a
 * DiffUtil result.
 */
package app.notepad.list.adapter

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.base.ui.BaseRecordViewModel.RecordMode
import app.binding.BindingRecyclerAdapter
import app.binding.BindingViewHolder
import app.calc.binding.BindingIds
import app.note.binding.ItemBngBinding
import app.note.model.DateHolder
import app.note.model.NoteRecord
import app.records.RecordRepository
import app.theme.ThemeManager
import app.util.ResourceHelper
import app.util.ToastHelper
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.view.NewNoteRecordActivity
import com.alrelio.lyracss.note.view.NoteFragment
import io.reactivex.functions.Consumer
import java.io.File
import java.util.Date

class StaggeredNoteAdapter( val fragment: NoteFragment,
    var mStaggeredGridNoteBeans:MutableList<NoteRecord>
) : BindingRecyclerAdapter() {
    // Random label height per position, kept so each item keeps its height on rebind
    private val heights: MutableList<Int>
    /**
     * Heights are not cleared here, so records later bound at the same positions get the earlier
     * heights.
     */
    fun clearItems() {
        mStaggeredGridNoteBeans.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mStaggeredGridNoteBeans.size


    override fun getItem(position:Int): NoteRecord {
        return mStaggeredGridNoteBeans[position]
    }

    /**
     * Every position returns the same layout, so all items share one view type.
     */
    override fun viewTypeAt(position: Int): Int {
        return R.layout.item_recycler_view_vertical
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.apply {
            setVariable(BindingIds.themeManager, ThemeManager.getInstance())
            executePendingBindings()
        }
        val noteBean = getItem(position)
        // A height is added only when no height is stored for this position yet. Math.random()
        // gives a value from 0 up to 1, so the height runs from 100 up to 399; for example, 0.5
        // gives 100 + 150 = 250.
        if (heights.size <= position) {
            heights.add((100 + Math.random() * 300).toInt())
        }
        var layoutParams: ViewGroup.LayoutParams = holder.itemView.findViewById<TextView>(R.id.label).layoutParams
        layoutParams.height = heights[position]
        // The params are assigned back to the label after the height is changed.
        holder.itemView.findViewById<TextView>(R.id.label).layoutParams = layoutParams
        // The click handler opens the editor with the record captured at bind time. label is
        // passed as the content argument and content as the imagepath argument.
        holder.itemView.setOnClickListener(View.OnClickListener {
            openNoteEditor(noteBean.startTime, noteBean.endTime, noteBean.title,
                    noteBean.label, noteBean.content, noteBean.dateTime, RecordMode.MODIFY)

        })
        // The note's current index is looked up when the item is long-pressed, not at bind time.
        holder.itemView.setOnLongClickListener(View.OnLongClickListener { v ->
            val current = mStaggeredGridNoteBeans.indexOf(noteBean)
            if (current >= 0) showPopupMenu(v, current)
            true
        })
        // The dot colour cycles with the position: positions 0, 3 and 6 use dot1, positions 1 and
        // 4 use dot2, and positions 2 and 5 use dot3.
        when (position%3) {
            0 -> tintDrawables(holder.itemView.findViewById(R.id.date), ResourceHelper.getInstance().getColor2(R.color.dot1))
            1 -> tintDrawables(holder.itemView.findViewById(R.id.date), ResourceHelper.getInstance().getColor2(R.color.dot2))
            else -> tintDrawables(holder.itemView.findViewById(R.id.date), ResourceHelper.getInstance().getColor2(R.color.dot3))
        }
        val itemIcon = (holder.binding as ItemBngBinding).ivIcon
        // The tag marks an icon that already has an observer, so a recycled item view is given
        // only one. The observer keeps only the ImageView, so it updates whichever record the view
        // shows at that moment.
        if (itemIcon.tag == null) {
            val observer:ImageViewObserver = ImageViewObserver(itemIcon)
            val root = (holder.binding as ItemBngBinding).root
            // Registration is posted to run later on the item root's message queue, with the
            // fragment passed as the owner.
            root.post{
                ThemeManager.getInstance().noteBackground.observe(fragment, observer)
            }
            itemIcon.setTag(observer)
        }

    }

    //全刷新
    fun replaceData(newdatas:MutableList<NoteRecord>, listupdateCallBack: ListUpdateCallback? = null){
        // The incoming records are copied, so later changes to the caller's list do not reach the
        // adapter.
        val newlist = arrayListOf<NoteRecord>()
        newlist.addAll(newdatas)
        val result = DiffUtil.calculateDiff(ListDiffCallback(mStaggeredGridNoteBeans,newlist))
        // The list is swapped before dispatch, so getItemCount already reports the new size while
        // the updates are applied.
        mStaggeredGridNoteBeans = newlist
        if(null == listupdateCallBack) result.dispatchUpdatesTo(this)
        else result.dispatchUpdatesTo(listupdateCallBack)

    }

    private fun showPopupMenu(v: View, position: Int) {
        // View当前PopupMenu显示的相对View的位置
        val activity = fragment.findActivity(v.context)
        val popupMenu = PopupMenu(activity, v)
        // menu布局
        val menu = popupMenu.menu
        // 关联的menu.xml布局文件
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.menu_noteitem, menu)
        // The record is captured now and its index is looked up again on each menu click, because
        // the list may have been replaced while the menu was open.
        val noteBean = mStaggeredGridNoteBeans[position]
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener { item ->
            val current = mStaggeredGridNoteBeans.indexOf(noteBean)
            if (current >= 0) handleMenuItem(item, current)
            // Returning false still lets handleMenuItem run; only the menu click result reports
            // that it was not consumed.
            false
        }
        popupMenu.show()
    }

    /**
     * 处理menu事件
     *
     * @param item
     */
    fun handleMenuItem(item: MenuItem, position: Int) {
        val noteBean = mStaggeredGridNoteBeans[position]
        val itemId = item.itemId
        // Only the delete item is handled; any other menu item does nothing.
        if (itemId == R.id.delete) {
                // The record is removed by its startTime. On success, the list scrolls to the top,
                // the file at the content path is deleted if the path is non-blank and the file
                // exists, and a success toast is shown. Errors go to DeleteFailHandler.
                RecordRepository.removeEntryById(noteBean.startTime).subscribe(
                { integer ->
                        fragment.scrollToTop()
                        if (!noteBean.content.isNullOrBlank()){
                            val toBeThumbFile = File(noteBean.content)
                            if(toBeThumbFile.exists()){
                                toBeThumbFile.delete()
                            }
                        }
                        ToastHelper.showToast(BaseApplication.mContext.getString(R.string.s_delete_succeed), Toast.LENGTH_SHORT)
                }, DeleteFailHandler)
        }
    }
    init{
        heights = java.util.ArrayList<Int>()
    }

    /**
     * One shared object serves as the error consumer for every delete and shows a failure toast.
     */
    private object DeleteFailHandler: Consumer<Throwable>{
        override fun accept(t: Throwable?) {
            ToastHelper.showToast(BaseApplication.mContext.getString(R.string.s_delete_fail), Toast.LENGTH_SHORT)
        }

    }

    /**
     * 资源id,笔记id,笔记标题,笔记内容,笔记封面,修改日期,当前模式
     */
    private fun openNoteEditor(id: Long, pid: Long, title: String, content: String, imagepath: String?, @NonNull date: Date, rmode: RecordMode) {
        // fragment.context!! throws if the fragment is not attached when the item is clicked.
        val activity = fragment.findActivity(fragment.context!!)
        val intent = Intent(activity, NewNoteRecordActivity::class.java)
        // The date goes through the shared DateHolder instance instead of the intent extras.
        DateHolder.getInstance().date = date
        intent.putExtra("id", id)
        intent.putExtra("pid", pid)
        intent.putExtra("title", title)
        intent.putExtra("content", content)
        // The mode is sent as its ordinal, so the receiving side must read it against the same
        // enum order.
        intent.putExtra("type", rmode.ordinal)
        if (null != imagepath) {
            intent.putExtra("imagepath", imagepath)
        }
        // The editor's result returns to the fragment under request code 999.
        fragment.startActivityForResult(intent, 999)
    }

    /**
     * Every compound drawable is tinted and empty slots are skipped. SRC_IN keeps each drawable's
     * shape but replaces its colour.
     */
    fun tintDrawables(v: TextView, color:Int){
        val drawables = v.compoundDrawables
        for (drawable in drawables)
            drawable?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
    }

    class ImageViewObserver(private val imageView: ImageView): Observer<Int> {
        override fun onChanged(t: Int?) {
            // The observed value is used as a drawable resource id; a null value throws at t!!.
            imageView.setImageResource(t!!)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * The new list holds the current records followed by newdatas, and duplicates are not removed.
     * The diff is then computed against the old list.
     */
    fun appendNotes(newdatas:List<NoteRecord>, listupdateCallBack: ListUpdateCallback? = null) {
        val fulllist = arrayListOf<NoteRecord>()
        fulllist.addAll(mStaggeredGridNoteBeans)
        fulllist.addAll(newdatas)
        val result = DiffUtil.calculateDiff(ListDiffCallback(mStaggeredGridNoteBeans,fulllist))
        mStaggeredGridNoteBeans = fulllist
        if(null == listupdateCallBack) result.dispatchUpdatesTo(this)
        else result.dispatchUpdatesTo(listupdateCallBack)
    }
}
