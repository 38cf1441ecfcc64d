/*
 * Shows a web page under a toolbar, with both chosen by the intent extras "url" and "pagetype".
 * onCreate reads the extras and loads the page into the WebView only when a URL is present. It
 * then sets up the toolbar. setToolbar reads the lateinit pageType, so it must run after pageType
 * is assigned.
 */
package com.alrelio.lyracss.angketools

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.theme.ThemeManager
import app.databinding.impl.ActivityHelpBinding
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.qishizhu.shouzhus.R

class HelpActivity : BaseCompatActivity() {
    lateinit var mBinding: ActivityHelpBinding
    var url : String? = null
    lateinit var pageType : PageType

    /**
     * Page kinds are passed through the intent by numeric id, and each title becomes the toolbar
     * title.
     */
    enum class PageType(val id :Int ,val title : String){
        HELP(1,"帮助和反馈"),
        PRIVATE(2,"隐私政策"),
        USERAGREEMENT(3,"用户协议");
        companion object {
            /**
             * Turns an id back into a type; an unknown id such as 7 falls back to HELP instead of
             * failing.
             */
            fun fromId(value: Int): PageType = when (value) {
                1 -> HELP
                2 -> PRIVATE
                3 -> USERAGREEMENT
                else -> HELP
            }
        }
    }

    private fun setToolbar(toolbar: Toolbar){
        toolbar.visibility=View.VISIBLE
        toolbar.title = pageType.title
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setTitleTextColor(Color.BLACK)
        // Tapping the navigation icon just closes this activity.
        toolbar.setNavigationOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_help)
        mBinding.viewModel = ThemeManager.getInstance()
        url = intent.getStringExtra("url")
        // A missing extra defaults to HELP.id (1), so the page type becomes HELP.
        pageType = PageType.fromId(intent.getIntExtra("pagetype",PageType.HELP.id))
        // With no URL nothing is loaded and the tips view keeps its layout visibility; with a URL,
        // tips are shown only for the HELP page.
        if(url!=null) {
            val webView:WebView = findViewById(R.id.wv_help)
            webView.loadUrl(url!!)
            val tvTips:TextView = findViewById(R.id.tips)
            tvTips.visibility = if (pageType == PageType.HELP) View.VISIBLE else View.GONE
        }

        val toolbar: Toolbar = findViewById(R.id.my_toolbar_main)
        setToolbar(toolbar)
    }

    /**
     * Left empty: the toolbar is configured by setToolbar from onCreate instead.
     */
    override fun initToolbar(toolbar: Toolbar, homeAsUpEnable: Boolean) {
    }
}
