/*
 * Binds reminder NoteModel rows to a swipeable RecyclerView item: a tap opens the editor, a
 * long-press opens a delete menu, the left-drag bottom panel deletes, and the status icon triggers
 * a repository update. List contents are replaced only through updateItems and appendItems, which
 * diff against the current list before swapping it in. closeEvents is shared by all rows, so
 * opening one row's swipe posts its model and the other bound rows' CloseSwipeObserver instances
 * close their own layouts. Each bind removes the listener and observer left on the reused view and
 * on the model before attaching fresh ones. Deletion cancels a scheduled reminder, removes the
 * entry, rediffs the list and reloads the fragment's data on a worker thread.
 */
package app.notepad.list.adapter

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.base.ui.BaseRecordViewModel
import app.binding.BindingRecyclerAdapter
import app.binding.BindingViewHolder
import app.bill.parse.ReminderParser
import app.data.Schedule
import app.note.model.DateHolder
import app.note.model.NoteModel
import app.records.RecordRepository
import app.theme.ThemeManager
import app.util.ThreadPoolManager
import app.util.ToastHelper
import com.alrelio.lyracss.basecomponent.BaseApplication
import app.calc.binding.BindingIds
import com.alrelio.lyracss.note.R
import app.note.binding.ItemNoteBinding
import com.alrelio.lyracss.note.view.ReminderFragment
import com.alrelio.lyracss.note.view.ReminderRecordActivity
import com.daimajia.swipe.SwipeLayout
import io.reactivex.functions.Consumer
import java.io.File
import java.util.Date

/**
 * fragment is the lifecycle owner for closeEvents observers and receives the editor's result; list
 * is replaced as a whole by the diff methods, not edited in place.
 */
