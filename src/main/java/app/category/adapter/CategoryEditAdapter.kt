/*
 * Shows an editable list of categories in which each row can rename, delete or open the edit
 * screen for its category. Each bind detaches the previous row's name watcher, lets the base
 * adapter bind the item, then wires click handlers and a fresh watcher that writes typed text
 * straight into the bound CategoryItem2. Deletions change the shared lists and are also reported
 * to the host EditCategoryListActivity.
 */
package app.category.adapter

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import app.BR
import app.binding.BindingRecyclerAdapter
import app.binding.BindingViewHolder
import app.category.TransactionType
import app.ledger.state.CategoryItem2
import app.settings.ActivityFinder
import app.theme.ThemeManager
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.EditCategoryListActivity
import com.alrelio.lyracss.accountbook.view.NewCategoryActivity

class CategoryEditAdapter(val context: Context, val lists: MutableList<CategoryItem2>) : BindingRecyclerAdapter() {

    /**
     * Request code for the edit screen started from a row's icon; the result returns to the host
     * activity under this value.
     */
    val maxSize = 999
    
    override fun getItemCount(): Int {
        return lists.size
    }

    override fun getItem(position: Int): Any {
        return lists[position]
    }

    override fun viewTypeAt(position: Int): Int = R.layout.item_category_hor

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        //先移除之前绑定的文本监听
        val name =  holder.itemView.findViewById<EditText>(R.id.et_name)
        // The watcher of the item this recycled row showed before is kept in the EditText tag. It
        // is removed before super binds, so text set during the new bind cannot be written into
        // the old item's category.
        val textWatch = name.tag
        if (textWatch is TextWatcher) {
            holder.itemView.findViewById<EditText>(R.id.et_name).removeTextChangedListener(textWatch)
        }
        super.onBindViewHolder(holder, position)

        val binding = holder.binding
        binding.setVariable(BR.theme, ThemeManager.getInstance())

        // Finding a lifecycle owner may throw for contexts without a FragmentActivity; the error
        // is ignored and the row binds without one, unless the check below supplies the host
        // activity.
        try {
            holder.binding.setLifecycleOwner(ActivityFinder().findFragmentActivity(context))
        } catch (e: Exception) {
        }

        if (context is EditCategoryListActivity) {
            val binding =  holder.binding
            binding.setLifecycleOwner(context)
        }


        val item = getItem(position) as CategoryItem2
        holder.itemView.findViewById<LinearLayout>(R.id.iv_icon).setOnClickListener {

            val intent = Intent(context, NewCategoryActivity::class.java)
            intent.putExtra("modtype", NewCategoryActivity.MODTYPE.UPDATE)
            intent.putExtra("categoryname", item.category.email)
            intent.putExtra("iconname", item.category.label)
            intent.putExtra("categoryid", item.category.id)
            // Sends the ordinal of the TransactionType whose sign equals the category level, or
            // null when none matches.
            intent.putExtra("balancetype", TransactionType.values().find { it.sign == item.category.level }?.ordinal)
            if (context is EditCategoryListActivity) {
                context.startActivityForResult(intent, maxSize)
            }
        }

        holder.itemView.findViewById<ImageButton>(R.id.delete).setOnClickListener {
            // Removes the item from the adapter's list first, then the host updates its own data,
            // and notifyDataSetChanged rebinds every row because positions shift.
            lists.remove(item)
            if (context is EditCategoryListActivity) {
                context.deleteItem(item)
            }
            notifyDataSetChanged()
        }

        // A new watcher is made on every bind and stored in the tag so that the next bind of this
        // view can detach it.
        val watch = CategoryNameWatcher(item)
        holder.itemView.findViewById<EditText>(R.id.et_name).tag = watch
        holder.itemView.findViewById<EditText>(R.id.et_name).addTextChangedListener(watch)
    }

    class CategoryNameWatcher(val item: CategoryItem2) : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every keystroke overwrites the category's email field with the whole current text.
            item.category.email = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

}
