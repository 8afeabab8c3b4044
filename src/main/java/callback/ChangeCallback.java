package callback;

/** Told that watched text changed. */
public interface ChangeCallback {
    void onChange();
}
