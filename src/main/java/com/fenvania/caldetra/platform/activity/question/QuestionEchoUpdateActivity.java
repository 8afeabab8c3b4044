/*
 * Lets the user edit an existing answer to a question. Once the cached QuestionEchoVO loads,
 * onDataLoaded fills the reply editor, top bar and editor toolbar from it and stores its preview
 * type in previewType. The static submitUpdate then reads previewType, expectedTime and the
 * editor's tags from the activity, copies them with the id and text into the update DTO, and sends
 * it through the question echo service.
 */
package com.fenvania.caldetra.platform.activity.question;

import session.UserSession;

import app.listener.ActionClickListener;

import app.callbacks.ResultCallback;

import app.dispatch.ViewClickHandler;
import app.dispatch.CallbackDispatcher;

import app.echo.EchoUpdateClickListener;

import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoUpdateBinding;
import com.fenvania.caldetra.databinding.ViewEditToolbarBinding;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoRemindInfoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoUpdateDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoService;
import com.fenvania.caldetra.platform.activity.LiveDataActivity;
import com.fenvania.caldetra.platform.views.bar.EditorToolBar;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.LabelInputView;

import java.util.List;

import keyboard.KeyboardUtils;

public class QuestionEchoUpdateActivity extends LiveDataActivity<QuestionEchoVO, ActivityQuestionEchoUpdateBinding> {
    /**
     * Remind value sent when expectedTime is null.
     */
    public static final int NO_FLAG = 0;
    /**
     * 3 until onDataLoaded sets it from the loaded answer; submitUpdate converts it back for the
     * request.
     */
    public int previewType = 3;
    /**
     * When null, submitUpdate sends no reminder time and a remind value of NO_FLAG.
     */
    public Long expectedTime;

    @Override
    public final ViewBinding createBinding() {
        // id is updated before each lookup, so a missing view is named in the exception: with the
        // toolbar and editor found but no topbar, it reports topbar's resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_question_echo_update, null, false);
        int id = R.id.editorToolBar;
        EditorToolBar editorToolBar = (EditorToolBar) ViewBindings.findChildViewById(view, id);
        if (editorToolBar != null) {
            id = R.id.question_reply_editor;
            LabelInputView replyEditor = (LabelInputView) ViewBindings.findChildViewById(view, id);
            if (replyEditor != null) {
                id = R.id.topbar;
                TopBar topBar = (TopBar) ViewBindings.findChildViewById(view, id);
                if (topBar != null) {
                    return new ActivityQuestionEchoUpdateBinding((ConstraintLayout) view, editorToolBar, replyEditor, topBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInit() {
        super.onInit();
        KeyboardUtils.register(this, new CallbackDispatcher(3, this));
    }

    @Override
    public final void addInitialFragment() {
        binding.topbar.setRightIcon(R.drawable.ic_correct);

        // The reply is capped at 2500 characters and shown at least five lines tall; of the
        // toolbar's two tool rows only the optional one stays visible.
        binding.questionReplyEditor.setMaxCount(2500);
        binding.questionReplyEditor.setMinLines(5);
        binding.topbar.setTitle("修改回答");
        ViewEditToolbarBinding toolbarBinding = binding.editorToolBar.binding;
        toolbarBinding.extraToolView.setVisibility(View.GONE);
        toolbarBinding.optionalToolView.setVisibility(View.VISIBLE);

        binding.editorToolBar.bindEditTextListeners(binding.questionReplyEditor);
    }

    @Override
    public final Class getCacheClass() {
        return QuestionEchoVO.class;
    }

    @Override
    public final void onDataLoaded(BasePrimaryCache cache) {
        // The cast matches the class from getCacheClass; a cache of another type would throw
        // ClassCastException here.
        QuestionEchoVO echo = (QuestionEchoVO) cache;

        //设置顶部tint
        binding.topbar.setTintColor(echo.getPrimaryColor());
        binding.topbar.setRightIcon(R.drawable.ic_correct);
        binding.topbar.setBackClickListener(new ViewClickHandler(3, this));

        //set content text
        binding.questionReplyEditor.setHint("...");
        binding.questionReplyEditor.setText(echo.getText());
        binding.questionReplyEditor.setPadding(20, 20, 20, 20);
        //set preview type
        previewType = UserSession.toPreviewType(echo.getPreview());
        // Only a converted value of 2 shows the lock icon; any other, such as the default 3, shows
        // the unlock icon.
        if (previewType == 2) {
            binding.editorToolBar.showLockIcon();
        } else {
            binding.editorToolBar.showUnlockIcon();
        }
        //set reminder listener
        QuestionEchoRemindInfoVO reminder = echo.getEchoRemindInfo();
        // Without remind info the tips selector gets an EchoUpdateClickListener; with it, the
        // existing reminder object is passed to the listener.
        if (reminder == null) {
            binding.editorToolBar.setTipsSelectListener(new EchoUpdateClickListener(this, 0));
        } else {
            binding.editorToolBar.setTipsSelectListener(new ActionClickListener(9, this, reminder));
        }
        binding.editorToolBar.setPreviewSelectListener(new EchoUpdateClickListener(this, 1));
        //set rightButton finish edit
        binding.topbar.setRightOkClickListener(new ActionClickListener(10, this, echo));

        //loading images
        List<URLImage> images = echo.getImageList();
        binding.questionReplyEditor.setURLImageList(images);
    }

    // Fills the update request with the edited answer and sends it
    public static void submitUpdate(QuestionEchoUpdateActivity activity, String echoId, String content, QuestionEchoUpdateDTO dto) {
        // Static, so all state comes through the activity argument; the caller's dto is filled in
        // place before it is sent.
        WaitDialog.setMessage("正在发表");

        dto.setQuestionEchoId(echoId);
        dto.setContent(content);
        dto.setPreview(UserSession.fromPreviewType(activity.previewType));
        dto.setTags(activity.binding.questionReplyEditor.getTagsAsString());
        dto.setRemindType(0);
        // Remind is 1 only when expectedTime is set; the same time fills both the start and end
        // fields, so both are null when it is null.
        dto.setRemind((activity.expectedTime == null) ? NO_FLAG : 1);
        dto.setExpectedEndTime(activity.expectedTime);
        dto.setExpectedStartTime(activity.expectedTime);

        QuestionEchoService service = Retrofit2Builder.createService(QuestionEchoService.class);
        // enqueue sends the request asynchronously and reports to a ResultCallback holding the
        // activity.
        service.update(dto).enqueue(new ResultCallback(10, activity));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button closes the editor without sending anything; other items go to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
