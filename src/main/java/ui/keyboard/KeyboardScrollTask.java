/*
 * Runnable that scrolls a keyboard scroll view either down by its stored offset or back to the
 * top, depending on the action code.
 */
package ui.keyboard;

import com.xuexiang.xui.widget.XUIKeyboardScrollView;

public final class KeyboardScrollTask implements Runnable {
    public final int action;
    public final XUIKeyboardScrollView scrollView;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Scroll down by the view's keyboard offset
                XUIKeyboardScrollView xUIKeyboardScrollView = this.scrollView;
                // For example, scrollY 200 with b_3 of 150 scrolls to 350.
                xUIKeyboardScrollView.smoothScrollTo(0, xUIKeyboardScrollView.getScrollY() + xUIKeyboardScrollView.b_3);
                return;
            // Any action other than 0 scrolls to the top.
            default:
                this.scrollView.smoothScrollTo(0, 0);
                return;
        }
    }

    public KeyboardScrollTask(XUIKeyboardScrollView xUIKeyboardScrollView, int i) {
        this.action = i;
        this.scrollView = xUIKeyboardScrollView;
    }
}
