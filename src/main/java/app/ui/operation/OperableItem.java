/*
 * Actions the operation sheet calls on an item: text, authorship, share, report, delete.
 */
package app.ui.operation;

public interface OperableItem {
    String getText();

    String getCopyText();

    boolean isAuthor();

    void share();

    void report();

    void delete();
}
