/*
 * Handles two unrelated click actions, and the constructor used sets kind to choose between them.
 * Kind 0 inflates a bottom sheet with three story-state rows, marks the current state and passes a
 * TaggedCallback wrapping this listener to OperationDialogBinder. MultiResultCallback later
 * unwraps that callback to read owner, secondary and callback back out. Kind 1 reads the tag typed
 * into a tag-select dialog, closes the dialog, reports the tag to a TagSubmitListener, moves the
 * tag to the front of the cached tag list and stores that list. The four Object fields mean
 * different things for each kind and are cast where they are used.
 */
package app.story.listener;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.DialogStoryStateBinding;
import com.fenvania.caldetra.databinding.DialogTagSelectBinding;
import com.fenvania.caldetra.datasource.cahce.tag.TagCache;
import com.fenvania.caldetra.datasource.model.localsetting.tag.LocalTagSetting;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.views.item.OptionItemView;
import app.ui.dialog.TagSubmitListener;
import app.bridge.TaggedCallback;
import app.ui.operation.OperationDialogBinder;
import util.StringUtils;
import theme.ThemeUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * 0 for the story-state sheet and 1 for tag submission; onClick sends every value other than 0
     * to the tag branch.
     */
    public final int kind;
    /**
     * For kind 0 this is the story's current state as an Integer; for kind 1 it is the tag-select
     * dialog binding.
     */
    public final Object value;
    /**
     * For kind 0 this is a String later passed to StoryInfoActivity.bindUpdateState; for kind 1 it
     * is the BottomDialog to dismiss.
     */
    public final Object secondary;
    /**
     * For kind 0 this is the UserVO passed along with that update; for kind 1 it is the
     * TagSubmitListener told about the new tag.
     */
    public final Object callback;
    /**
     * For kind 0 this is the StoryInfoActivity used to inflate and show the sheet; for kind 1 it
     * is the TagCache holding the recent tags.
     */
    public final Object owner;

    public DialogClickListener(DialogTagSelectBinding binding, BottomDialog dialogRef, TagSubmitListener listener, TagCache cacheInstance) {
        this.kind = 1;
        this.value = binding;
        this.secondary = dialogRef;
        this.callback = listener;
        this.owner = cacheInstance;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The callback keeps a reference to this listener, so a later state-update
                // response can reach the activity, the String and the UserVO held here.
                final TaggedCallback handler = new TaggedCallback(12, this);
                final StoryInfoActivity activity = (StoryInfoActivity) DialogClickListener.this.owner;
                final View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_story_state, null, false);

                // Each lookup stores its id in viewId first, so if a required child is missing the
                // exception below names the first absent view. The text view is only checked for
                // presence and is not kept.
                int viewId = R.id.close;
                final AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (closeView != null) {
                    viewId = R.id.content;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                        viewId = R.id.state01;
                        final OptionItemView state01 = (OptionItemView) ViewBindings.findChildViewById(rootView, viewId);
                        if (state01 != null) {
                            viewId = R.id.state02;
                            final OptionItemView state02 = (OptionItemView) ViewBindings.findChildViewById(rootView, viewId);
                            if (state02 != null) {
                                viewId = R.id.state03;
                                final OptionItemView state03 = (OptionItemView) ViewBindings.findChildViewById(rootView, viewId);
                                if (state03 != null) {
                                    final LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
                                    final DialogStoryStateBinding binding = new DialogStoryStateBinding(rootLayout, closeView, state01, state02, state03);
                                    final int backgroundColorId = ThemeUtils.getAttrColor(R.attr.appSettingBackgroundColor, activity);
                                    // The current state picks the row that gets the check icon: 0
                                    // marks the first row, 1 the second, and 2 or 3 the third.
                                    // Null or any other value leaves every row unmarked.
                                    final Integer userState = (Integer) DialogClickListener.this.value;
                                    if (Objects.equals(userState, 0)) {
                                        state01.setStartImageResource(R.drawable.ic_correct);
                                    } else if (Objects.equals(userState, 1)) {
                                        state02.setStartImageResource(R.drawable.ic_correct);
                                    } else if (Objects.equals(userState, 2)) {
                                        state03.setStartImageResource(R.drawable.ic_correct);
                                    } else if (Objects.equals(userState, 3)) {
                                        state03.setStartImageResource(R.drawable.ic_correct);
                                    }

                                    // The sheet is built only after every child view was found, so
                                    // a partly bound layout is never shown.
                                    final BottomDialog dialog = BottomDialog.build();
                                    dialog.setRootPadding(20);
                                    dialog.setBackgroundColor(backgroundColorId);
                                    dialog.setCustomView(new OperationDialogBinder(rootLayout, binding, handler, activity));
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
            }
            default: {
                // An empty tag does nothing: the dialog stays open and neither the listener nor
                // the cache is touched.
                String inputContent = ((DialogTagSelectBinding) DialogClickListener.this.value).tagInput.getText();
                if (!StringUtils.isEmpty(inputContent)) {
                    ((BottomDialog) DialogClickListener.this.secondary).dismiss();
                    ((TagSubmitListener) DialogClickListener.this.callback).onTagSubmit(inputContent);
                    // The dialog is dismissed and the listener is called before the cache update
                    // below.
                    final TagCache cacheRef = (TagCache) DialogClickListener.this.owner;
                    if (StringUtils.isEmpty(inputContent)) {
                        return;
                    }
                    // Locking on the TagCache class serialises this read-modify-write of the
                    // shared tag list with any other code that holds the same lock.
                    synchronized (TagCache.class) {
                        final List<String> cacheList = cacheRef.getTagList();
                        // move an existing tag to the front, otherwise insert it first
                        if (cacheList.contains(inputContent)) {
                            // the tag is taken out and put back first, shifting the others down.
                            // For example, submitting c to [a, b, c] gives [c, a, b].
                            final int idx = cacheList.indexOf(inputContent);
                            // An index of 0 means the tag is already first, so the list is left
                            // unchanged.
                            if (idx > 0) {
                                cacheList.remove(idx);
                                cacheList.add(0, inputContent);
                            }
                        } else {
                            // A new tag goes to position 0; nothing here limits the list's length.
                            cacheList.add(0, inputContent);
                        }

                        // The stored setting is read back, or a fresh LocalTagSetting is made when
                        // none exists. It then gets the updated list and is written back with put.
                        LocalTagSetting tagSetting = (LocalTagSetting) cacheRef.get(null);
                        if (tagSetting == null)
                            tagSetting = new LocalTagSetting();
                        tagSetting.setTagList(cacheList);
                        cacheRef.put(null, tagSetting);
                    }
                }
                return;
            }
        }
    }

    public DialogClickListener(StoryInfoActivity activity, Integer value, String secondary, UserVO userVO) {
        this.kind = 0;
        this.owner = activity;
        this.value = value;
        this.secondary = secondary;
        this.callback = userVO;
    }
}
