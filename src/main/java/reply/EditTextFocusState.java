package reply;

import com.kongzue.dialogx.dialogs.BottomDialog;

/** What the reply sheet shows (title, hint), the id of what is replied on (text, as the callers pass it) and the sheet once shown. */
public final class EditTextFocusState {
    public String title;
    public String secondaryText;
    public String text;
    public String hint;
    public BottomDialog dialog;
}
