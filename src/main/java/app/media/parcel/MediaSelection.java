/*
 * Holds an untyped list of items and a selected flag, both public and mutable.
 */
package app.media.parcel;

import java.util.ArrayList;

public final class MediaSelection {

    public ArrayList items;

    public boolean selected;
}
