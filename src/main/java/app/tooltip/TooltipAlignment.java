/*
 * Lists the two tooltip alignments, START and CENTER.
 */
package app.tooltip;

public enum TooltipAlignment {
    START,
    CENTER;
}
