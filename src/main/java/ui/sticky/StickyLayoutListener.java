package ui.sticky;

import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

import skin.SkinManager;
import ui.skin.SkinTag;

/**
 * Mode 0 (the section-layout constructor) does nothing. Mode 1 reapplies the parent's skin tag to
 * its children after layout.
 */
public final class StickyLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;

    public StickyLayoutListener(QMUIStickySectionLayout qMUIStickySectionLayout) {
        this.mode = 0;
    }

    private final void layoutChanged(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.mode) {
            case 0:
                break;
            default:
                // Views that are not ViewGroups are left alone.
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int childCount = viewGroup.getChildCount();
                    // Empty groups, and parents without a skin tag, are skipped.
                    if (childCount > 0) {
                        SkinTag tag = SkinManager.getTag(viewGroup);
                        if (tag != null) {
                            for (int i9 = 0; i9 < childCount; i9++) {
                                View childAt = viewGroup.getChildAt(i9);
                                // Only children whose tag differs from the parent's are restyled,
                                // using the parent's skinName and attr.
                                if (!tag.equals(SkinManager.getTag(childAt))) {
                                    String str = tag.skinName;
                                    SkinManager.getHandler(childAt.getContext(), str).apply(childAt, tag.attr);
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
