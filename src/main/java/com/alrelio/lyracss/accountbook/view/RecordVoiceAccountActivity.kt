package com.alrelio.lyracss.accountbook.view

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity

/**
 * The voice record screen as its category pages (CategoryPageAdapter) name it: the pages' cells
 * observe with it as their lifecycle owner and its last cell opens the category editing. Written
 * from that caller: the first commit holds only the screen's binding and pages, not the screen.
 */
class RecordVoiceAccountActivity : BaseCompatActivity() {

    fun startEidtCategory() {
        startActivity(Intent(this, EditCategoryListActivity::class.java))
    }

    override fun initToolbar(toolbar: Toolbar, show: Boolean) {
    }
}
