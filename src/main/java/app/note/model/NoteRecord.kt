/*
 * Holds a note's start and end times, title, label, optional content and date as a mutable value.
 * equals and hashCode read the same six properties, so equal records hash alike. Every property is
 * var, so changing one after the record is used as a set element or map key changes its hash.
 */
package app.note.model

import java.util.Date

class NoteRecord(var startTime: Long, var endTime: Long, var title: String, var label: String, var content: String?, var dateTime: Date) {
    override fun equals(other: Any?): Boolean {
        // The same instance short-circuits to true; any non-NoteRecord, including null, gives
        // false.
        if (this === other) return true
        if (other !is NoteRecord) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (title != other.title) return false
        if (label != other.label) return false
        if (content != other.content) return false
        if (dateTime != other.dateTime) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and then adds the next field's hash, so
        // field order affects the result.
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + label.hashCode()
        // A null content contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + dateTime.hashCode()
        return result
    }
}
