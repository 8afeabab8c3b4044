package com.bumptech.glide;

// Marker type the app's helper holders (d_2, e_2, f_2) implement.
public interface i_2 {
}
