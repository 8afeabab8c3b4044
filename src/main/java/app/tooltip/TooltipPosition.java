/*
 * Lists the four tooltip sides that TooltipPreDrawListener checks when fitting a tooltip.
 */
package app.tooltip;

public enum TooltipPosition {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM;
}
