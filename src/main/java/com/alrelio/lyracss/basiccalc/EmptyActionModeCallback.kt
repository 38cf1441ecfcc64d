/*
 * An ActionMode callback that refuses to start any action mode, so no selection toolbar appears;
 * its other callbacks do nothing.
 */
package com.alrelio.lyracss.basiccalc

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class EmptyActionModeCallback : ActionMode.Callback
{

    // Returning false cancels the action mode before it is shown.
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean
    {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {
    }
}
