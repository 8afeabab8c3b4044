package device;

/** Gives the id the crash monitor reports under; empty or "0" when none is known yet. */
public interface OutputV {
    String getSessionId();
}
