/*
 * Reports a page view with its page id and referrer, and with its duration when that is not
 * negative.
 */
package app.stat.event;

import android.content.Context;

import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.stat.core.util.JsonUtil;

public class PageViewEvent extends ReportEvent{
	public String referrer;
	public String pageId;
	/**
	 * The constructor always overwrites this, so the 0 default never reaches fillJson.
	 */
	public double duration = 0;
	public PageViewEvent(Context context, String referrer,String pageId,
			int eventId, double duration, StatSpecifyReportedInfo reportInfo) {
		super(context, eventId, reportInfo);
		this.referrer = referrer;
		this.pageId = pageId;
		this.duration = duration;
	}

	@Override
	public boolean fillJson(JSONObject jsonObject) throws JSONException {
		JsonUtil.put(jsonObject, "pi", pageId);
		JsonUtil.put(jsonObject, "rf", referrer);
		// A negative duration leaves out "du", while zero is still sent; for example, a duration
		// of -1 writes only "pi" and "rf".
		if(this.duration >= 0) {
			jsonObject.put("du", this.duration);
		}
		return true;
	}
    @Override
    public EventType getEventType() {
        return EventType.PAGE_VIEW;
    }
}
