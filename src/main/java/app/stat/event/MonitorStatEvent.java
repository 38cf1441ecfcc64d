/*
 * Turns an app-monitor measurement into a monitor-stat report. The constructor keeps a clone of
 * the monitor, and fillJson writes its interface name, request and response sizes, result type,
 * time taken, return code and sampling, plus app version, platform and current network name. App
 * version and platform are read from the context on first use, then kept in static fields that
 * every instance shares.
 */
package app.stat.event;

import android.content.Context;

import com.tencent.stat.NetworkManager;
import com.tencent.stat.StatAppMonitor;
import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.stat.core.util.JsonUtil;
import app.stat.core.util.StatUtil;

public class MonitorStatEvent extends ReportEvent{
	public StatAppMonitor appMonitor = null;
	public static String platform;
	public static String appVersion;
	public MonitorStatEvent(Context ctx, int eventId, 
			StatAppMonitor ms, StatSpecifyReportedInfo reportInfo) {
		super(ctx, eventId, reportInfo);
		// The event holds the value returned by ms.clone() rather than ms itself; a null ms throws
		// here.
		this.appMonitor = ms.clone();
	}

	@Override
	public boolean fillJson(JSONObject jsonObject) throws JSONException {
		// With no monitor held, this returns false before writing any key.
		if(appMonitor == null) {
			return false;
		}
		
		jsonObject.put("na", appMonitor.getInterfaceName());
		jsonObject.put("rq", appMonitor.getReqSize());
		jsonObject.put("rp", appMonitor.getRespSize());
		jsonObject.put("rt", appMonitor.getResultType());
		jsonObject.put("tm", appMonitor.getMillisecondsConsume());
		jsonObject.put("rc", appMonitor.getReturnCode());
		jsonObject.put("sp", appMonitor.getSampling());
		// Cached once per process
		if (null == MonitorStatEvent.appVersion) {
			MonitorStatEvent.appVersion = StatUtil.getAppVersion(this.context);
		}
		JsonUtil.put(jsonObject, "av", MonitorStatEvent.appVersion);
		if (null == MonitorStatEvent.platform) {
			MonitorStatEvent.platform = StatUtil.getPlatform(this.context);
		}
		JsonUtil.put(jsonObject, "op", MonitorStatEvent.platform);
		// The network name is read on every fill, unlike version and platform, so it shows the
		// network at the time the event is written.
		jsonObject.put("cn", NetworkManager.getInstance(context).getCurNetwrokName());
		return true;
	}

    @Override
    public EventType getEventType() {
        return EventType.MONITOR_STAT;
    }

}
