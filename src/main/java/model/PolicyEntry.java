package model;

/**
 * One uploaded block of a block upload; description holds the context the server returned for it.
 */
public final class PolicyEntry {
    public String description;
}
