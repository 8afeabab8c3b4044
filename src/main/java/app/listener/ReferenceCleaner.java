package app.listener;

import java.lang.ref.ReferenceQueue;

import app.ref.ReferenceHolder;

/**
 * Owns a reference queue; a background loop (DelayedTask kind 4) hands each reference the
 * collector cleared to clean().
 */
public abstract class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public abstract void clean(ReferenceHolder reference);
}
