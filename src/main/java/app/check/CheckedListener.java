package app.check;

/** Listener a StickTopView tells which of its two steps is checked. */
public interface CheckedListener {
}
