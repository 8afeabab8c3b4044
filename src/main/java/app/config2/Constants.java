/*
 * Holds a zero default; initialising the class reads the holder's app context.
 */
package app.config2;

public abstract class Constants {
    public static final int defaultValue;

    static {
        holder.ActivityHolder.appContext.getPackageName();
        defaultValue = 0;
    }
}
