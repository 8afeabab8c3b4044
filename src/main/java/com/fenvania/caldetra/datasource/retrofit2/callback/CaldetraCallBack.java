/*
 * Adapts Retrofit's callback to two hooks: onSuccess receives any non-null body, and onError
 * receives readable text for transport failures and empty bodies.
 */
package com.fenvania.caldetra.datasource.retrofit2.callback;

import util.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CaldetraCallBack<T> implements Callback<T> {

    public abstract void onSuccess(Object ob);

    public abstract void onError(String desc);

    //请求失败
    @Override
    public final void onFailure(Call<T> call, Throwable throwable) {
        throwable.printStackTrace();

        String errorMessage = throwable.getMessage();
        // A hostname lookup failure gets a fixed no-network message. Any other failure passes on
        // its own message, which may be null.
        if(StringUtils.isNotEmpty(errorMessage)){
            //特别处理：无网 -> 错误可识别
            if(errorMessage.contains("No address associated with hostname")){
                onError("网络连接失败");
                return;
            }
        }

        onError(throwable.getMessage());
    }
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        Object body = response.body();
        int responseCode = response.code();
        String message = response.message();

        // Retrofit leaves the body null for non-2xx replies, so the error reads like "Not
        // Found:404". A body is passed on without checking its result code.
        if(body == null){
            String error = message + ":" + responseCode;
            onError(error);
            return;
        }

        onSuccess(body);
    }
}
