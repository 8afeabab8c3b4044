/*
 * Single-method callback through which an implementer receives a boolean touch-span-hit flag.
 */
package app.handler;

public interface TouchSpanHitListener {
    void setTouchSpanHit(boolean touchSpanHit);
}
