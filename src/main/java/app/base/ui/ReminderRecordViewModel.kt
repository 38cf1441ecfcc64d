/*
 * Opens the reminder recording activity from a ReminderFragment. The "type" extra carries
 * RecordMode.NEW's ordinal, and the result returns with request code 999. The lifecycle overrides
 * only delegate to BaseRecordViewModel.
 */
package app.base.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alrelio.lyracss.note.view.ReminderFragment
import com.alrelio.lyracss.note.view.ReminderRecordActivity

class ReminderRecordViewModel: BaseRecordViewModel() {
    companion object {

    }
    override fun attachFragment(fragment: Fragment) {
        // This cast throws ClassCastException for any fragment other than ReminderFragment, before
        // the base class can store it.
        val f = fragment as ReminderFragment
        super.attachFragment(fragment)
    }
    override fun startObserving() {
        super.startObserving()
    }

    override fun stopObserving() {
        super.stopObserving()
    }
    override fun openRecordPage(view: View) {
        val intent = Intent(fragment.context, ReminderRecordActivity::class.java)
        intent.putExtra("type", RecordMode.NEW.ordinal)
        fragment.startActivityForResult(intent, 999)
    }
}
