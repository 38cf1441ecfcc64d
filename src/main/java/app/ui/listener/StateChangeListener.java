package app.ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Callbacks reporting state transitions and completion of an RefreshLayout request.
 */
public interface StateChangeListener extends BaseListener{
    void onStateChanged(RefreshLayout request, RefreshState oldState, RefreshState newState);
    void onFinish(RefreshLayout request, boolean emptyCacheFile);
}
