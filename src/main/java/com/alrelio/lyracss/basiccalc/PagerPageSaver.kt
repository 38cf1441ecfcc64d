/*
 * Writes the pager's newly selected page index to the APP_PREFERENCES file under sc_vp_index.
 */
package com.alrelio.lyracss.basiccalc

import androidx.viewpager.widget.ViewPager
import app.util.PreferenceHelper

class PagerPageSaver : ViewPager.OnPageChangeListener
{
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The scroll callbacks are empty, so only selecting a page writes.
        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("sc_vp_index", position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
