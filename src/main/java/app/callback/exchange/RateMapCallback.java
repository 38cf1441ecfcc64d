package app.callback.exchange;

import java.util.Map;

import rates.core.data.LoadedValue;

/**
 * Currency rate table keyed by string.
 */
public interface RateMapCallback {

    /**
     * Delivers the loaded rate table, keyed by string.
     */
    void onRatesLoaded(Map<String, LoadedValue> rates);
}
