package reply;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvania.caldetra.R;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import app.listener.ActionClickListener;
import app.net.body.DelayedTask;
import app.upload.MultiCallback;

/**
 * Binds the reply sheet: shows the state's title and hint on an empty input (the state's text is the
 * id of what is replied on, which the callback's listener sends itself), sends the typed text to
 * callback when the commit button is tapped, and brings up the keyboard on the text field.
 */
public final class EditTextFocusTask extends OnBindView<BottomDialog> {
    public final EditTextFocusState state;
    public final MultiCallback callback;
    public EditText editText;
    public View view;

    public EditTextFocusTask(EditTextFocusState state, int layoutResId, MultiCallback callback) {
        super(layoutResId);
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onBind(BottomDialog dialog, View root) {
        ((TextView) root.findViewById(R.id.reply_title)).setText(state.title);
        editText = root.findViewById(R.id.edit_content);
        editText.setHint(state.hint);
        view = editText;
        root.findViewById(R.id.btn_reply_commit).setOnClickListener(new ActionClickListener(23, this, dialog));
        editText.postDelayed(new DelayedTask(1, this), 200L);
    }
}
