// Stand-in for the unserved drake StateLayout library: a FrameLayout that shows either its content
// (the children it was given) or a loading, empty or error view over it. The state views come from
// the layouts set (loadingLayout, emptyLayout, errorLayout) or, without one, a plain progress bar or
// message. Showing a state hands its view and tag to that state's callback: d on loading (R8 name),
// onEmpty, onError. f is the "content loaded" flag the app keeps. h(status, tag) shows a state,
// g(tag) the error state.
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import state.LayoutStatus;

public class StateLayout extends FrameLayout {
    public boolean f;
    public Function2 d;
    public Function2 onEmpty;
    public Function2 onError;
    public int loadingLayout = NO_ID;
    public int emptyLayout = NO_ID;
    public int errorLayout = NO_ID;
    private final Map<String, View> stateViews = new HashMap<>();
    private String status = "CONTENT";

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingLayout(int layout) {
        loadingLayout = layout;
        stateViews.remove("LOADING");
    }

    public void setEmptyLayout(int layout) {
        emptyLayout = layout;
        stateViews.remove("EMPTY");
    }

    public void setErrorLayout(int layout) {
        errorLayout = layout;
        stateViews.remove("ERROR");
    }

    public String getStatus() {
        return status;
    }

    public void h(LayoutStatus layoutStatus, Object tag) {
        show(layoutStatus.name(), tag);
    }

    public void g(Object tag) {
        show("ERROR", tag);
    }

    /** Shows the error state described by the app's refresh state. */
    public void setRefreshState(Object refreshState) {
        show("ERROR", refreshState);
    }

    public void showContent() {
        show("CONTENT", null);
    }

    public void stopLoading() {
        if ("LOADING".equals(status)) {
            show("CONTENT", null);
        }
    }

    private void show(String name, Object tag) {
        status = name;
        View shown = "CONTENT".equals(name) ? null : stateView(name, tag);
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            boolean stateChild = stateViews.containsValue(child);
            child.setVisibility(shown == null ? (stateChild ? GONE : VISIBLE) : (child == shown ? VISIBLE : GONE));
        }
        Function2 callback = "LOADING".equals(name) ? d : "EMPTY".equals(name) ? onEmpty : "ERROR".equals(name) ? onError : null;
        if (shown != null && callback != null) {
            callback.invoke(shown, tag);
        }
    }

    private View stateView(String name, Object tag) {
        View view = stateViews.get(name);
        int layout = "LOADING".equals(name) ? loadingLayout : "EMPTY".equals(name) ? emptyLayout : errorLayout;
        if (view == null) {
            if (layout != NO_ID) {
                view = LayoutInflater.from(getContext()).inflate(layout, this, false);
            } else if ("LOADING".equals(name)) {
                view = new ProgressBar(getContext());
            } else {
                TextView message = new TextView(getContext());
                message.setGravity(Gravity.CENTER);
                view = message;
            }
            stateViews.put(name, view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (layout == NO_ID && view instanceof TextView) {
            ((TextView) view).setText(tag instanceof CharSequence ? (CharSequence) tag : "ERROR".equals(name) ? "加载失败" : "暂无数据");
        }
        return view;
    }
}
