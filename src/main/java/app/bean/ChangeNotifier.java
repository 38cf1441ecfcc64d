/*
 * Broadcasts a fresh, empty ChangeNotifier on the default EventBus; subscribers react to its type
 * alone.
 */
package app.bean;

import org.greenrobot.eventbus.EventBus;

public class ChangeNotifier {

    public static void postChange() {
        EventBus.getDefault().post(new ChangeNotifier());
    }
}
