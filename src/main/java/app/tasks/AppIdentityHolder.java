package app.tasks;

/** Shared constants of the app-context lookup. */
public abstract class AppIdentityHolder {
    /** The empty argument list of the reflective lookups. */
    public static final String[] names = new String[0];
}
