// Stand-in for the Kotlin Android Extensions' synthetic properties of layout
// act_record_account_activity (the plugin cannot run in this build): each view with an id, looked
// up with findViewById on the activity.
package kotlinx.android.synthetic.main.act_record_account_activity

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrelio.lyracss.accountbook.R
import com.google.android.material.tabs.TabLayout

/**
 * Each read calls findViewById again, while the plugin caches each view for its activity.
 */
val Activity.ll_title: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_title)!!
val Activity.ll_title_top: RelativeLayout get() = findViewById<RelativeLayout>(R.id.ll_title_top)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val Activity.tabs_type: TabLayout get() = findViewById<TabLayout>(R.id.tabs_type)!!
val Activity.record_buttom_docker: LinearLayout get() = findViewById<LinearLayout>(R.id.record_buttom_docker)!!
val Activity.btn_save: Button get() = findViewById<Button>(R.id.btn_save)!!
val Activity.btn_record_again: Button get() = findViewById<Button>(R.id.btn_record_again)!!
val Activity.btn_delete: Button get() = findViewById<Button>(R.id.btn_delete)!!
val Activity.btn_quit: Button get() = findViewById<Button>(R.id.btn_quit)!!
val Activity.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerview)!!
