package request;

/**
 * A permission to ask for, with the title and description shown while the system asks.
 */
public final class PermissionRequest2 {
    public final String permission;
    public final CharSequence title;
    public final CharSequence desc;

    public PermissionRequest2(String permission, CharSequence title, CharSequence desc) {
        this.permission = permission;
        this.title = title;
        this.desc = desc;
    }
}
