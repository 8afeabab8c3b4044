/*
 * Builds a scrollable text form entirely in code: a NestedScrollView holds a vertical column of
 * label, edit text, image grid, tag row and remaining count, and a lock icon lies over the top end
 * corner. Only the edit text starts visible; setLabel, setMaxCount, enableTags or setTags, and
 * showPreview reveal the other parts. Callers reach the inner views through binding (or
 * contentLayout) and tagPanel. Online images and picked device files are held in separate lists so
 * getURLImageList can tell them apart.
 */
package com.fenvania.caldetra.platform.views.item;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.input.InputType;
import app.ui.actions.ClickHandler;
import ui.text.TextWatcherAdapter;

/**
 * Labelled text input: an optional label, the edit text, attached images, tags and a remaining
 * character count, all inside one NestedScrollView.
 */
public class LabelInputView extends FrameLayout {

    /** The inner views; tagList and tagPanel.tagGroup are the same TagLayout. */
    public static final class Binding implements ViewBinding {
        /**
         * rootView is the scroll view, not this FrameLayout, so getRoot returns only the scrolling
         * part without the lock icon.
         */
        public final NestedScrollView rootView;
        public final AppCompatTextView labelView;
        public final AppCompatEditText editText;
        public final NineImageLayout imageLayout;
        public final TagLayout tagList;
        public final AppCompatTextView countView;

        Binding(NestedScrollView rootView, AppCompatTextView labelView, AppCompatEditText editText,
                NineImageLayout imageLayout, TagLayout tagList, AppCompatTextView countView) {
            this.rootView = rootView;
            this.labelView = labelView;
            this.editText = editText;
            this.imageLayout = imageLayout;
            this.tagList = tagList;
            this.countView = countView;
        }

        @Override
        public NestedScrollView getRoot() {
            return rootView;
        }
    }

    /** The tag row: the tags and the button that opens the tag dialog (ClickHandler kind 7). */
    public static final class TagPanel {
        public final LinearLayout root;
        public final TagLayout tagGroup;
        public final AppCompatTextView addView;

        TagPanel(LinearLayout root, TagLayout tagGroup, AppCompatTextView addView) {
            this.root = root;
            this.tagGroup = tagGroup;
            this.addView = addView;
        }
    }

    public final Binding binding;
    /** The same views as binding (some callers name it so). */
    public final Binding contentLayout;
    public final TagPanel tagPanel;
    public final AppCompatImageView previewView;
    /**
     * Stays 0 until setMaxCount is called; while it is 0 or less, updateLayout leaves the count
     * text unchanged.
     */
    public int maxLength;
    /** Images already online (shown in the grid). */
    public final List<URLImage> urlImages = new ArrayList<>();
    /** Images picked from the device, uploaded on submit. */
    public final List<LocalMedia> localMediaList = new ArrayList<>();

    public LabelInputView(Context context) {
        this(context, null);
    }

