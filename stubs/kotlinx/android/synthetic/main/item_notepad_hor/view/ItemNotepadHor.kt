// Stand-in for the Kotlin Android Extensions' synthetic properties of layout item_notepad_hor
// seen from a view (the plugin cannot run in this build): each view with an id, looked up with
// findViewById under the given view.
package kotlinx.android.synthetic.main.item_notepad_hor.view

import android.view.View
import android.widget.EditText
import com.alrelio.lyracss.note.R

val View.et_name: EditText get() = findViewById<EditText>(R.id.et_name)!!
val View.delete: View get() = findViewById<View>(R.id.delete)!!
