/*
 * Paged variant of the callback. Failures and empty bodies go to onError, while a parsed
 * PageResult reaches onSuccess together with its item list.
 */
package com.fenvania.caldetra.datasource.retrofit2.callback;

import com.fenvania.caldetra.datasource.retrofit2.PageResult;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * 分页请求的回调
 */
public abstract class CaldetraPageCallBack<T> implements Callback<PageResult<T>> {

    public abstract void onSuccess(PageResult pageResult, List<T> ob);

    public abstract void onError(String desc);

    //请求失败
    @Override
    public final void onFailure(Call<PageResult<T>> call, Throwable throwable) {
        throwable.printStackTrace();
        onError(throwable.getMessage());
    }
    @Override
    public final void onResponse(Call<PageResult<T>> call, Response<PageResult<T>> response) {
        PageResult<T> pageResult = response.body();
        int responseCode = response.code();
        String message = response.message();

        // A null body, as Retrofit gives for a non-2xx reply, becomes text such as "Not
        // Found:404".
        if(pageResult == null){
            String error = message + ":" + responseCode;
            onError(error);
            return;
        }

        //是否为第一页、最后一页
        boolean first = Objects.equals(pageResult.getPage(), 1L);
        boolean last = Objects.equals(pageResult.getPage(), pageResult.getPageCount());

        // The item list is the inherited data cast to List<T>. Page fields stay readable on
        // pageResult, and checking the result code is left to the subclass.
        onSuccess(pageResult, (List<T>) pageResult.getData());
    }
}
