/*
 * Layout-change listener with a mode fixed by the constructor used: the one taking a sticky
 * section layout sets mode 0, which does nothing, and the no-argument one sets mode 1, which
 * re-skins children. In mode 1 the changed view's skin tag is compared with each child's, and the
 * parent's skin is applied to every child that differs.
 */
package ui.sticky;

import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

import skin.SkinManager;
import ui.skin.SkinTag;

public final class StickyLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;

    public StickyLayoutListener(QMUIStickySectionLayout layout) {
        this.mode = 0;
    }

    private final void layoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                break;
            default:
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int childCount = viewGroup.getChildCount();
                    // Views that are not groups, have no children or carry no tag are left alone.
                    if (childCount > 0) {
                        SkinTag tag = SkinManager.getTag(viewGroup);
                        if (tag != null) {
                            for (int i = 0; i < childCount; i++) {
                                View child = viewGroup.getChildAt(i);
                                // Children with no tag differ too, so they receive the parent's
                                // skin.
                                if (!tag.equals(SkinManager.getTag(child))) {
                                    SkinManager.getHandler(child.getContext(), tag.skinName).apply(child, tag.attr);
                                }
                            }
                        }
                    }
                    break;
                }
                break;
        }
    }

    public StickyLayoutListener() {
        this.mode = 1;
    }
}
