// Stand-in for the Kotlin Android Extensions' synthetic properties of layout statistics_act and
// the grid_detail_middle it includes (the plugin cannot run in this build): each view with an
// id, looked up with findViewById on the activity.
package kotlinx.android.synthetic.main.statistics_act

import android.app.Activity
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.ui.PieChartReportView
import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView

/**
 * Each read calls findViewById again, while the plugin caches each view for its activity.
 */
val Activity.ll_title_top: RelativeLayout get() = findViewById<RelativeLayout>(R.id.ll_title_top)!!
val Activity.title_recycler_view: LocateCenterHorizontalView get() = findViewById<LocateCenterHorizontalView>(R.id.title_recycler_view)!!
val Activity.imageView: ImageView get() = findViewById<ImageView>(R.id.imageView)!!
val Activity.rg_type: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_type)!!
val Activity.rb_expense: RadioButton get() = findViewById<RadioButton>(R.id.rb_expense)!!
val Activity.rb_incoming: RadioButton get() = findViewById<RadioButton>(R.id.rb_incoming)!!
val Activity.rb_redundant: RadioButton get() = findViewById<RadioButton>(R.id.rb_redundant)!!
val Activity.reportChart: PieChartReportView get() = findViewById<PieChartReportView>(R.id.reportChart)!!
val Activity.detail_recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.detail_recycler_view)!!
