/*
 * Lets the user write and post a new question. createBinding checks four views; onCreate, onInit
 * and addInitialFragment then set up the title and body inputs, cover selector and toolbar
 * listeners. submitQuestion copies the body text, its tags and the given title into the single
 * draft DTO held since construction and sends it through the question service, with the reply
 * going to a ResultCallback.
 */
package com.fenvania.caldetra.platform.activity.question;

import app.callbacks.ResultCallback;

import platform.ui.ClickDispatcher;

import app.echo.SubmitClickListener;
import app.echo.NewlineSubmitWatcher;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityQuestionSubmitBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionCreateDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionService;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.image.CoverSelectView;
import com.fenvania.caldetra.platform.views.item.LabelInputView;

import account.ToastUtil;

public class QuestionSubmitActivity extends BaseActivity<ActivityQuestionSubmitBinding> {

    /**
     * Created once in the constructor and reused for every submit; submitQuestion overwrites
     * detail, title and tags, while any other fields set on it keep their earlier values.
     */
    public final QuestionCreateDTO draft;
    public static final int NO_FLAG = 0;

    public QuestionSubmitActivity() {
        draft = new QuestionCreateDTO();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_question_submit, null, false);
        // id is updated before each lookup, so the exception names the first missing view; a
        // missing cover selector, for example, reports question_select_cover.
        int id = R.id.question_ask_body_input;
        LabelInputView bodyInput = (LabelInputView) ViewBindings.findChildViewById(view, id);
        if (bodyInput != null) {
            id = R.id.question_ask_title_input;
            LabelInputView titleInput = (LabelInputView) ViewBindings.findChildViewById(view, id);
            if (titleInput != null) {
                id = R.id.question_select_cover;
                CoverSelectView coverSelect = (CoverSelectView) ViewBindings.findChildViewById(view, id);
                if (coverSelect != null) {
                    id = R.id.toolbar;
                    TopBar toolbar = (TopBar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        return new ActivityQuestionSubmitBinding((CoordinatorLayout) view, bodyInput, titleInput, coverSelect, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the body input takes tags, which submitQuestion later reads; the title's edit text
        // gets a NewlineSubmitWatcher built with this activity.
        binding.questionAskBodyInput.enableTags();
        binding.questionAskTitleInput.binding.editText.addTextChangedListener(new NewlineSubmitWatcher(this, 0));
        binding.toolbar.setRightOkClickListener(new ClickDispatcher(1, this));
    }

    @Override
    public final void onInit() {
        binding.toolbar.setBackClickListener(new SubmitClickListener(this, 1));
        ToastUtil.setup(this, true);
    }

    @Override
    public final void addInitialFragment() {
        // The title is capped at 120 characters and shown at least three lines tall, while the
        // body is capped at 500.
        binding.questionAskTitleInput.setLabel("想问什么呢？");
        binding.questionAskTitleInput.setHint("输入你的问题");
        binding.questionAskTitleInput.setMinLines(3);
        binding.questionAskTitleInput.setMaxCount(120);
        binding.toolbar.setRightText("提问");
        binding.toolbar.setRightIcon(R.drawable.ic_correct);
        binding.toolbar.setTitle("提问");
        binding.toolbar.setDefaultColor(false);

        binding.questionAskBodyInput.setHint("对问题进行详细描述...");
        binding.questionAskBodyInput.setMaxCount(500);
        binding.questionSelectCover.setSelectListener(new SubmitClickListener(this, 0));
    }

    /**
     * The title comes from the caller, while the description and tags are read from the body input
     * at call time; the wait dialog's text changes to a posting message before the request is
     * queued asynchronously.
     */
    public final void submitQuestion(String title) {
        WaitDialog.setMessage("正在发表问题");
        String description = binding.questionAskBodyInput.getText();
        draft.setDetail(description);
        draft.setTitle(title);
        draft.setTags(binding.questionAskBodyInput.getTagsAsString());

        QuestionService service = Retrofit2Builder.createService(QuestionService.class);
        service.createQuestion(draft).enqueue(new ResultCallback(11, this));
    }
}
