package app.ledger.state

import androidx.lifecycle.MutableLiveData as p
import com.alrelio.lyracss.sqlite.entity.EntityPayCategory

class CategoryItem2(var checked: p<Boolean>, val category: EntityPayCategory)
