/*
 * Three mode values, always, adaptive and never, chosen by callers.
 */
package ui.enums;

public enum DisplayMode {
    ALWAYS,
    ADAPTIVE,
    NEVER
}
