/*
 * Implements ResultListener with all three callbacks doing nothing.
 */
package app.base.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.settings.ResultListener

class EmptyRecordViewModel: ViewModel(), ResultListener {
    override fun attachFragment(fragment: Fragment?) {

    }
    override fun startObserving() {

    }
    override fun stopObserving() {

    }
}
