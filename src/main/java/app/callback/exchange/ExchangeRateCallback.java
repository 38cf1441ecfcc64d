/*
 * Callback interface that delivers one exchange-rate header bean to its implementer.
 */
package app.callback.exchange;

import com.garredor.mylife.models.exchange.AllExchangeRateHeaderBean;

/**
 * Exchange rate header callback.
 */
public interface ExchangeRateCallback {

    void onExchangeRates(AllExchangeRateHeaderBean header);
}
