/*
 * Opens the new-note recording activity from the attached fragment. The lifecycle overrides only
 * delegate to BaseRecordViewModel.
 */
package app.base.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alrelio.lyracss.note.view.NewNoteRecordActivity

class NewNoteRecordViewModel: BaseRecordViewModel(){
    override fun attachFragment(fragment: Fragment) {
        super.attachFragment(fragment)
    }

    override fun startObserving() {
        super.startObserving()
    }

    override fun stopObserving() {
        super.stopObserving()
    }
    override fun openRecordPage(view: View) {
        val intent = Intent(fragment.context, NewNoteRecordActivity::class.java)
        // The ordinal follows declaration order, so NEW sends 1 (MODIFY 0, NEW 1). Reordering
        // RecordMode changes the value the receiver reads.
        intent.putExtra("type", RecordMode.NEW.ordinal)
        // The result returns to the fragment's onActivityResult with request code 999.
        fragment.startActivityForResult(intent, 999)
    }
}
