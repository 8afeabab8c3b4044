/*
 * Handles clicks for an EditBar. The type given at construction selects a branch in onClick, but
 * all four branches run identical code, so type has no visible effect.
 */
package ui.edit;

import android.view.View;

import com.fenvania.caldetra.platform.views.edittext.EditBar;

public final class EditBarClickListener implements View.OnClickListener {
    public final EditBar bar;
    public final int type;

    /**
     * A null bar is accepted here and only surfaces when a click arrives.
     */
    public EditBarClickListener(EditBar bar, int type) {
        super();
        this.type = type;
        this.bar = bar;
    }

    // 各类型均只校验bar非空
    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            bar.getClass();
        } else if (this.type == 1) {
            bar.getClass();
        } else if (this.type == 2) {
            bar.getClass();
        } else {
            bar.getClass();
        }
    }
}
