package app.callbacks;

/** Carries the object a later result is reported to. */
public final class ResultHolder {
    public Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
