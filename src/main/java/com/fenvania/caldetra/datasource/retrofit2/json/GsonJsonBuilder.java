package com.fenvania.caldetra.datasource.retrofit2.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson used by the Retrofit converter.
 */
public class GsonJsonBuilder {

    public static Gson createGson() {
        // Keeps '=', '<', '>' and '&' as they are in request bodies.
        return new GsonBuilder().disableHtmlEscaping().create();
    }
}
