/*
 * Parses rate values for the given names on a new background thread and hands the resulting map to
 * the callback, so the callback runs off the calling thread.
 */
package app.loader;

import app.callback.exchange.RateMapCallback;
import rates.MapParser;
import rates.core.data.LoadedValue;

import java.io.IOException;
import java.util.Map;

public class MapLoader {

    public void load(final String[] names, final RateMapCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, LoadedValue> map = MapParser.parse(names);
                    if (callback != null) {
                        callback.onRatesLoaded(map);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
