/*
 * Single-method callback that takes one tag string through onTagSubmit.
 */
package app.ui.dialog;

public interface TagSubmitListener {
    public void onTagSubmit(String tag);
}
