/*
 * Extends the session environment report with the app info block and an "ft" flag fixed at 1. The
 * parent fill runs first, so this event also uses up the one-time "hs" flag if it has not yet been
 * sent.
 */
package app.stat.event;

import android.content.Context;

import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class OnceEvent extends SessionEnvEvent {

	public OnceEvent(Context context, int eventId, JSONObject cfg,
			StatSpecifyReportedInfo info) {
		super(context, eventId, cfg, info);
	}

	@Override
	public boolean fillJson(JSONObject jsonObject) throws JSONException {
		super.fillJson(jsonObject);
		putAppInfo(jsonObject);
		jsonObject.put("ft", 1);
		return true;
	}

    @Override
    public EventType getEventType() {
        return EventType.ONCE;
    }

}
