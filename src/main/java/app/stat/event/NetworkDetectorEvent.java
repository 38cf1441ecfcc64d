/*
 * Builds a network-detector report whose only payload is the app's own key under "actky". The
 * event itself is sent with the shared static reportInfo and event id 0.
 */
package app.stat.event;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONObject;

import app.stat.core.util.JsonUtil;

public class NetworkDetectorEvent extends ReportEvent {
	public static final StatSpecifyReportedInfo reportInfo = new StatSpecifyReportedInfo();
	// Detector events are reported under their own fixed app key
	static {
		reportInfo.setAppKey("YOUR_APP_KEY");
	}

	public NetworkDetectorEvent(Context context) {
		super(context, 0, reportInfo);
	}

	@Override
	public boolean fillJson(JSONObject jsonObject) {
		// "actky" takes the key that StatConfig holds for this context, which is separate from the
		// fixed key set in reportInfo.
		JsonUtil.put(jsonObject, "actky", StatConfig.getAppKey(context));
		return true;
	}

    @Override
    public EventType getEventType() {
        return EventType.NETWORK_DETECTOR;
    }
}
