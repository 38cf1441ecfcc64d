package app.ledger.common

/**
 * How a record screen was opened: NEW for a record to add, MODIFY for a stored record to edit.
 * The screens pass the ordinal in the "operationstatus" extra and read it back with values().
 */
object RecordConstants {
    /**
     * Reordering these constants changes the ordinals the screens pass and read back.
     */
    enum class CreateType {
        NEW,
        MODIFY
    }
}
