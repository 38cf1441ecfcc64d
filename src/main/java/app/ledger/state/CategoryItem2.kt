/*
 * Pairs a pay category with an observable checked flag.
 */
package app.ledger.state

import androidx.lifecycle.MutableLiveData
import com.alrelio.lyracss.sqlite.entity.EntityPayCategory

class CategoryItem2(var checked: MutableLiveData<Boolean>, val category: EntityPayCategory)
