package app.stat.event;

import android.content.Context;

import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.stat.core.util.ExtraInfoProvider;

/**
 * Base of the report events: the context, event id and report info they are built with, and the
 * provider of the user's extra info; each event writes its own fields into the report JSON.
 */
public abstract class ReportEvent {
    public Context context;
    public int eventId;
    public StatSpecifyReportedInfo reportInfo;
    /**
     * Not set by the constructor, so it is null until a caller assigns it.
     */
    public ExtraInfoProvider extraInfoProvider;

    public ReportEvent(Context context, int eventId, StatSpecifyReportedInfo reportInfo) {
        this.context = context;
        this.eventId = eventId;
        this.reportInfo = reportInfo;
    }

    /**
     * Each event adds its own fields to the given object.
     */
    public abstract boolean fillJson(JSONObject jsonObject) throws JSONException;

    public abstract EventType getEventType();
}
