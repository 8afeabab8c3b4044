/*
 * Wraps the application context and holds the collaborators passed to it: an array pool, a diff
 * config, a state provider, a list, a map, a registry and experiments. It also holds a supplier,
 * built from source, whose value a() returns as an l_2. A single a_2 instance, k, is created at
 * class load and shared by all instances.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import java.util.List;

import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.manager.r_2;
import diff.DiffConfig;
import lazy.LazySupplier;
import loader.LoaderOptions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import registry.TranscoderRegistry;
import state.EmptyStateProvider;

public final class g_2 extends ContextWrapper
{
    public static final a_2 k;
    public final ArrayPool a;
    public final DiffConfig c;
    public final EmptyStateProvider d;
    public final List e;
    public final ArrayMap f;
    /**
     * The constructor does not set j, so it is null after construction.
     */
    public LoaderOptions j;
    public final TranscoderRegistry g;
    public final GlideExperiments h;
    public final int i;
    public final LazySupplier b;

    static {
        k = new a_2();
    }

    public g_2(final Context context, final ArrayPool loader, final r_2 source, final DiffConfig diffConfig, final EmptyStateProvider stateProvider, final ArrayMap map, final List list, final TranscoderRegistry registry, final GlideExperiments authClient) {
        // The application context is wrapped, not the context passed in.
        super(context.getApplicationContext());
        this.a = loader;
        this.c = diffConfig;
        this.d = stateProvider;
        this.e = list;
        this.f = map;
        this.g = registry;
        this.h = authClient;
        // i is always 4, whatever the arguments.
        this.i = 4;
        this.b = new LazySupplier(source);
    }

    public final l_2 a() {
        // Whatever the supplier built from source returns is cast to l_2; any other type throws
        // ClassCastException.
        return (l_2)this.b.get();
    }
}
