/*
 * Adds loadData, which picks a data source by targetType. Type 1 reads the object for dataCode
 * from PrimaryKeyDataCache and reports back synchronously. Type 2 sends the subclass's createCall
 * request through SwitchCallBack. Types 3, 4 and 5 wrap the caller's callback in
 * CachedCallbackWrapper with modes 0, 1 and 2: the first two read the cache first, and the last
 * goes to the network. Any other value, including DEFAULT_TYPE, does nothing and never invokes the
 * callback.
 */
package com.fenvania.caldetra.platform.activity;

import actions.SwitchCallBack;

import app.caldetra.callback.CachedCallbackWrapper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.datasource.cahce.PrimaryKeyDataCache;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;

import retrofit2.Call;

@SuppressWarnings("unused")
public abstract class ObjectDataActivity<T extends BasePrimaryCache, B extends ViewBinding>
        extends LiveDataActivity<T, B> {
    public static final int DEFAULT_TYPE = 0;

    @NonNull
    public abstract Call createCall(String dataCode);

    public final void loadData(String dataCode, int targetType, CaldetraCallBack backCall){
        if(targetType == 1){
            BasePrimaryCache cache = new PrimaryKeyDataCache.Builder<>(this, getCacheClass()).get(dataCode);
            if(cache != null){
                // A cache hit is wrapped in a new Result, and resetCode is called on it before
                // onSuccess, on the calling thread.
                Result result = new Result();
                result.setData(cache);
                result.resetCode();
                backCall.onSuccess(result);
            } else {
                // A miss reports the fixed message to onError, and no network request follows from
                // this branch.
                backCall.onError("加载失败");
            }
            return;
        }
        if(targetType == 2){
            Call call = createCall(dataCode);
            call.enqueue(new SwitchCallBack(6, this, backCall));
            return;
        }
        if(targetType == 3){
            // Recurses into the type-1 branch, so the wrapper receives the cache outcome and
            // decides what happens next.
            loadData(dataCode, 1, new CachedCallbackWrapper(this, backCall, dataCode, 0));
            return;
        }
        if(targetType == 4){
            loadData(dataCode, 1, new CachedCallbackWrapper(this, backCall, dataCode, 1));
            return;
        }
        if(targetType == 5){
            CachedCallbackWrapper wrapper = new CachedCallbackWrapper(this, backCall, dataCode, 2);
            Call call = createCall(dataCode);
            call.enqueue(new SwitchCallBack(6, this, wrapper));
        }
    }
}
