/*
 * Acts as a single shared implementation of twelve listener and callback interfaces. Each
 * forwarding method casts the one target object to the type it needs and passes the event on. The
 * kind field only matters in onKeyboardChanged, where one interface serves two activities. The
 * other forwarding methods assume their target type and throw ClassCastException when the instance
 * was built with a different one. Each constructor call must therefore be paired with the
 * interface method that will actually be invoked on the instance.
 */
package app.dispatch;

import app.check.CheckedListener;

import android.content.ClipData;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.alicom.gtcaptcha4.AlicomCaptcha4Client;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoUpdateBinding;
import com.fenvania.caldetra.databinding.ActivityStoryContentPublishBinding;
import com.fenvania.caldetra.datasource.model.captcha.CaptchaDTO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.trade.TradeOrderListVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.captcha.CaptchaService;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.fenvania.caldetra.platform.fragment.trade.TradeInfoFragment;
import com.fenvania.caldetra.platform.fragment.trade.TradeListFragment;
import com.fenvania.caldetra.platform.views.item.LabelInputView;

import app.adapter.base.ItemClickListener;
import app.callback2.ResultCallback;
import app.ui.dialog.TagSubmitListener;

import app.action.ActionWrapper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import message.MessageCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.Util;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import keyboard.KeyboardCallback;

/**
 * 多个 listener / callback 的共用实现; kind 区分同一接口下的不同 target.
 */
public final class CallbackDispatcher
		implements ItemClickListener, TagSubmitListener, KeyboardCallback, ResultCallback,
		CheckedListener, AlicomCaptcha4Client.OnSuccessListener, Interpolator,
		InputConnectionCompat.OnCommitContentListener, AccessibilityViewCommand, CanvasCompat.CanvasOperation,
		EventListener.Factory, EventSource.Factory {
	/**
	 * Only onKeyboardChanged reads this; every other method ignores it, so any value works for
	 * them.
	 */
	public final int kind;
	/**
	 * The object every forwarding method casts and calls into. Its required type depends on which
	 * method the instance is used through, e.g. a TradeListFragment for onItemClick or an
	 * OkHttpClient for newEventSource.
	 */
	public final Object target;

	public CallbackDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/** 标当前 ActionWrapper 实例的 flag. */
	public void setFlag() {
		((AtomicBoolean) ((ActionWrapper) target).flag).set(true);
	}

	/**
	 * Wraps the submitted text in a new TagVO and appends it to the tag list in the target
	 * LabelInputView's binding. No check for empty or repeated tags happens here.
	 */
	@Override public void onTagSubmit(String tag) {
		((LabelInputView) target).binding.tagList.addTag(new TagVO(tag));
	}

	/**
	 * Util.asFactory returns a factory that hands out the same target EventListener for every
	 * call, so that one listener observes all calls. A fresh factory is built on each invocation.
	 */
	@Override public EventListener create(Call call) {
		return Util.asFactory((EventListener) target).create(call);
	}

	/**
	 * Passes v unchanged to the keyboard layout in the chosen activity's binding, after casting
	 * that binding to the activity's own binding type.
	 */
	@Override public void onKeyboardChanged(boolean v) {
		Object o = target;
		// kind 3: QuestionEchoUpdateActivity, 其余: StoryContentPublishActivity
		switch (kind) {
			case 3 -> {
				int flag = QuestionEchoUpdateActivity.NO_FLAG;
				((ActivityQuestionEchoUpdateBinding) ((QuestionEchoUpdateActivity) o).binding).keyboardLayout.setKeyboardState(v);
			}
			default -> {
				int col = StoryContentPublishActivity.DEFAULT_CODE;
				((ActivityStoryContentPublishBinding) ((StoryContentPublishActivity) o).binding).keyboardLayout.setKeyboardState(v);
			}
		}
	}

	/**
	 * Looks up an interpolator from the target string on every call and evaluates it at input, so
	 * nothing is cached between frames.
	 */
	@Override public float getInterpolation(float input) {
		return Transition.getInterpolator(-1, (String) target).getInterpolation(input);
	}

	/**
	 * Fetches the clicked order by adapter position v and opens its detail fragment through the
	 * target TradeListFragment's host. A null item leaves the screen unchanged.
	 */
	@Override public void onItemClick(BaseQuickAdapter view, int v) {
		TradeListFragment f = (TradeListFragment) target;
		TradeOrderListVO vo = (TradeOrderListVO) view.getItem(v);
		if(vo != null) {
			String orderNo = vo.getOrderNo();
			TradeInfoFragment infoFragment = new TradeInfoFragment(orderNo);
			f.startFragmentHost(infoFragment);
		}
	}

	/**
	 * Builds a server-sent-events factory around the target OkHttpClient on each call and opens
	 * the stream with it; events go straight to listener l.
	 */
	@Override public EventSource newEventSource(Request r, EventSourceListener l) {
		return EventSources.createFactory((OkHttpClient) target).newEventSource(r, l);
	}

	/**
	 * Repackages the committed content (description, content URI, link URI and extras) as a
	 * ContentInfoCompat with the input-method source and offers it to the target view. It returns
	 * true only when the view consumed all of it, since performReceiveContent returns null exactly
	 * then.
	 */
	@Override public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
		// androidx's own commit-content lambda (private), never built here: the same hand-off through ViewCompat's public call
		return ViewCompat.performReceiveContent((View) target, new ContentInfoCompat.Builder(new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri())), ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfo.getLinkUri()).setExtras(opts).build()) == null;
	}

	/**
	 * The wait dialog is dismissed first in both branches. When v is true, the JSON is read into a
	 * CaptchaDTO and sent for server verification; the response goes to a ResultCallback built
	 * with 19 and the target MessageCallback. When v is false, the target only shows a
	 * verification-failed message.
	 */
	@Override public void onSuccess(boolean v, String json) {
		WaitDialog.dismiss();
		MessageCallback callback = (MessageCallback) target;
		if(v) {
			Gson gson;
			GsonBuilder gsonBuilder = new GsonBuilder();
			// With this policy a Java field such as captchaId is read from the JSON key
			// captcha_id.
			gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
			gson = gsonBuilder.create();
			CaptchaDTO captchaDTO = gson.fromJson(json, CaptchaDTO.class);
			CaptchaService captchaService = (CaptchaService) Retrofit2Builder.createService(CaptchaService.class);
			// enqueue returns at once, and the verification outcome arrives later on the callback
			// rather than in this method.
			captchaService.requestVerifyCaptcha(captchaDTO).enqueue(new app.callbacks.ResultCallback(19, callback));
		}else {
			callback.showMessage("验证失败");
		}
	}

	/**
	 * Forwards the refresh event to the target TradePlanActivity's own accept.
	 */
	@Override public void accept(RefreshLayout e) {
		((TradePlanActivity) target).accept(e);
	}

	@Override public void run(Canvas c) {
		// material's own dispatchDraw lambdas (super.dispatchDraw, private), never built here: the served views draw themselves
	}

	@Override public boolean perform(View v, AccessibilityViewCommand.CommandArguments args) {
		// material's own accessibility lambda (private expand/collapse), never built here: the served view runs its own
		return false;
	}
}
