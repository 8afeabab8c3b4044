package app.progress;

/** Told of a progress value as a fraction or percentage. */
public interface ProgressCallback {
    void onValueChanged(double percentage);
}
