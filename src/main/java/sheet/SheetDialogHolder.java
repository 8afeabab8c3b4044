package sheet;

/**
 * Holds the web sheet dialog that a reload task works on.
 */
public final class SheetDialogHolder {
    public Object dialog;
}
