/*
 * Holds one static list shared by every caller in the process.
 */
package app.imageupload;

import java.util.ArrayList;

public abstract class MediaRegistry {

    public static final ArrayList sItems = new ArrayList();
}
