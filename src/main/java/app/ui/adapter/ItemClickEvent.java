/*
 * EventBus message carrying the adapter position of a clicked index label.
 */
package app.ui.adapter;

public class ItemClickEvent {
    public int position;
    public ItemClickEvent(int position) {
        this.position = position;
    }
}
