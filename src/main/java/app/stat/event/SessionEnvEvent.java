/*
 * Builds the session environment report from an optional config object, extra info from the
 * inherited provider, an "ncts" flag when StatUtil reports it enabled, and whatever the session
 * helper encodes into the same JSON. The static firstReport field is shared by every instance and
 * subclass, so only the first fill in the process adds "hs".
 */
package app.stat.event;

import android.content.Context;

import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.stat.core.util.ExtraInfoProvider;
import app.stat.core.util.SessionHelper;
import app.stat.core.util.StatUtil;

public class SessionEnvEvent extends ReportEvent {
	public JSONObject config = null;
	public SessionHelper sessionHelper;
	
	public SessionEnvEvent(Context context, int eventId, JSONObject cfg, StatSpecifyReportedInfo info) {
		super(context, eventId, info);
		this.sessionHelper = new SessionHelper(context);
		
		this.config = cfg;
	}
	
	public static int firstReport = 1;
	
	@Override
	public boolean fillJson(JSONObject jsonObject) throws JSONException {
		// Only the first session env event in the process carries "hs"
		if(firstReport == 1) {
			jsonObject.put("hs", firstReport);
			firstReport = 0;
		}
			
		ExtraInfoProvider extraInfoProvider = this.extraInfoProvider;
		// Without a provider, "ut" is left out.
		if(extraInfoProvider != null){
		    jsonObject.put("ut", this.extraInfoProvider.getInfo());
		}
		
		if(config != null) {
			jsonObject.put("cfg", config);
		}
		
		if (StatUtil.isNctsEnabled(context)) {
			jsonObject.put("ncts", 1);
		}
		
		// The session helper writes into the same object after all the other keys have been
		// placed.
		this.sessionHelper.encode(jsonObject, null);

		return true;
	}
	
	@Override
	public EventType getEventType() {
		return EventType.SESSION_ENV;
	}

	/**
	 * Any failure while fetching or adding the app info is printed and swallowed, so the fill goes
	 * on without "app".
	 */
	public void putAppInfo(JSONObject j) {
		try {
			j.put("app", StatUtil.getAppInfo(context));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
