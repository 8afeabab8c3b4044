/*
 * Lets a logged-in user write and publish an echo reply to a question, with tags, a preview type
 * and an optional expected time, and guards unsaved text with a draft watcher. onInit sets up the
 * input view, checks login, attaches the watcher and, when it already reports changes, offers to
 * restore or discard the draft. onDataLoaded shows the question, tints the top bar and hooks the
 * editor toolbar and publish button. The back arrow (onClick) and the back key (onKeyUp) both ask
 * whether to save changed text before leaving. publishEcho fills a DTO from the screen's state and
 * posts it.
 */
package com.fenvania.caldetra.platform.activity.question;

import app.listener.ActionClickListener;

import app.click.DispatchTask;

import app.echo.EchoSubmitClickListener;
import app.echo.EchoSubmitExitListener;
import app.echo.SubmitActivityCallbacks;

import session.UserSession;

import confirm.ConfirmListener;

import actions.DeleteConfirmListener;

import app.ui.dialog.AppBottomDialogBuilder;

import app.callbacks.ResultCallback;

import draft.EchoSubmitContext;

import keyboard.KeyboardUtils;

import account.ToastUtil;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoSubmitBinding;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionService;
import com.fenvania.caldetra.platform.activity.LiveDataActivity;
import com.fenvania.caldetra.platform.views.bar.EditorToolBar;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.fenvania.caldetra.platform.views.question.QuestionHeader;

