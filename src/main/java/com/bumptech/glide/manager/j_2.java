package com.bumptech.glide.manager;

// Lifecycle type R8 merged into this package; only ModeDispatcher's (lifecycle, manager) constructor takes it, and keeps nothing of it.
public interface j_2 {
}
