package app.ledger.state

import a.n.p
import com.alrelio.lyracss.sqlite.entity.EntityPayCategory

class CategoryItem2(var ischecked: p<Boolean>, val category: EntityPayCategory)
