/*
 * Shows per-category summary rows on the statistics screen and opens a category detail page on
 * click. The clicked CategoryPieData is passed through the shared BookViewModel instance rather
 * than intent extras, and the detail page is started for a result under a fixed request code.
 */
package app.category.adapter

import androidx.databinding.ObservableList
import android.content.Intent
import app.BR
import app.binding.BindingRecyclerAdapter
import app.binding.BindingViewHolder
import app.ledger.state.BookViewModel
import app.ledger.state.CategoryPieData
import app.theme.ThemeManager
import app.util.ToastHelper
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.PayCategoryDetailActivity
import com.alrelio.lyracss.accountbook.view.StatisticsActivity
import com.alrelio.lyracss.basecomponent.BaseApplication

class ReportSummaryAdapter (val activity: StatisticsActivity, var list: ObservableList<CategoryPieData>): BindingRecyclerAdapter() {

    companion object {
        /**
         * Kept private and exposed read-only through requestCode.
         */
        private var detailRequestCode = 9999

        val requestCode: Int
            get() = detailRequestCode
    }

    override fun viewTypeAt(position: Int): Int = R.layout.item_reportsummary

    override fun getItem(position: Int): Any = list[position]

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.theme, ThemeManager.getInstance())

        val binding = holder.binding
        binding.setLifecycleOwner(activity)
        holder.itemView.setOnClickListener {
            // With an empty list, a toast asks the user to leave the page and retry instead of
            // opening the detail page.
            if (list.size != 0) {
                val viewModel = BookViewModel.getInstance()
                // position is the value captured when this row was bound.
                viewModel.setPieData(list[position])
                val intent = Intent(BaseApplication.instance, PayCategoryDetailActivity::class.java)
                activity.startActivityForResult(intent, requestCode)
            }
            else
                ToastHelper.showToast("数据还未加载完成，请退出页面重试", 0)
        }
    }
}
