/*
 * Type whose constructor takes a boolean flag; it declares no fields.
 */
package app.note.model;

public class StateFlags {
    public StateFlags(boolean hasChanges) {
    }
}
