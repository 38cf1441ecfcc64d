/*
 * Gives fragments a private view map that is emptied on view destruction, and a main-thread
 * TextBean subscriber that receives those events while the parent fragment is registered on
 * EventBus.
 */
package com.alrelio.lyracss.basecomponent.view

import app.bean.TextBean
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class AnotherBaseFragment : BaseFragment() {
    private var viewCache: HashMap<Any, Any>? = null

    init {
        javaClass.simpleName
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Replaces the parent method instead of extending it, so this class's map is emptied and
     * BaseFragment's own cache is not.
     */
    override fun clearCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: TextBean) {

    }
}
