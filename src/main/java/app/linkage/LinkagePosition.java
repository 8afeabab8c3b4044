/*
 * Mutable pair of int fields, start and end, both starting at zero.
 */
package app.linkage;

public final class LinkagePosition {
    public int start, end;
}
