/*
 * The value is cast to String before being dropped, so a non-String value throws
 * ClassCastException.
 */
package app.listener;

import android.webkit.ValueCallback;

/**
 * 接收 JS 执行结果的回调，不做处理
 */
public final class StringValueCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;
    }
}
