/*
 * Reports an account registration. The account-type enum becomes a lowercase string, and fillJson
 * writes the user agent plus a nested "reg" object that holds the account and its type. Report
 * info is null, and equality is identity only.
 */
package app.stat.event;

import android.content.Context;

import com.tencent.stat.StatConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.stat.core.util.JsonUtil;
import app.stat.core.util.StatUtil;

public class RegAccountEvent extends ReportEvent {
	public String accountType = "";
	public String account = "";
	public RegAccountEvent(Context context, int eventId, String account,
			StatConfig.AccountType accountType) {
		super(context, eventId, null);

		// Each of the five named types maps to its lowercase name; for example, WX becomes "wx".
		// Any other value gives an empty string, and a null accountType throws when the switch
		// runs.
		switch (accountType) {
		case QQ:
			this.accountType = "qq";
			break;
		case MOBILE:
			this.accountType = "mobile";
			break;
		case MAIL:
			this.accountType = "mail";
			break;
		case WX:
			this.accountType = "wx";
			break;
		case ELSE:
			this.accountType = "else";
			break;

		default:
			this.accountType = "";
			break;
		}
		this.account = account;
		
	}

	@Override
	public boolean fillJson(JSONObject jsonObject) throws JSONException {
		JsonUtil.put(jsonObject, "ua", StatUtil.getUserAgent(context));
		JSONObject payInfo = new JSONObject();
		JsonUtil.put(payInfo, "acct", account);
		JsonUtil.put(payInfo, "type", accountType);
		// The account and type are nested under "reg" and not placed at the top level beside "ua".
		jsonObject.put("reg", payInfo);
		return true;
	}

    @Override
    public EventType getEventType() {
        return EventType.REG_ACCOUNT;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
    @Override
    public boolean equals(Object obj) {
        // Only the same instance is equal; hashCode is derived from toString.
        if (obj == null) return false;
        return this == obj;
    }
}