class ReminderAdapter(val fragment: ReminderFragment, var list: MutableList<NoteModel>)
    : BindingRecyclerAdapter() {

    /**
     * Holds the model whose row last finished opening; observers compare against it to decide
     * whether to close their own row.
     */
    val closeEvents = MutableLiveData<NoteModel>()

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    /**
     * Every position uses the same layout, so any holder can be recycled for any row.
     */
    override fun viewTypeAt(position: Int): Int {
        return R.layout.item_recycler_view_horizontial
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BindingIds.themeManager, ThemeManager.getInstance())
        val vdb = holder.binding as ItemNoteBinding
        val bean = list[position]
        val swipeLayout = holder.itemView.findViewById<SwipeLayout>(R.id.swipelayout)
        //set show mode.
        swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
        //add drag edge.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.itemView.findViewById(R.id.bottom_wrapper))
        // The click captures bean rather than position, passing createdTime as the id and
        // updatedTime as pid to the editor.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_item).setOnClickListener {
            openReminderEditor(bean.createdTime, bean.updatedTime, bean.title, bean.content ?: "", bean.imagePath, bean.updateDate, bean.pinned, bean.done, bean.priority, bean.reminderId
                    , BaseRecordViewModel.RecordMode.MODIFY)
        }
        holder.itemView.findViewById<LinearLayout>(R.id.bottom_wrapper).setOnClickListener {
            deleteReminder(bean)
        }
        // Captures position at bind time; handleMenuItem looks it up again and returns quietly if
        // that index is no longer valid.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_item).setOnLongClickListener {
            showItemMenu(it, position)
            return@setOnLongClickListener true
        }
        val title = holder.itemView.findViewById<TextView>(R.id.title)
        // Posted so the width check runs after layout, when title and ll_title have measured
        // widths.
        title.post(TitleWidthAdjuster(holder))

        val content = holder.itemView.findViewById<TextView>(R.id.content)
        // Content text is read after super.onBindViewHolder, so visibility follows whatever the
        // base bind left in the view.
        if (content.text.isNullOrBlank()) {
            content.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
        }

        //状态
        if (bean.priority == 2) {
            val iv = holder.itemView.findViewById<ImageView>(R.id.iv_image)
            iv.isActivated = false
            holder.itemView.findViewById<TextView>(R.id.tvStatus).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tvStatus1).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tvStatus2).visibility = View.VISIBLE
            // A null updateDate yields null, which is not true, so the item stays in the
            // not-yet-due state.
            if (bean.updateDate?.before(Date()) == true) {
                holder.itemView.findViewById<ImageView>(R.id.iv_image).isActivated = true
                holder.itemView.findViewById<TextView>(R.id.tvStatus).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tvStatus1).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvStatus2).visibility = View.GONE
            }
        } else if (bean.priority == 1) {
            holder.itemView.findViewById<ImageView>(R.id.iv_image).isActivated = false
            holder.itemView.findViewById<TextView>(R.id.tvStatus).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvStatus1).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tvStatus2).visibility = View.GONE
        }
        // The listener acts only when the icon is activated, which happens in the overdue branch
        // above.
        vdb.icon.setOnClickListener(StatusClickListener(this, bean, position))

        (swipeLayout.tag as? SwipeLayout.SwipeListener)?.let { swipeLayout.removeSwipeListener(it) }
        // The model's own listener is dropped too, so the check that follows is always true and a
        // new listener is built on every bind.
        if (null != bean.swipeListener) {
            swipeLayout.removeSwipeListener(bean.swipeListener)
            bean.swipeListener = null
        }
        if (null == bean.swipeListener) {
            bean.swipeListener = object : SwipeLayout.SwipeListener {

                // These flags record which transition began so onHandRelease can finish it; for
                // example, after onOpen sets opened, releasing the finger calls open(true) and
                // clears the flag.
                var opened = false
                var closed = false

                override fun onStartOpen(layout: SwipeLayout) {

                }

                override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

                }

                override fun onStartClose(layout: SwipeLayout) {
                    closed = true
                }

                override fun onOpen(layout: SwipeLayout) {
                    // Posting this model lets every other row's observer close its swipe, so
                    // opening one row closes the rest.
                    closeEvents.value = bean
                    opened = true
                }

                override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
                    if (opened) {
                        layout?.open(true)
                        opened = false
                    } else if (closed) {
                        layout?.close(true)
                        closed = false
                    }
                }

                override fun onClose(layout: SwipeLayout) {

                }

            }
            swipeLayout.addSwipeListener(bean.swipeListener)
            swipeLayout.tag = bean.swipeListener
        }

        (swipeLayout.getTag(R.id.swipelayout) as? CloseSwipeObserver)?.let { closeEvents.removeObserver(it) }
        if (null != bean.liveList) {
            closeEvents.removeObserver(bean.liveList)
            bean.liveList = null
        }
        if (null == bean.liveList) {
            bean.liveList = CloseSwipeObserver(bean, swipeLayout)
            closeEvents.observe(fragment, bean.liveList)
            swipeLayout.setTag(R.id.swipelayout, bean.liveList)
        }
    }

    /**
     * The date travels through the DateHolder singleton rather than the intent, so it is
     * overwritten by each open. The result arrives in the fragment under request code 999.
     */
    fun openReminderEditor(id: Long, pid: Long, title: String, content: String, imagepath: String?, dt: Date?, alarm: Boolean, agenda: Boolean, status: Int,
                           agendaid: Long
                           , type: BaseRecordViewModel.RecordMode) {
        var context = fragment.context
        // Requires the fragment to be attached; a null context throws here.
        val activity = fragment.findActivity(context!!)
        var intent = Intent(activity, ReminderRecordActivity::class.java)
        var dh = DateHolder.getInstance()
        dh.date = dt
        intent.putExtra("id", id)
        intent.putExtra("pid", pid)
        intent.putExtra("title", title)
        intent.putExtra("content", content)
        // The mode is sent as its ordinal, so the receiver must map it back using the same enum
        // order.
        intent.putExtra("type", type.ordinal)
        intent.putExtra("alarm", alarm)
        intent.putExtra("agenda", agenda)
        intent.putExtra("agendaID", agendaid)
        intent.putExtra("status", status)
        // The extra is left out entirely when there is no image path.
        if (imagepath != null) {
            intent.putExtra("imagepath", imagepath)
        }
        fragment.startActivityForResult(intent, 999)
    }

    fun showItemMenu(v: View, position: Int) {
        val activity = fragment.findActivity(v.context)
        var popupMenu = PopupMenu(activity, v)
        val menu = popupMenu.menu
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.menu_noteitem, menu)
        popupMenu.setOnMenuItemClickListener { item ->
            handleMenuItem(item, position)
            // Returning false leaves the click unreported as consumed.
            return@setOnMenuItemClickListener false
        }
        popupMenu.show()
    }

    fun handleMenuItem(item: MenuItem, position: Int) {
        // An out-of-range position, such as after a deletion shrank the list, ends the handler
        // without action.
        val b = try {
            list[position]
        } catch (e: Exception) {
            return
        }
        when (item.itemId) {
            R.id.delete -> {
                deleteReminder(b)
            }
            else -> {
            }
        }
    }

    fun deleteReminder(b: NoteModel) {
        // -1 marks a note with no scheduled reminder, so cancellation runs only for the others.
        if (b.reminderId != -1L) {
            ReminderParser.cancelReminder(b.reminderId)
        }
        // createdTime is the entry key. On success the list is rebuilt without entries sharing
        // that createdTime and diffed in, the new-note button is hidden, a reload is queued, any
        // image file is deleted and a toast is shown.
        RecordRepository.removeEntryById(b.createdTime).subscribe(
                Consumer<Int> {
                    val newList = list.filter { it.createdTime != b.createdTime }.toMutableList()
                    updateItems(newList)
                    // The binding is touched only while the fragment is attached to an activity.
                    if (fragment.activity != null) {
                        fragment.mFragBinding.btnNew.visibility = View.GONE
                    }
                    ThreadPoolManager.getInstance().runOnSingle(Runnable {
                        // Runs on the pool's single thread; the list size is read when the task
                        // runs, after updateItems has replaced the list.
                        fragment.loadNotesForTag(fragment.baseId, null, null, null, fragment.getReminderAdapter().list.size)
                    })
                    if (!b.imagePath.isNullOrBlank()) {
                        var path = b.imagePath
                        var file = File(path)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    ToastHelper.showToast(BaseApplication.mContext.getString(R.string.s_delete_succeed), Toast.LENGTH_SHORT)
                },
                DeleteErrorHandler)
    }

    /**
     * Handles any error from removeEntryById; the list and image file are left as they were.
     */
    object DeleteErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            val msg = BaseApplication.mContext.getString(R.string.s_delete_fail)
            ToastHelper.showToast(msg, Toast.LENGTH_SHORT)
        }
    }

    /**
     * The input is copied into a new ArrayList so the caller's list is not shared. The diff is
     * computed against the old list before the field is swapped, then dispatched to callback or,
     * when it is null, to this adapter.
     */
    fun updateItems(newdatas: MutableList<NoteModel>, callback: ListUpdateCallback? = null): Unit {
        val newlist = ArrayList<NoteModel>()
        newlist.addAll(newdatas)
        val diffs = DiffUtil.calculateDiff(ListDiffCallback(this.list, newlist))
        this.list = newlist
        if (null != callback) {
            diffs.dispatchUpdatesTo(callback)
        } else {
            diffs.dispatchUpdatesTo(this)
        }
    }

    /**
     * A nonzero isInitial keeps the existing items and appends; zero replaces them. For example, 3
     * items plus 2 new ones gives a 5-item list with isInitial 1, but only the 2 new ones with 0.
     */
    fun appendItems(newdatas: List<NoteModel>, callback: ListUpdateCallback?, isInitial: Int): Unit {
        val newlist = ArrayList<NoteModel>()
        if (isInitial != 0) {
            newlist.addAll(this.list)
        }
        newlist.addAll(newdatas)
        val diffs = DiffUtil.calculateDiff(ListDiffCallback(this.list, newlist))
        this.list = newlist
        if (null != callback) {
            diffs.dispatchUpdatesTo(callback)
        } else {
            diffs.dispatchUpdatesTo(this)
        }
    }

    /**
     * A title wider than 75% of ll_title gets weight 1 and width 0, so it takes the remaining
     * space instead of overflowing; otherwise it wraps its content with no weight. For example, a
     * 300px title in a 360px row exceeds 270 and becomes weighted.
     */
    class TitleWidthAdjuster(private val holder: BindingViewHolder) : Runnable {
        override fun run() {
            val title = holder.itemView.findViewById<TextView>(R.id.title)
            if (title.width > 0.75 * holder.itemView.findViewById<LinearLayout>(R.id.ll_title).width) {
                val lp = title.layoutParams as LinearLayout.LayoutParams
                lp.weight = 1f
                lp.width = 0
                holder.itemView.findViewById<TextView>(R.id.title).layoutParams = lp
            } else {
                val lp = title.layoutParams as LinearLayout.LayoutParams
                lp.weight = 0f
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
                holder.itemView.findViewById<TextView>(R.id.title).layoutParams = lp
            }
        }

    }

    class CloseSwipeObserver(private val b: NoteModel, private val swipeLayout: SwipeLayout) : Observer<NoteModel> {
        override fun onChanged(t: NoteModel?) {
            // Uses equals, so a posted model equal to b leaves this row open.
            if (t != b) {
                swipeLayout.close(true)
            }
        }

    }

    /**
     * position is captured at bind time and later passed to notifyItemChanged.
     */
    class StatusClickListener(private val adapter: ReminderAdapter, private val b: NoteModel, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v?.isActivated == true) {
                RecordRepository.loadEntry(b.createdTime).subscribe(
                        StatusUpdater(this),
                        StatusQueryError)
            }
        }

        object StatusQueryError : Consumer<Throwable> {
            override fun accept(t: Throwable?) {
                ToastHelper.showToast("更新状态失败", Toast.LENGTH_SHORT)
                t?.printStackTrace()
            }
        }

        class StatusUpdater(val listener: StatusClickListener) : Consumer<Schedule> {
            /**
             * Sets startHour to 1 on the loaded Schedule and passes it to removeEntry; success and
             * failure are handled by the two consumers below.
             */
            override fun accept(t: Schedule) {
                t.startHour = 1
                RecordRepository.removeEntry(t).subscribe(
                        StatusUpdateSuccess(this),
                        StatusUpdateError)
            }
        }

        class StatusUpdateSuccess(private val updater: StatusUpdater) : Consumer<Int> {
            override fun accept(t: Int?) {
                // Priority 1 makes the next bind show tvStatus with an inactive icon.
                updater.listener.b.priority = 1
                updater.listener.adapter.notifyItemChanged(updater.listener.position)
            }
        }

        object StatusUpdateError : Consumer<Throwable> {
            /**
             * Failure leaves priority unchanged; it only shows a toast and prints the stack trace.
             */
            override fun accept(t: Throwable?) {
                ToastHelper.showToast("更新状态失败", Toast.LENGTH_SHORT)
                t?.printStackTrace()
            }
        }
    }
}
