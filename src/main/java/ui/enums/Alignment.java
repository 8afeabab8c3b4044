/*
 * Three alignment values, start, center and end, for layout choices.
 */
package ui.enums;

public enum Alignment {
    START,
    CENTER,
    END
}
