/*
 * Holds one nullable text value; equality and hash code both depend only on that text, so two
 * beans with equal text compare equal.
 */
package app.bean

class TextBean {
    var text: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextBean) return false
        val o = other
        return text == o.text
    }

    override fun hashCode(): Int {
        return if (text == null) 0 else text.hashCode()
    }

    override fun toString(): String {
        return "ABean(s=$text)"
    }
}
