/*
 * During onInit, after the onPreLoad hook, decodes the JSON in the DATA_TRANSFER_KEY intent extra
 * with Gson into an instance of getCacheClass() and passes it to onDataLoaded. When
 * StringUtils.hasText rejects the extra, onDataLoaded receives null instead.
 */
package com.fenvania.caldetra.platform.activity;

import util.StringUtils;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;

public abstract class LiveDataActivity<T extends BasePrimaryCache, B extends ViewBinding>
        extends BaseActivity<B> {

    @Override
    public void onInit() {
        onPreLoad();
        Intent intent = getIntent();
        String dataJson = intent.getStringExtra("DATA_TRANSFER_KEY");
        if(StringUtils.hasText(dataJson)){
            Gson gson = new Gson();
            // The result is cast to BasePrimaryCache, so getCacheClass must name a subclass of it;
            // uniqueId is called on the object before the subclass sees it.
            BasePrimaryCache cache = (BasePrimaryCache) gson.fromJson(dataJson, getCacheClass());
            cache.uniqueId();
            this.onDataLoaded(cache);
        } else {
            this.onDataLoaded(null);
        }
    }


    public void onPreLoad() {}

    public abstract Class getCacheClass();

    public abstract void onDataLoaded(BasePrimaryCache cache);
}
