/*
 * Empty event type: instances carry no data, so only the class identifies them.
 */
package app.bean;

public class EventMarker {
    public EventMarker() {
    }
}