public class QuestionEchoSubmitActivity extends LiveDataActivity<QuestionVO, ActivityQuestionEchoSubmitBinding>
	implements View.OnClickListener {
	public static final int DEFAULT_MODE = 0;

	/**
	 * Set in onInit only after the login check passes; while null, nothing is tracked and back
	 * simply finishes.
	 */
	public EchoSubmitContext draftWatcher;

	/**
	 * Kept so onKeyUp can dismiss the exit prompt while it is showing.
	 */
	public AppBottomDialogBuilder confirmDialog;

	/**
	 * Defaults to 3; publishEcho turns it into the sent value through UserSession.getPreviewValue.
	 */
	public int previewType = 3;

	/**
	 * Null means no reminder; a set value is sent as both the expected start and end time.
	 */
	public Long expectedTime;

	/**
	 * Static helper that reads the preview type, expected time and tags from the given activity
	 * and hands the activity to ResultCallback code 9.
	 */
	public static void publishEcho(QuestionEchoSubmitActivity receiver, String questionId, String text, QuestionEchoDTO dto) {
		WaitDialog.setMessage("\u6b63\u5728\u53d1\u8868");
		dto.setQuestionId(questionId);
		dto.setText(text);
		dto.setPreview(UserSession.getPreviewValue(
				receiver.previewType));
		dto.setTags(receiver.binding.questionLabelInputView.getTagsAsString());
		// Example: expectedTime null gives remind 0 with null start and end; expectedTime 1500
		// gives remind 1 with both times 1500.
		dto.setRemind(receiver.expectedTime == null ? 0 : 1);
		dto.setExpectedEndTime(receiver.expectedTime);
		// 提醒类型，默认不提醒
		dto.setRemindType(0);
		dto.setExpectedStartTime(receiver.expectedTime);

		QuestionService service = (QuestionService) Retrofit2Builder.createService(QuestionService.class);
		service.reqEchoReply(dto).enqueue(new ResultCallback(9, receiver));
	}

	@Override
	public void onClick(View view) {
		// onKeyUp calls this with null, which works because view is never read; changed text
		// brings up a prompt whose cancel is EchoSubmitExitListener code 0 and ok code 1,
		// otherwise the screen just finishes.
		if (draftWatcher != null && draftWatcher.isChanged()) {
			confirmDialog = new AppBottomDialogBuilder(getContext());
			confirmDialog.title = "\u63d0\u793a";
			confirmDialog.content = "\u5f53\u524d\u5df2\u7ecf\u8f93\u5165\u4e86\u5185\u5bb9\uff0c\u662f\u5426\u4fdd\u5b58\u5230\u8349\u7a3f\uff1f\u4e0b\u6b21\u53ef\u4ee5\u5feb\u901f\u6062\u590d\u3002";
			confirmDialog.okText = "\u4fdd\u5b58";
			confirmDialog.cancelText = "\u4e0d\u4fdd\u5b58";
			confirmDialog.cancelClickListener = new EchoSubmitExitListener(this, 0);
			confirmDialog.okClickListener = new EchoSubmitExitListener(this, 1);
			confirmDialog.show();
		} else {
			finish();
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (draftWatcher != null) {
			// Detaching the watcher stops it reacting to the edit text during teardown; changed
			// content then triggers a toast.
			draftWatcher.editText.removeTextChangedListener(draftWatcher);
			if (draftWatcher.isChanged()) {
				ToastUtil.show("\u5185\u5bb9\u5df2\u7ecf\u4fdd\u5b58\u5230\u8349\u7a3f");
			}
		}
	}

	@Override
	public final boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is only taken over when text has changed: the first press opens the prompt
			// through onClick, a press while it shows dismisses it, and otherwise default handling
			// applies.
			if (draftWatcher != null && draftWatcher.isChanged()) {
				if (confirmDialog != null && confirmDialog.dialog.isShow()) {
					confirmDialog.dismissDialog();
				} else {
					onClick(null);
				}
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public final ViewBinding createBinding() {
		View view = getLayoutInflater().inflate(R.layout.activity_question_echo_submit, null, false);
		// 依次查找必需的子控件，缺失时抛出异常
		int id = R.id.editorToolBar;
		EditorToolBar editorToolBar = (EditorToolBar) ViewBindings.findChildViewById(view, id);
		if (editorToolBar != null) {
			id = R.id.question_info;
			QuestionHeader questionHeader = (QuestionHeader) ViewBindings.findChildViewById(view, id);
			if (questionHeader != null) {
				id = R.id.question_label_input_view;
				LabelInputView labelInputView = (LabelInputView) ViewBindings.findChildViewById(view, id);
				if (labelInputView != null) {
					id = R.id.topbar;
					TopBar topBar = (TopBar) ViewBindings.findChildViewById(view, id);
					if (topBar != null) {
						return new ActivityQuestionEchoSubmitBinding((ConstraintLayout) view, editorToolBar,
								questionHeader, labelInputView, topBar);
					}
				}
			}
		}
		// id still holds the first lookup that returned null, so the message names that missing
		// view.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onInit() {
		super.onInit();
		binding.topbar.setBackClickListener(this);
		// At least 5 lines tall and a maximum count of 2500.
		binding.questionLabelInputView.setMinLines(5);
		binding.questionLabelInputView.setMaxCount(2500);
		// Called with true; on failure draftWatcher stays null, so back handling and onDestroy
		// skip all draft logic.
		if (!ToastUtil.checkLogin(this, true)) {
			return;
		}
		EditText editText = binding.questionLabelInputView.getEditText();
		// Watcher code 2 is checked right after creation; when it already reports a change, the
		// restore prompt is shown.
		EchoSubmitContext watcher = draftWatcher = new EchoSubmitContext(editText, 2);
		// The same task object goes to the restore button and to the keyboard callbacks below.
		DispatchTask restoreDraftTask = new DispatchTask(4, this);
		if (watcher.isChanged()) {
			AppBottomDialogBuilder restoreDialog = new AppBottomDialogBuilder(this);
			restoreDialog.title = "\u662f\u5426\u6062\u590d\u8349\u7a3f\uff1f";
			restoreDialog.content = "\u60a8\u6709\u4e0a\u6b21\u672a\u7f16\u8f91\u7684\u8349\u7a3f\uff0c\u662f\u5426\u7acb\u5373\u6062\u590d\u91cd\u65b0\u7f16\u8f91\uff1f";
			restoreDialog.okText = "\u7acb\u5373\u6062\u590d";
			restoreDialog.okClickListener = new ConfirmListener(this, restoreDraftTask, restoreDialog, 4);
			restoreDialog.cancelClickListener = new DeleteConfirmListener(3, this, restoreDialog);
			// Not cancelable, so the user must choose either restore or discard.
			restoreDialog.cancelable = false;
			restoreDialog.cancelText = "\u653e\u5f03\u5e76\u6e05\u7a7a\u8349\u7a3f";
			restoreDialog.show();
		}
		KeyboardUtils.observeKeyboard(this, new SubmitActivityCallbacks(this, restoreDraftTask));
	}

	@Override
	public final void addInitialFragment() {
		binding.topbar.setRightIcon(R.drawable.ic_correct);
		binding.topbar.setRightText("\u53d1\u8868");
		binding.questionLabelInputView.setHint("\u4f60\u662f\u600e\u4e48\u60f3\u7684\u5462?");
		// The editor toolbar hides its secondary action and shows its tips action on this screen.
		binding.editorToolBar.binding.secondaryAction.setVisibility(View.GONE);
		binding.editorToolBar.binding.tipsAction.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onDataLoaded(BasePrimaryCache basePrimaryCache) {
		QuestionVO questionVo = (QuestionVO) basePrimaryCache;
		binding.questionInfo.setQuestion(questionVo);
		binding.topbar.setTintColor(questionVo.getPrimaryColor());
		// Padding values are in pixels on all four sides.
		binding.questionLabelInputView.setPadding(20, 20, 20, 20);
		binding.editorToolBar.setPreviewSelectListener(new EchoSubmitClickListener(this, 0));
		binding.editorToolBar.bindEditTextListeners(binding.questionLabelInputView);
		binding.editorToolBar.setTipsSelectListener(new EchoSubmitClickListener(this, 1));
		// The publish button's listener (code 8) captures the loaded question.
		binding.topbar.setRightOkClickListener(new ActionClickListener(8, this, questionVo));
	}

	@Override
	public final Class getCacheClass() {
		// onDataLoaded casts the loaded object to this type, so the two must match.
		return QuestionVO.class;
	}
}
