package com.alrelio.lyracss.angketools

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import app.util.StatEventTracker

/**
 * Only one drawer callback, onDrawerOpened, records a statistics event, the sidebar being opened; the other
 * callbacks do nothing.
 */
class MainDrawerListener : DrawerLayout.DrawerListener {
    override
    fun onDrawerStateChanged(newState: Int) {
    }

    override
    fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override
    fun onDrawerOpened(drawerView: View) {
        StatEventTracker.getInstance().trackSidebarOpen()
    }

    override
    fun onDrawerClosed(drawerView: View) {
    }
}
