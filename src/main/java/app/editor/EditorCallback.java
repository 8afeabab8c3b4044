package app.editor;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Date;

/** Told what the user chose in an editor's pickers and confirm dialog. */
public interface EditorCallback {
    void onCoverSelected(LocalMedia media);

    void onDatePicked(Date date);

    void onConfirm();

    void onCancel();
}
