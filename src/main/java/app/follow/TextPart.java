/*
 * Enum with two constants, Title and Detail.
 */
package app.follow;

public enum TextPart {
    Title,
    Detail
}
