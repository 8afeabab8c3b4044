package app.indicator;

/**
 * Settings shared by the banner and the indicator drawers: sizes in px, colors, the drawer and
 * animation types, and the current page with its scroll progress.
 */
public final class IndicatorOptions {
    public int drawerType;
    public int animationType;
    public int gravity;
    public int normalColor = 0xFF8C6C6C;
    public int selectedColor = 0xFF6C6D72;
    public float itemSize;
    public float selectedItemSize;
    public float spacing;
    public int count;
    public int currentPosition;
    public float progress;

    public final float getMaxSize() {
        return Math.max(itemSize, selectedItemSize);
    }
}
