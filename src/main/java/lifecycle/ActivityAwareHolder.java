package lifecycle;

/**
 * What the QQ sign-in acts for (its token): the screens of the sign-in are started for it, and it
 * hears the sign-in's lifecycle events ("create" once it is set up).
 */
public class ActivityAwareHolder {
    public volatile String lastEvent;

    public void dispatch(String event) {
        lastEvent = event;
    }
}
