/*
 * Single-method callback that receives the SmartRefreshLayout whose refresh state changed, along
 * with its previous and new RefreshState values.
 */
package app.callback2;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新布局组件的状态变化监听
 */
public interface RefreshStateListener2 {
    void onRefreshStateChanged(SmartRefreshLayout smartRefreshLayout,
                               RefreshState oldState,
                               RefreshState newState);
}