    public LabelInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The scroll view is the outermost column holder, so a long input scrolls together with
        // the images, tags and count below it.
        NestedScrollView scrollView = new NestedScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);

        AppCompatTextView labelView = new AppCompatTextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        labelView.setVisibility(GONE);
        content.addView(labelView);

        AppCompatEditText editText = new AppCompatEditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setBackground(null);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // A null background removes the default underline, and top-start gravity keeps text at the
        // top when setMinLines makes the box taller.
        content.addView(editText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        NineImageLayout imageLayout = new NineImageLayout(context);
        imageLayout.setVisibility(GONE);
        content.addView(imageLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout tagRow = new LinearLayout(context);
        tagRow.setOrientation(LinearLayout.HORIZONTAL);
        tagRow.setGravity(Gravity.CENTER_VERTICAL);
        tagRow.setVisibility(GONE);
        AppCompatTextView addView = new AppCompatTextView(context);
        addView.setText("# \u6dfb\u52a0\u6807\u7b7e");
        addView.setOnClickListener(new ClickHandler(7, this));
        tagRow.addView(addView);
        TagLayout tagList = new TagLayout(context);
        // tagList starts hidden even inside the row, and enableTags shows only the row, not
        // tagList itself.
        tagList.setVisibility(GONE);
        // Zero width with weight 1 gives the tag list whatever width the add button leaves in the
        // row.
        tagRow.addView(tagList, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(tagRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        AppCompatTextView countView = new AppCompatTextView(context);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        countView.setGravity(Gravity.END);
        countView.setVisibility(GONE);
        content.addView(countView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Shown while the text is visible to its author only (preview type 2).
        previewView = new AppCompatImageView(context);
        previewView.setImageResource(R.drawable.ic_lock);
        previewView.setVisibility(GONE);
        // 16 dp in pixels, truncated: a density of 2.75 gives 44 px.
        int iconSize = (int) (16 * getResources().getDisplayMetrics().density);
        // Added after the scroll view, so the icon is drawn over it at the top end corner.
        addView(previewView, new LayoutParams(iconSize, iconSize, Gravity.TOP | Gravity.END));
        binding = new Binding(scrollView, labelView, editText, imageLayout, tagList, countView);
        contentLayout = binding;
        tagPanel = new TagPanel(tagRow, tagList, addView);
        // TextWatcherAdapter kind 4 keeps countView at "剩余N字".
        editText.addTextChangedListener(new TextWatcherAdapter(4, this));
    }

    public EditText getEditText() {
        return binding.editText;
    }

    /** The scroll view that holds the input (callers scroll it to the focused line). */
    public NestedScrollView getScrollView() {
        return binding.rootView;
    }

    public String getText() {
        // Never returns null; a null Editable gives an empty string.
        return binding.editText.getText() == null ? "" : binding.editText.getText().toString();
    }

    public void setText(String text) {
        binding.editText.setText(text);
        if (text != null) {
            // Moves the cursor after the last character. This is skipped for null, which clears
            // the text.
            binding.editText.setSelection(binding.editText.length());
        }
    }

    public void setHint(String hint) {
        binding.editText.setHint(hint);
    }

    public void setLabel(String label) {
        binding.labelView.setText(label);
        // Null or empty text hides the label so it takes no space.
        binding.labelView.setVisibility(label == null || label.isEmpty() ? GONE : VISIBLE);
    }

    public void setMinLines(int lines) {
        binding.editText.setMinLines(lines);
    }

    public void setMaxLines(int lines) {
        binding.editText.setMaxLines(lines);
    }

    /** Caps the input at maxCount characters and shows how many are left. */
    public void setMaxCount(int maxCount) {
        maxLength = maxCount;
        // Setting filters replaces any filters set earlier on the edit text, so other filters must
        // be added again after this call.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        binding.countView.setVisibility(VISIBLE);
        updateLayout();
    }

    /** Refreshes the remaining count after the limits were changed. */
    public void updateLayout() {
        if (maxLength > 0) {
            // Example: maxLength 200 with 37 characters typed puts 163 into the count text.
            binding.countView.setText("\u5269\u4f59" + (maxLength - binding.editText.length()) + "\u5b57");
        }
        // The count is refreshed only for a positive limit, but the layout request is made either
        // way.
        requestLayout();
    }

    public void setInputStyle(InputType inputType) {
        // Any style other than phone number and email, null included, gets multi-line free text.
        if (inputType == InputType.PHONE_NUMBER) {
            binding.editText.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
        } else if (inputType == InputType.EMAIL) {
            binding.editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            binding.editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
    }

    /** Shows the tag row, so tags can be added through the tag dialog. */
    public void enableTags() {
        tagPanel.root.setVisibility(VISIBLE);
    }

    public void setTags(List<TagVO> tags) {
        // Shows the row itself, so enableTags need not be called first.
        enableTags();
        binding.tagList.setItems(tags);
    }

    public List<String> getTagsAsString() {
        return binding.tagList.getTagsAsString();
    }

    public List<TagVO> getTags() {
        return binding.tagList.getTags();
    }

    public void showPreview() {
        previewView.setVisibility(VISIBLE);
    }

    public void hidePreview() {
        previewView.setVisibility(GONE);
    }

    public void setURLImageList(List<URLImage> images) {
        // urlImages keeps its own copy of the entries, while imageLayout gets the caller's list as
        // passed, null included.
        urlImages.clear();
        if (images != null) {
            urlImages.addAll(images);
        }
        binding.imageLayout.setUrlListData(images);
    }

    /** A new list of the shown images that are online, leaving out those of picked device files. */
    public List<URLImage> getURLImageList() {
        // Drops any image whose content URL equals the available path of a picked device file.
        // Example: with URLs a and b and a picked file whose path is b, the result is [a]. The
        // check costs images times picked files, and files with a null path never match.
        List<URLImage> online = new ArrayList<>();
        for (URLImage image : urlImages) {
            boolean local = false;
            for (LocalMedia media : localMediaList) {
                if (media.getAvailablePath() != null && media.getAvailablePath().equals(image.getContentUrl())) {
                    local = true;
                    break;
                }
            }
            if (!local) {
                online.add(image);
            }
        }
        return online;
    }

    /** The live list of picked device images. */
    public List<LocalMedia> getLocalMediaList() {
        // Returns the field itself, so adding or removing through it changes what this view holds.
        return localMediaList;
    }
}
