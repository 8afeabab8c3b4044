package app.callback2;

import O4.d_2;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ResultCallback {
    void accept(d_2 refreshEvent);
}
