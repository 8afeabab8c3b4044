package upload;

/**
 * Upload state shared between the uploader and its callbacks; 3 marks the finish step as reached.
 */
public final class StateHolder {
    public int state;
}
