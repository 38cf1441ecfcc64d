/*
 * Turns ObservableList change events into RecyclerView adapter notifications. createListCallback
 * returns a private callback that holds an optional adapter and an optional runnable. On every
 * list event the callback first sends the matching adapter notify call, then runs the runnable.
 * Either part may be null, and a null part is simply skipped, so the callback can serve as a pure
 * change hook or as a pure adapter bridge.
 */
package app.util

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

object AdapterBinder {
    fun <T> createListCallback(
        adapter: RecyclerView.Adapter<*>? = null,
        runnable: Runnable? = null
    ): ObservableList.OnListChangedCallback<*> =
        ListChangedCallback(adapter, runnable)

    /**
     * Both fields are fixed at construction, so one callback always targets the same adapter and
     * runnable.
     */
    private class ListChangedCallback(
        private val mAdapter: RecyclerView.Adapter<*>?,
        private val mNotifyRunnable: Runnable?
    ) :
        ObservableList.OnListChangedCallback<ObservableList<*>>() {
        //数据改变
        override fun onChanged(sender: ObservableList<*>) {
            mAdapter?.notifyDataSetChanged()
            // The runnable runs after the adapter has been notified, so it sees the adapter
            // already told about the change.
            mNotifyRunnable?.run()
        }

        /**
         * 数据添加
         */
        override fun onItemRangeInserted(sender: ObservableList<*>, positionStart: Int, itemCount: Int) {
            mAdapter?.notifyItemRangeInserted(positionStart, itemCount)
            mNotifyRunnable?.run()
        }

        /**
         * 数据删除
         */
        override fun onItemRangeRemoved(sender: ObservableList<*>, positionStart: Int, itemCount: Int) {
            mAdapter?.notifyItemRangeRemoved(positionStart, itemCount)
            mNotifyRunnable?.run()
        }

        /**
         * 数据更新
         */
        override fun onItemRangeChanged(sender: ObservableList<*>, positionStart: Int, itemCount: Int) {
            mAdapter?.notifyItemRangeChanged(positionStart, itemCount)
            mNotifyRunnable?.run()
        }

        /**
         * 数据被移除再添加
         */
        override fun onItemRangeMoved(sender: ObservableList<*>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            // notifyItemMoved describes moving one item only, so a block move falls back to a full
            // refresh. For example, moving 3 items from 0 to 5 calls notifyDataSetChanged.
            if (itemCount == 1) {
                mAdapter?.notifyItemMoved(fromPosition, toPosition)
            } else {
                mAdapter?.notifyDataSetChanged()
            }
            mNotifyRunnable?.run()
        }
    }

}
