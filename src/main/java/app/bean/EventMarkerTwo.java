/*
 * A second empty event type, distinct from EventMarker so subscribers can receive each separately.
 */
package app.bean;

public class EventMarkerTwo {
    public EventMarkerTwo() {
    }
}
