package com.google.gson.internal;

// Marker type R8 merged into this package; ModeDispatcher implements it (its container maker is InstanceFactory.createContainer).
public interface m_2 {
}
