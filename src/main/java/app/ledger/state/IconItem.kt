package app.ledger.state

import androidx.lifecycle.MutableLiveData

class IconItem(var ischecked: MutableLiveData<Boolean>, val iconName: String)
