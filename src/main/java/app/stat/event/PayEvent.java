/*
 * Reports a payment. The constructor turns the currency enum into a code string, and fillJson
 * writes the user agent at the top level and nests type, item id, currency and amount under "pay".
 * The event is built with null report info and is equal only to itself.
 */
package app.stat.event;

import android.content.Context;

import com.tencent.stat.StatConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.stat.core.util.JsonUtil;
import app.stat.core.util.StatUtil;

public class PayEvent extends ReportEvent {
	public String currency = "";
	public String itemId = "";
	public String payType = "";
	public double amount = 0.0;
	public PayEvent(Context context, int eventId, String payType, String itemId,
			double amount, StatConfig.CurrencyType currencyType) {
		super(context, eventId, null);

		// Only CNY and USD map to codes, and any other currency type leaves currency empty. A null
		// currencyType throws when the switch runs.
		switch (currencyType) {
		case CNY:
			this.currency = "CNY";
			break;

		case USD:
			this.currency = "USD";
			break;

		default:
			this.currency = "";
			break;
		}
		
		this.itemId = itemId;
		this.payType = payType; 

		this.amount = amount;
	}

	@Override
	public boolean fillJson(JSONObject jsonObject) throws JSONException {
		JsonUtil.put(jsonObject, "ua", StatUtil.getUserAgent(context));
		JSONObject payInfo = new JSONObject();
		JsonUtil.put(payInfo, "type", payType);
		JsonUtil.put(payInfo, "id", itemId);
		JsonUtil.put(payInfo, "cy", currency);
		JsonUtil.put(payInfo, "num", amount);
		// Payment details sit in their own object, so the top level of the report holds just "ua"
		// and "pay".
		jsonObject.put("pay", payInfo);
		return true;
	}

    @Override
    public EventType getEventType() {
        return EventType.PAY_EVENT;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        return this == obj;
    }
}
