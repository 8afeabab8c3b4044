package app.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvania.caldetra.databinding.DialogTagSelectBinding;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.cahce.tag.TagCache;
import com.fenvania.caldetra.datasource.model.localsetting.tag.LocalTagSetting;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import app.listener.ActionClickListener;
import app.story.listener.DialogClickListener;
import app.ui.dialog.TagSelectLifecycleCallback;
import app.ui.dialog.TagSubmitListener;

/** Dialogs opened from a view's context. */
public final class ContextDialogs {
    private ContextDialogs() {
    }

    /**
     * The tag dialog: a tag is typed (or taken from the stored history, shown or hidden as last
     * chosen) and handed to listener; the history keeps it first.
     */
    public static void showDialog(Context context, TagSubmitListener listener) {
        DialogTagSelectBinding binding = DialogTagSelectBinding.inflate(LayoutInflater.from(context));
        TagCache cache = new TagCache(CacheType.LOCAL_TAG, LocalTagSetting.class);
        binding.historyTags.setTags(cache.getTagList());
        LocalTagSetting setting = cache.get(null);
        // getShowTagArea reads an unset flag as false: the history shows once the user asked for it
        boolean showHistory = setting != null && setting.getShowTagArea();
        binding.historyArea.setVisibility(showHistory ? View.VISIBLE : View.GONE);
        binding.historyToggle.setText(showHistory ? "隐藏历史" : "显示历史");
        binding.historyToggle.setOnClickListener(new ActionClickListener(22, cache, binding));
        BottomDialog dialog = BottomDialog.build();
        dialog.setTitle("添加标签");
        dialog.setCustomView(new OnBindView<BottomDialog>(binding.getRoot()) {
            @Override
            public void onBind(BottomDialog bottomDialog, View view) {
            }
        });
        // The submit listener closes the dialog itself once a tag was typed.
        dialog.setOkButton("确定", (bottomDialog, view) -> {
            new DialogClickListener(binding, dialog, listener, cache).onClick(view);
            return true;
        });
        dialog.setDialogLifecycleCallback(new TagSelectLifecycleCallback(binding, dialog, listener));
        dialog.show();
    }
}
