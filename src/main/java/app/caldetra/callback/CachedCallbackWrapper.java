/*
 * Lets a load answer from cache and then refresh, or retry on failure. Each instance passes Result
 * objects to the wrapped callback. Depending on type, and on whether the Result carries
 * BasePrimaryCache data, it may ask the activity to load the same text again under another wrapper
 * type. Type 2 errors fall back to type 1, and type 0 and some type 1 cases move on to type 2.
 */
package app.caldetra.callback;

import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.platform.activity.ObjectDataActivity;

/**
 * @describe 带缓存策略的回调封装
 */
public final class CachedCallbackWrapper extends CaldetraCallBack {

    public final ObjectDataActivity activity;
    public final String text;
    public final CaldetraCallBack callback;
    public final int type;

     // 0 -> 有缓存先回调缓存，再以类型2请求
     // 1 -> 按结果状态决定回调缓存、重新请求或报错
     // 2 -> 直接转发结果，出错时以类型1重新请求
    public CachedCallbackWrapper(ObjectDataActivity activity, CaldetraCallBack callback, String text, int type) {
        super();
        this.type = type;
        this.activity = activity;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void onSuccess(Object object) {
        if (type == 0) {
            Result result = (Result) object;
            BasePrimaryCache cache = (BasePrimaryCache) result.getData();
            if (cache != null) {
                this.callback.onSuccess(result);
            }
            // Runs whether or not cached data was delivered, so the caller may get onSuccess
            // twice: once from cache, then from the type 2 load.
            this.activity.loadData(this.text, 2, this.callback);
        } else if (type == 1) {
            Result result = (Result) object;
            BasePrimaryCache cache = (BasePrimaryCache) result.getData();
            boolean success = result.checkSuccess();
            if (success) {
                if (cache != null) {
                    this.callback.onSuccess(result);
                } else {
                    this.activity.loadData(this.text, 2, this.callback);
                }
            } else if (cache == null) {
                // Goes through this wrapper's own onError, which for type 1 passes the empty
                // string on to callback.onError.
                onError("");
            } else {
                this.callback.onSuccess(result);
            }
        } else {
            this.callback.onSuccess((Result) object);
        }
    }

    @Override
    public final void onError(String str) {
        if (type == 0) {
            this.callback.onError(str);
        } else if (type == 1) {
            this.callback.onError(str);
        } else {
            this.activity.loadData(this.text, 1, this.callback);
        }
    }
}
