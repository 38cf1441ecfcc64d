package app.ledger.state

import a.n.p

class IconItem(var ischecked: p<Boolean>, val iconName: String)
