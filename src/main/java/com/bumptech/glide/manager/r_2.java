package com.bumptech.glide.manager;

/** A crash log read back from disk: whether its body is sent encrypted, its upload address and its JSON body. */
public final class r_2 {
    public boolean b;
    public Object c;
    public Object d;
}
