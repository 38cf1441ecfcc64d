/*
 * Walks a Context's wrapper chain to the FragmentActivity beneath it and throws if the chain ends
 * elsewhere.
 */
package app.settings

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

class ActivityFinder {
    fun findFragmentActivity(context: Context): FragmentActivity {
        return when (context) {
            is FragmentActivity -> context
            is ContextWrapper -> findFragmentActivity(context.baseContext)
            else -> throw IllegalArgumentException("Context must be a Activity!")
        }
    }
}
