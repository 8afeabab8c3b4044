/*
 * Callback pair that receives a tag string on add and on removal.
 */
package app.ui.dialog;

public interface TagChangeListener {
    public void onTagAdded(String tag);
    public void onTagRemoved(String tag);
}
