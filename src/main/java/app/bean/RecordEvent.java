/*
 * Event carrying one of three kinds; the constructor's argument always replaces the RECORDDONE
 * field default.
 */
package app.bean;

public class RecordEvent {
    public RecordEventType type = RecordEventType.RECORDDONE;

    public RecordEvent(RecordEventType type) {
        this.type = type;
    }

    public enum RecordEventType{
        RECORDDONE,
        ACCOUNTBOOKCHANGE,
        DATECHANGE
    }

    public RecordEventType getType() {
        return type;
    }
}
