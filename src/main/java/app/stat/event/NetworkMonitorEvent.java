/*
 * Reports network-monitor data. The network name is captured when the event is built, and the
 * platform is looked up once and kept in a static field shared by all instances. A sampling string
 * may be set afterwards, and fillJson then writes all three values.
 */
package app.stat.event;

import android.content.Context;

import com.tencent.stat.NetworkManager;
import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.stat.core.util.JsonUtil;
import app.stat.core.util.StatUtil;

public class NetworkMonitorEvent extends ReportEvent {
	public String networkName = null;
	public String sampling = null;
	public static String platform;

	public NetworkMonitorEvent(Context context, int eventId,
			StatSpecifyReportedInfo info) {
		super(context, eventId, info);
		this.networkName = NetworkManager.getInstance(context)
				.getCurNetwrokName();
		// The first constructor call fills the static platform, and later events reuse it without
		// another lookup.
		if (null == platform) {
			platform = StatUtil.getPlatform(context);
		}
	}

	public void setSampling(String sampling) {
		this.sampling = sampling;
	}

	@Override
	public boolean fillJson(JSONObject jsonObject) throws JSONException {
		JsonUtil.put(jsonObject, "op", platform);
		JsonUtil.put(jsonObject, "cn", networkName);
		// A plain put with a null value leaves "sp" absent under org.json rules, so if setSampling
		// is never called, no sampling key is sent.
		jsonObject.put("sp", sampling);
		return true;
	}

    @Override
    public EventType getEventType() {
        return EventType.NETWORK_MONITOR;
    }

}
