package app.ui.listener;

import c.o.a.b.b.a.f_2;
import c.o.a.b.b.b.b_2;

/**
 * Callbacks reporting state transitions and completion of an f_2 request.
 */
public interface StateChangeListener extends BaseListener{
    void onStateChanged(f_2 request, b_2 oldState, b_2 newState);
    void onFinish(f_2 request, boolean emptyCacheFile);
}
