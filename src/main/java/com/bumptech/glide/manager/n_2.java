package com.bumptech.glide.manager;

// Marker type R8 merged into this package; ModeDispatcher implements it (its members come from the app's own interfaces).
public interface n_2 {
}
