/*
 * Copies one contact value from the contact settings page to the clipboard when its row is tapped.
 * The field is picked by the index given at construction, and a toast confirms the copy.
 */
package listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import account.ToastUtil;

import com.fenvania.caldetra.datasource.model.app.AppContactVO;
import com.fenvania.caldetra.platform.fragment.about.ContactSettingFragment;

/** Contact rows: 0 QQ group key, 1 QQ number, 2 email; the value is copied for the user to paste. */
public final class ContactClickListener implements View.OnClickListener {
    public final ContactSettingFragment fragment;
    public final AppContactVO contact;
    public final int index;

    public ContactClickListener(ContactSettingFragment fragment, AppContactVO contact, int index) {
        this.fragment = fragment;
        this.contact = contact;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Any index other than 0 or 1 reads the email, so every index from 2 upward copies the
        // email.
        String value = index == 0 ? contact.getQqGroupKey() : index == 1 ? contact.getQqNumber() : contact.getEmail();
        // A missing or empty value copies nothing and shows no toast.
        if (value == null || value.isEmpty()) return;
        // The clipboard is looked up through requireContext on each tap, so the fragment must
        // still be attached when the row is tapped.
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("contact", value));
        ToastUtil.show("已复制");
    }
}
