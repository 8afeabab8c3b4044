package reply;

import com.kongzue.dialogx.dialogs.BottomDialog;

/** What the reply sheet shows (title, text to start from, hint) and the sheet once shown. */
public final class EditTextFocusState {
    public String title;
    public String secondaryText;
    public String text;
    public String hint;
    public BottomDialog dialog;
}
