/*
 * Wires click handlers for one of two bottom sheets: a post operation sheet acting on an
 * OperableItem, or a story state sheet reporting to a TaggedCallback. The constructor used fixes
 * mode, binding and target together, and onBind relies on that pairing when it casts binding. Each
 * listener receives this binder and the dialog, so handlers read context and target from here and
 * can close the sheet themselves.
 */
package app.ui.operation;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenvania.caldetra.databinding.DialogPostOperationBinding;
import com.fenvania.caldetra.databinding.DialogStoryStateBinding;

import app.bridge.TaggedCallback;
import app.ui.dialog.DialogDismissClickListener;
import app.ui.story.StateClickListener;

public final class OperationDialogBinder extends OnBindView {
    public final ViewBinding binding;
    public final Context context;
    /**
     * Set to 0 for the post operation sheet and 1 for the story state sheet; any value other than
     * 0 takes the state-sheet branch in onBind.
     */
    public final int mode;
    /**
     * Held as Object because its type follows mode: OperableItem in mode 0, TaggedCallback in mode
     * 1.
     */
    public final Object target;

    public OperationDialogBinder(LinearLayoutCompat linearLayoutCompat, DialogPostOperationBinding dialogPostOperationBinding, Context context, OperableItem operableItem) {
        super(linearLayoutCompat);
        this.mode = 0;
        this.binding = dialogPostOperationBinding;
        this.context = context;
        this.target = operableItem;
    }

    public OperationDialogBinder(LinearLayoutCompat linearLayoutCompat, DialogStoryStateBinding dialogStoryStateBinding, TaggedCallback taggedCallback, Context context) {
        super(linearLayoutCompat);
        this.mode = 1;
        this.binding = dialogStoryStateBinding;
        this.target = taggedCallback;
        this.context = context;
    }


    @Override 
    public final void onBind(Object obj, View view) {
        switch (this.mode) {
            case 0:
                // obj must be a BottomDialog; every listener keeps it so it can close the sheet.
                BottomDialog bottomDialog = (BottomDialog) obj;
                ((DialogPostOperationBinding) this.binding).copyView.setOnClickListener(new OperationClickListener(this, bottomDialog, 0));
                ((DialogPostOperationBinding) this.binding).deleteView.setOnClickListener(new OperationClickListener(this, bottomDialog, 1));
                ((DialogPostOperationBinding) this.binding).shareView.setOnClickListener(new OperationClickListener(this, bottomDialog, 2));
                ((DialogPostOperationBinding) this.binding).report.setOnClickListener(new OperationClickListener(this, bottomDialog, 3));
                ((DialogPostOperationBinding) this.binding).cancelView.setOnClickListener(new DialogDismissClickListener(bottomDialog, 1));
                return;
            default:
                // The trailing numbers 0, 1 and 2 given to StateClickListener match the first,
                // second and third state views in order.
                BottomDialog stateDialog = (BottomDialog) obj;
                ((DialogStoryStateBinding) this.binding).cancelView.setOnClickListener(new DialogDismissClickListener(stateDialog, 4));
                ((DialogStoryStateBinding) this.binding).firstStateView.setOnClickListener(new StateClickListener(this, stateDialog, 0));
                ((DialogStoryStateBinding) this.binding).secondStateView.setOnClickListener(new StateClickListener(this, stateDialog, 1));
                ((DialogStoryStateBinding) this.binding).thirdStateView.setOnClickListener(new StateClickListener(this, stateDialog, 2));
                return;
        }
    }
}
