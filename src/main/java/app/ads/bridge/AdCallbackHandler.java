/*
 * Routes callbacks from ad SDKs, uploads, permission prompts, dialogs, list clicks and a scrolling
 * web view to the target object fixed at construction. Each method casts target to the type its
 * event needs, and where one method serves several targets it switches on kind (17 a
 * NativeAdController, 16 an AdBridgeHolder, 15 a NativeAdBridge, the default an interstitial,
 * reward or video loader). Ad events reach the loader's loadCallback or the wrapper's callback as
 * SparseArray parameter sets, and are dropped when that callback is null. onADReceive, onADLoad
 * and onVideoCached create the wrappers that later events look up. Kind 8 holds a string map that
 * round-trips through JSON, and buildPacket returns its bytes in a kind-7 instance.
 */
package app.ads.bridge;

import app.listener.GeoPermissionHolder;
import app.listener.LoadingAnimationHolder;
import app.listener.AbstractWebUiHandler;
import app.listener.PermissionUtil;
import app.listener.PermissionResultListener;

import progress.ProgressListener;

import app.callback.ValueCallback2;

import app.ads.mediation.AdBridgeHolder;
import app.ads.mediation.NativeAdBridge;

import app.ad.nativead.InterstitialAdLoader;
import app.ad.nativead.InterstitialAdWrapper;
import app.ad.nativead.RewardVideoAdWrapper;
import app.ad.nativead.RewardVideoAdLoader;
import app.ad.nativead.NativeAdController;
import app.ad.nativead.BannerAdWrapper;
import app.ad.nativead.VideoAdLoader;
import nativead.AdErrorWrapper;

import app.region.RegionInfo;
import app.region.RegionResponse;
import app.region.RegionQueryListener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.widget.TextView;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoSubmitBinding;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoUpdateBinding;
import com.fenvania.caldetra.databinding.ActivityStoryContentPublishBinding;
import com.fenvania.caldetra.databinding.ActivityStoryCreateBinding;
import com.fenvania.caldetra.databinding.ViewStoryContentHeaderBinding;
import com.fenvania.caldetra.datasource.model.user.UserBindEmailDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;
import com.fenvania.caldetra.platform.activity.story.StoryCreateActivity;
import com.fenvania.caldetra.platform.fragment.login.LoginVerifyFragment;
import com.fenvania.caldetra.platform.fragment.story.OwnStoryInvitedListFragment;
import com.fenvania.caldetra.platform.fragment.story.OwnStoryListFragment;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.luck.picture.lib.adapter.holder.PreviewImageHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.xuexiang.xui.widget.imageview.preview.ui.BasePhotoFragment;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageWebView;

import app.ui.dialog.LoginVerifyListener;

import app.adapter.base.ItemClickListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.imageupload.ListCallback;
import media.CoverSelectListener;

import org.json.JSONArray;
import org.json.JSONObject;

import app.inject.InstanceProvider;
import ads.AdCallback;
import app.ads.ExpressAdListener;
import app.linkage.LinkageChild;
import app.callbacks.ResultCallback;
import app.bridge.TaggedCallback;
import app.cache.timeline.TimelineSegment;
import app.cache.timeline.CacheEntry;
import app.question.search.IdeaClickListener;
import app.echo.EchoSubmitClickListener;
import app.echo.EchoUpdateClickListener;
import app.story.listener.StoryContentPublishClickListener;
import app.adapter.ModeDispatcher;
import app.ui.operation.OperationListener;
import app.pay.choice.ChoiceCallback;
import transport.SuccessListener;
import app.preview.PreviewActionListener;
import client.ClientState;
import request.JsonRequest;
import app.upload.UploadTask;
import log.AppLogger;
import app.log.LogUploader;
import app.packet.PacketHeader;
import session.UserSession;
import event.EventListener2;
import security.SecureRandomProvider;
import actions.SwitchCallBack;
import account.ToastUtil;
import theme.ThemeUtils;

/**
 * Implements over twenty listener interfaces, but which of them work for a given instance depends
 * on kind and on the runtime type of target; calling a method whose cast does not match target
 * fails with ClassCastException.
 */
public final class AdCallbackHandler implements PermissionResultListener, ItemClickListener, ValueCallback2, InstanceProvider, LoginVerifyListener, ChoiceCallback, ListCallback,
    ProgressListener, ExpressAdListener, NativeADEventListener, UnifiedInterstitialMediaListener, UnifiedBannerADListener, NativeADMediaListener,
    UnifiedInterstitialADListener, RewardVideoADListener, SuccessListener, LinkageChild, PreviewActionListener, OperationListener, AdCallback,
    RegionQueryListener, CoverSelectListener {

  /**
   * Declared volatile so that a write from one thread is seen by readers on other threads without
   * locking.
   */
  public static volatile AdCallbackHandler sharedInstance;

  public final int kind;// 标识AdCallbackHandler被创建时种类，在方法内部读取并比较该标识，确定是执行哪部分代码

  /**
   * The object every callback acts on; its runtime type must match what the current kind's methods
   * cast it to, for example a LinkedHashMap for kind 8 or a LinkageWebView for the scroll methods.
   */
  public Object target;

  /**
   * Leaves target null, so only methods that never read target, such as onError(String) or
   * isScrollable, can run until target is set.
   */
  public AdCallbackHandler(int kind) {
    this.kind = kind;
  }

  public AdCallbackHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kind 8 with an empty insertion-ordered map, the same state the JSON constructor starts from.
   */
  public AdCallbackHandler() {
    this.kind = 8;
    this.target = new LinkedHashMap<>();
  }

  /**
   * Reads a JSON array of two-element [key, value] arrays into the map in array order, so
   * [["a","1"],["b","2"]] gives a to 1 and then b to 2. A repeated key keeps its first position
   * but takes the later value. On malformed input the error is reported, and the pairs read before
   * it stay in the map.
   */
  public AdCallbackHandler(String json) {
    this.kind = 8;
    this.target = new LinkedHashMap<>();
    try {
      JSONArray array = new JSONArray(json);
      for (int i = 0; i < array.length(); i++) {
        JSONArray pair = array.getJSONArray(i);
        ((LinkedHashMap<String, String>)this.target).put(pair.getString(0), pair.getString(1));
      }
    } catch (Throwable th) {
      ThemeUtils.reportError(th);
    }
  }

  /**
   * Kind 0 wraps the context in a ContextHolder instead of storing the Context itself.
   */
  public AdCallbackHandler(Context context) {
    this.kind = 0;
    this.target = new ContextHolder(context);
  }

  // Concatenates the header fields, random padding blocks and an empty payload into one packet.
  public static AdCallbackHandler buildPacket(String str, long value, PacketHeader header, short n, ModeDispatcher askingDto) throws UnsupportedEncodingException {
    // Fields in order: 1 start byte; 2 bytes from the low 8 bits of str's first two chars (str
    // needs at least two chars or charAt throws); 8 serial bytes; 2 random salt bytes; type; key;
    // the version bytes; 2 command bytes; 2 random bytes; an encrypt flag of 0; an empty block;
    // and 4 random bytes.
    byte[] startFlag = new byte[] {1};
    byte[] pcFlag = new byte[] {(byte)(((int)str.charAt(0))&255), (byte)(((int)str.charAt(1))&255)};
    // Lowest byte first: for value 0x0102 the array starts 0x02, 0x01, followed by six zeros.
    byte[] serialNumber = new byte[] {(byte)(int)value, (byte)(int)(value>>8), (byte)(int)(value>>16), (byte)(int)(value>>24), (byte)(int)(value>>32), (byte)(int)(value>>40), (byte)(int)(value>>48), (byte)(int)(value>>56)};
    byte[] salt = new byte[2];
    SecureRandomProvider.getSecureRandom().nextBytes(salt);
    // Must run before typeCode, keyCode and version are read, so that the packet carries the
    // refreshed header values.
    header.refresh();
    byte[] typeCode = new byte[] {header.typeCode};
    byte[] key = new byte[] {header.keyCode};
    // Cloned so that later changes to the header's array do not change this packet.
    byte[] version = (byte[])header.version.clone();
    // Also lowest byte first: n = 0x0201 gives 0x01, 0x02.
    byte[] command = new byte[] {(byte)n, (byte)(n>>8)};
    byte[] UICode = new byte[2];
    SecureRandomProvider.getSecureRandom().nextBytes(UICode);
    byte[] settingBlock = new byte[0];
    byte[] encryptFlag = new byte[] {(byte)0};
    // A copy of the empty settings block, so this field adds zero bytes.
    byte[] askingDtoData = (byte[])settingBlock.clone();
    byte[] reservBlock = new byte[4];
    SecureRandomProvider.getSecureRandom().nextBytes(reservBlock);

    // The order of this list fixes the order of the bytes in the packet.
    byte[][] data = new byte[][]{startFlag, pcFlag, serialNumber, salt, typeCode, key, version, command, UICode, encryptFlag, askingDtoData, reservBlock};
    // The total is 24 bytes plus the version length, for example 26 bytes with a 2-byte version.
    int length = 0;
    for(byte[] datum : data)
      length+=datum.length;

    byte[] dataByte = null;
    int start = 0;
    for(byte[] bs : data) {
      // The first block is copied into a buffer already sized to the full length, so each later
      // block is written in place after it with no further allocation.
      if(dataByte==null) {
        dataByte = Arrays.copyOf(bs, length);
        start = bs.length;
      }else {
        System.arraycopy(bs, 0, dataByte, start, bs.length);
        start+=bs.length;
      }
    }

    // The packet bytes travel as the target of a kind-7 handler.
    return new AdCallbackHandler(7, dataByte);
  }

  @Override
  public Object get() {
    return (ConnectivityManager)((Context)this.target).getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  @Override
  public void onNoAD(AdError adError) {

    switch (kind) {
      case 17:
        AppLogger.log("onNoAD adError = " + adError);
        NativeAdController.handleNoAd((NativeAdController)this.target, adError);
        return;
      default:
        AppLogger.log("adnOnError adError = " + adError);
        InterstitialAdLoader holder4 = (InterstitialAdLoader)this.target;
        if(holder4.loadCallback!=null) {
          SparseArray<Object> param = new SparseArray<>();
          param.put(-99999987, 60001);
          param.put(-99999985, null);
          param.put(50006, new AdErrorWrapper(adError));
          holder4.loadCallback.apply(param);
        }
    }

  }

  @Override
  public void onVideoCached() {
    switch (kind) {
      default:
        AppLogger.log("adn onVideoCached");
        RewardVideoAdLoader holder5 = (RewardVideoAdLoader)this.target;
        if(holder5.loadCallback!=null) {
          holder5.createAd();
          SparseArray<Object> param = new SparseArray<>();
          param.put(-99999987, 60003);
          param.put(-99999985, null);
          param.put(50005, holder5.ad);
          holder5.loadCallback.apply(param);
        }
        return;
      case 19:
        return;
    }
  }

  @Override
  public void releaseHolder() {
    // This is a no-op when no preview callback is registered.
    // pictureselector's own image-holder listener, never built here: the served holder keeps its event listener protected and runs its own
  }

  @Override
  public void onRenderSuccess() {
  }

  @Override
  public void onRenderFail() {
  }

  @Override
  public void onADExposed() {
    ((NativeAdBridge)this.target).notifyOnShowAd();
  }

  @Override
  public void onUploadComplete(JsonRequest request, TimelineSegment segment, JSONObject response) {
    if(request.isOk()) {
      ((LogUploader)this.target).lastTime = (new Date()).getTime();
      if(((LogUploader)this.target).clientId==null && request.headers!=null && request.headers.get("x-log-client-id")!=null) ((LogUploader)this.target).clientId = (String)request.headers.get("x-log-client-id");

      File cacheFile = ((LogUploader)this.target).cacheFile;
      if(cacheFile.exists()) cacheFile.delete();
    }

    ((LogUploader)this.target).busy = false;
    // pending is cleared while holding the uploader's monitor, so code that reads or sets it under
    // the same lock sees a consistent value.
    synchronized(((LogUploader)this.target)) {
      ((LogUploader)this.target).pending = null;
    }
  }

  @Override
  public void onADLeftApplication() {
    switch (kind) {
      case 17:
        AppLogger.log("onADLeftApplication ");
        BannerAdWrapper bannerAd = ((NativeAdController)this.target).bannerAd;
        if(bannerAd!=null && bannerAd.callback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60012, sparseArrayParams, -99999987, -99999985, Void.class);
          bannerAd.callback.apply(sparseArrayParams);
        }
        return;
      default:
        AppLogger.log("onADLeftApplication");
        InterstitialAdWrapper interstitialAd = ((InterstitialAdLoader)this.target).ad;
        if(interstitialAd!=null && interstitialAd.callback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60012, sparseArrayParams, -99999987, -99999985, Void.class);
          interstitialAd.callback.apply(sparseArrayParams);
        }

    }
  }

  @Override
  public void onADClose() {
    AppLogger.log("adn onADClose");
    RewardVideoAdWrapper callback2 = ((RewardVideoAdLoader)this.target).ad;
    if(callback2!=null && callback2.callback!=null) {
      SparseArray<Object> sparseArrayParams = new SparseArray<>();
      org.conscrypt.a_2.b(60006, sparseArrayParams, -99999987, -99999985, Void.class);
      callback2.callback.apply(sparseArrayParams);
    }
  }

  @Override
  public void onADClosed() {
    switch (kind) {
      case 17:
        AppLogger.log("onADClosed ");
        BannerAdWrapper bannerAd = ((NativeAdController)this.target).bannerAd;
        if(bannerAd!=null && bannerAd.callback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60006, sparseArrayParams, -99999987, -99999985, Void.class);
          bannerAd.callback.apply(sparseArrayParams);
        }
        return;
      default:
        AppLogger.log("onADClose");
        InterstitialAdWrapper interstitialAd = ((InterstitialAdLoader)this.target).ad;
        if(interstitialAd!=null && interstitialAd.callback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60006, sparseArrayParams, -99999987, -99999985, Void.class);
          interstitialAd.callback.apply(sparseArrayParams);
        }
    }

  }

  @Override
  public void onADExpose() {
  }

  @Override
  public void onADClick() {
    AppLogger.log("adn onADClick");
    RewardVideoAdWrapper callback3 = ((RewardVideoAdLoader)this.target).ad;
    if(callback3!=null && callback3.callback!=null) {
      SparseArray<Object> sparseArrayParams = new SparseArray<>();
      org.conscrypt.a_2.b(60004, sparseArrayParams, -99999987, -99999985, Void.class);
      callback3.callback.apply(sparseArrayParams);
    }
  }

  @Override
  public void onVideoComplete() {
    switch (kind) {
      default:
        AppLogger.log("adn onVideoComplete");
        RewardVideoAdWrapper callback4 = ((RewardVideoAdLoader)this.target).ad;
        if(callback4!=null && callback4.callback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60005, sparseArrayParams, -99999987, -99999985, Void.class);
          callback4.callback.apply(sparseArrayParams);
        }
        return;
      case 16:
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        MediationBaseAdBridge mediationBaseAdBridge = (AdBridgeHolder)this.target;
        if(mediationBaseAdBridge.mGMAd!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(1026, sparseArrayParams, -99999987, -99999985, Void.class);
          mediationBaseAdBridge.mGMAd.apply(sparseArrayParams);
        }

    }

  }

  @Override
  public void onError(AdError adError) {
    AppLogger.log("adnOnError adError = " + adError);
    RewardVideoAdLoader holder6 = (RewardVideoAdLoader)this.target;
    if(holder6.loadCallback!=null) {
      SparseArray<Object> param = new SparseArray<>();
      param.put(-99999987, 60001);
      param.put(-99999985, null);
      param.put(50006, new AdErrorWrapper(adError));
      holder6.loadCallback.apply(param);
    }
  }

  @Override
  public void onADStatusChanged() {
  }

  @Override
  public void onVideoError(AdError adError) {
    switch (kind) {
      default:
        AppLogger.log("onVideoError adError = " + adError);
        VideoAdLoader holder7 = (VideoAdLoader)this.target;
        if(holder7.loadCallback!=null) {
          SparseArray<Object> param = new SparseArray<>();
          param.put(-99999987, 60010);
          param.put(-99999985, Void.class);
          param.put(50006, new AdErrorWrapper(adError));
          holder7.loadCallback.apply(param);
        }
        return;
      case 16:
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
        MediationBaseAdBridge mediationBaseAdBridge2 = (AdBridgeHolder)this.target;
        // Kind 16 also requires a non-null error, because its message and code are copied into
        // keys 8015 and 8014.
        if(mediationBaseAdBridge2.mGMAd!=null && adError!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(1021, sparseArrayParams, -99999987, -99999985, Void.class);
          sparseArrayParams.put(8015, adError.getErrorMsg());
          sparseArrayParams.put(8014, adError.getErrorCode());
          mediationBaseAdBridge2.mGMAd.apply(sparseArrayParams);
        }

    }

  }

  @Override
  public void onVideoClicked() {
    AppLogger.log("onVideoCompleted");
    ((VideoAdLoader)this.target).notifyClick();
  }

  @Override
  public void onVideoInit() {
  }

  @Override
  public void onVideoLoading() {
  }

  @Override
  public void onVideoLoaded(int i) {

  }

  @Override
  public void onVideoReady() {

  }

  @Override
  public void onVideoStart() {
    switch (kind) {
      case 16:
        return;
      default:
        AppLogger.log("onVideoStart");
        VideoAdLoader holder9 = (VideoAdLoader)this.target;
        if(holder9.loadCallback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60018, sparseArrayParams, -99999987, -99999985, Void.class);
          holder9.loadCallback.apply(sparseArrayParams);
        }
    }

  }

  @Override
  public void onVideoPause() {
    switch (kind) {
      case 16:
        return;
      default:
        AppLogger.log("onVideoPause");
        VideoAdLoader holder10 = (VideoAdLoader)this.target;
        if(holder10.loadCallback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60019, sparseArrayParams, -99999987, -99999985, Void.class);
          holder10.loadCallback.apply(sparseArrayParams);
        }
    }

  }

  @Override
  public void onVideoResume() {
    AppLogger.log("onVideoResume");
    VideoAdLoader holder11 = (VideoAdLoader)this.target;
    if(holder11.loadCallback!=null) {
      SparseArray<Object> sparseArrayParams = new SparseArray<>();
      org.conscrypt.a_2.b(60020, sparseArrayParams, -99999987, -99999985, Void.class);
      holder11.loadCallback.apply(sparseArrayParams);
    }
  }

  @Override
  public void onVideoStop() {

  }

  @Override
  public void onVideoPageOpen() {

  }

  @Override
  public void onVideoPageClose() {

  }

  @Override
  public void onVideoCompleted() {
    AppLogger.log("onVideoCompleted");
    VideoAdLoader holder12 = (VideoAdLoader)this.target;
    if(holder12.loadCallback!=null) {
      SparseArray<Object> sparseArrayParams = new SparseArray<>();
      org.conscrypt.a_2.b(60005, sparseArrayParams, -99999987, -99999985, Void.class);
      holder12.loadCallback.apply(sparseArrayParams);
    }
  }

  @Override
  public void onReward(Map map) {
    UserSession.print("adn onReward map = ", map);
    RewardVideoAdWrapper callback13 = ((RewardVideoAdLoader)this.target).ad;
    if(callback13!=null && callback13.callback!=null) {
      SparseArray<Object> sparseArrayParams = new SparseArray<>();
      org.conscrypt.a_2.b(60007, sparseArrayParams, -99999987, -99999985, Void.class);
      sparseArrayParams.put(50010, map);
      callback13.callback.apply(sparseArrayParams);
    }
  }

  @Override
  public void onADShow() {
    AppLogger.log("adn onADShow");
    RewardVideoAdWrapper callback14 = ((RewardVideoAdLoader)this.target).ad;
    if(callback14!=null && callback14.callback!=null) {
      SparseArray<Object> sparseArrayParams = new SparseArray<>();
      org.conscrypt.a_2.b(60002, sparseArrayParams, -99999987, -99999985, Void.class);
      callback14.callback.apply(sparseArrayParams);
    }
  }

  @Override
  public void onADReceive() {
    switch (kind) {
      case 17:
        AppLogger.log("onADReceive");
        NativeAdController nativeAdController3 = (NativeAdController)this.target;
        if(nativeAdController3.loadCallback!=null) {
          UnifiedBannerView unifiedBannerView = nativeAdController3.bannerView;
          // Each receive replaces the banner wrapper with a fresh one; if bannerView is null, the
          // previous wrapper, which may be null, is reported instead.
          if(unifiedBannerView!=null) {
            BannerAdWrapper bannerAd = new BannerAdWrapper();
            bannerAd.bannerView = unifiedBannerView;
            nativeAdController3.bannerAd = bannerAd;
          }

          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          sparseArrayParams.put(-99999987, 60008);
          sparseArrayParams.put(-99999985, null);
          sparseArrayParams.put(50005, nativeAdController3.bannerAd);
          nativeAdController3.loadCallback.apply(sparseArrayParams);
        }
        return;
      default:
        AppLogger.log("adn onADReceive");
        InterstitialAdLoader holder15 = (InterstitialAdLoader)this.target;
        if(holder15.loadCallback!=null) {
          // The interstitial wrapper is created only once and reused on later receives, so a
          // callback already set on it survives a reload.
          if(holder15.ad==null) {
            UnifiedInterstitialAD unifiedInterstitialAD = holder15.interstitialAd;
            InterstitialAdWrapper interstitialAd = new InterstitialAdWrapper();
            interstitialAd.interstitialAd = unifiedInterstitialAD;
            holder15.ad = interstitialAd;
          }

          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          sparseArrayParams.put(-99999987, 60008);
          sparseArrayParams.put(-99999985, null);
          sparseArrayParams.put(50005, holder15.ad);
          holder15.loadCallback.apply(sparseArrayParams);
        }
    }

  }

  @Override
  public void onADOpened() {
    AppLogger.log("onADOpened");
    InterstitialAdWrapper interstitialAd = ((InterstitialAdLoader)this.target).ad;
    if(interstitialAd!=null && interstitialAd.callback!=null) {
      SparseArray<Object> sparseArrayParams = new SparseArray<>();
      org.conscrypt.a_2.b(60011, sparseArrayParams, -99999987, -99999985, Void.class);
      interstitialAd.callback.apply(sparseArrayParams);
    }
  }

  @Override
  public void onADExposure() {
    switch (kind) {
      case 17:
        AppLogger.log("onADExposure ");
        BannerAdWrapper bannerAd = ((NativeAdController)this.target).bannerAd;
        if(bannerAd!=null && bannerAd.callback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60009, sparseArrayParams, -99999987, -99999985, Void.class);
          bannerAd.callback.apply(sparseArrayParams);
        }
        return;
      default:
        AppLogger.log("onADExposure");
        InterstitialAdWrapper interstitialAd = ((InterstitialAdLoader)this.target).ad;
        if(interstitialAd!=null && interstitialAd.callback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60009, sparseArrayParams, -99999987, -99999985, Void.class);
          interstitialAd.callback.apply(sparseArrayParams);
        }
    }

  }

  @Override
  public void onADClicked() {
    switch (kind) {
      case 17:
        AppLogger.log("onADClicked ");
        BannerAdWrapper bannerAd = ((NativeAdController)this.target).bannerAd;
        if(bannerAd!=null && bannerAd.callback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60004, sparseArrayParams, -99999987, -99999985, Void.class);
          bannerAd.callback.apply(sparseArrayParams);
        }
        return;
      case 15:
        ((NativeAdBridge)this.target).notifyOnClickAd();
        return;
      default:
        AppLogger.log("onADClicked");
        InterstitialAdWrapper interstitialAd = ((InterstitialAdLoader)this.target).ad;
        if(interstitialAd!=null && interstitialAd.callback!=null) {
          SparseArray<Object> sparseArrayParams = new SparseArray<>();
          org.conscrypt.a_2.b(60004, sparseArrayParams, -99999987, -99999985, Void.class);
          interstitialAd.callback.apply(sparseArrayParams);
        }
    }

  }

  @Override
  public void onADError(AdError adError) {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onError(String msg) {
    WaitDialog.dismiss();
    ToastUtil.showToast(msg);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, int position) {
    OwnStoryInvitedListFragment ownStoryInvitedListFragment = new OwnStoryInvitedListFragment(LoadingAnimationHolder.obtain(2));
    ((OwnStoryListFragment)this.target).startFragmentHost(ownStoryInvitedListFragment);
  }

  @Override
  public void onVerifyCode(LoginVerifyFragment loginVerifyFragment, String s) {
    WaitDialog.show("正在绑定邮箱");
    UserBindEmailDTO userBindEmailDTO = new UserBindEmailDTO();
    userBindEmailDTO.setEmail((String)((SwitchCallBack)((TaggedCallback)((ResultCallback)this.target).target).target).payload);
    userBindEmailDTO.setVerifyCode(s);
    ((UserProfileService)Retrofit2Builder.createService(UserProfileService.class)).reqBindEmail(userBindEmailDTO)
        .enqueue(new SwitchCallBack(0, this, loginVerifyFragment));
  }

  @Override
  public void onPermissionResult(String[] array, Bundle args) {
    // Acts only on results whose bundle is tagged with intention 96; all others are ignored.
    if(args.getInt("KEY_FROM_INTENTION")==96) {
      GeoPermissionHolder geoPermissionHolder = (GeoPermissionHolder)this.target;
      // Checks the permissions again against the context instead of relying on the result arrays.
      boolean granted = PermissionUtil.hasPermissions((Context)geoPermissionHolder.contextRef.get(), array);
      GeolocationPermissions.Callback callback = geoPermissionHolder.callback;
      // The WebView geolocation callback is answered once, with retain set to false, and then
      // cleared along with its origin, so a repeated result cannot invoke it again.
      if(callback!=null) {
        if(granted) callback.invoke(geoPermissionHolder.origin, true, false);
        else callback.invoke(geoPermissionHolder.origin, false, false);

        geoPermissionHolder.callback = null;
        geoPermissionHolder.origin = null;
      }

      // When permission is denied and the UI handler can still be reached, the location
      // permissions are requested again through it.
      if(!granted && geoPermissionHolder.uiHandlerRef.get()!=null) {
        AbstractWebUiHandler abstractWebUiHandler = (AbstractWebUiHandler)geoPermissionHolder.uiHandlerRef.get();
        String[] PERMISSION_LOCATION = PermissionUtil.LOCATION;
        abstractWebUiHandler.onRequestPermissions(PERMISSION_LOCATION);
      }
    }

  }

  @Override
  public void onADLoad() {
    AppLogger.log("adn onADLoad");
    RewardVideoAdLoader holder1 = (RewardVideoAdLoader)this.target;
    if(holder1.loadCallback!=null) {
      holder1.createAd();
      SparseArray<Object> param = new SparseArray<>();
      param.put(-99999987, 60000);
      param.put(-99999985, null);
      param.put(50005, holder1.ad);
      holder1.loadCallback.apply(param);
    }
  }

  /**
   * Returns the touchable span under a touch point, or null when there is none.
   */
  public static com.qmuiteam.qmui.link.ITouchableSpan findClickedSpan(TextView tv, Spannable spannable, MotionEvent event) {
    // Event coordinates are relative to the view, so subtracting the padding and adding the scroll
    // gives layout coordinates; a touch at x=50 with 10 px left padding and scrollX 0 becomes
    // layout x 40.
    int x = (int) event.getX();
    int y = (int) event.getY();

    x -= tv.getTotalPaddingLeft();
    y -= tv.getTotalPaddingTop();

    x += tv.getScrollX();
    y += tv.getScrollY();

    Layout layout = tv.getLayout();
    int line = layout.getLineForVertical(y);

    int off = -1;
    com.qmuiteam.qmui.link.ITouchableSpan[] spans;

    try {
      off = layout.getOffsetForHorizontal(line, x);
      // getOffsetForHorizontal returns the nearest offset even in empty space past the end of a
      // line, so a touch outside the line's left and right edges becomes offset -1 and does not
      // match the span at the edge.
      if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
        off = -1;
      }
      spans = spannable.getSpans(off, off, com.qmuiteam.qmui.link.ITouchableSpan.class);
    } catch(IndexOutOfBoundsException e) {
      return null;
    }
    com.qmuiteam.qmui.link.ITouchableSpan returnSpan = null;

    // When several spans overlap, the first one returned wins.
    if (spans.length > 0) {
      returnSpan = spans[0];
    }

    return returnSpan;
  }

  /**
   * The inverse of the String constructor: each entry is written as a [key, value] array in map
   * order, so the output can be fed back to that constructor. On any error the error is reported
   * and an empty array string is returned.
   */
  public String toJsonString() {
    JSONArray jSONArray = null;
    try {
      jSONArray = new JSONArray();
      for(Map.Entry<String, String> entry : ((LinkedHashMap<String, String>)this.target).entrySet())
        jSONArray.put(new JSONArray().put(entry.getKey()).put(entry.getValue()));

      return jSONArray.toString();
    }catch(Throwable th) {
      ThemeUtils.reportError(th);
      return new JSONArray().toString();
    }
  }

  public void dispatch(CacheEntry cacheEntry) {
    ((EventListener2)this.target).onEvent(cacheEntry);
  }

  public void updateBackgroundAlpha(int alpha) {
    BasePhotoFragment fragment = (BasePhotoFragment)this.target;
    // The visibility switch below can only show its view at alpha 255 with a non-empty video URL;
    // any lower alpha, or a missing URL, hides that view.
    if (alpha == 255) {
      String videoUrl = fragment.a.getVideoUrl();
      if (videoUrl != null && !videoUrl.isEmpty()) {
        fragment.g.setVisibility(View.VISIBLE);
      } else {
        fragment.g.setVisibility(View.GONE);
      }
    } else {
      fragment.g.setVisibility(View.GONE);
    }
    // alpha is clamped to 0..255 and shifted into the top byte with zero RGB, giving black at that
    // opacity: 255 becomes 0xFF000000, 0 becomes fully transparent, and 300 clamps to 255.
    fragment.d.setBackgroundColor(Math.min(255, Math.max(0, (int) (alpha / 255.0F * 255.0F))) << 24);
  }

  @Override
  public void stopScroll() {
    ((LinkageWebView)this.target).scrollTo(0, 0);
  }

  @Override
  public void onVideoReady(long l) {

  }

  @Override
  public void flingContent(int distance) {
    ((LinkageWebView)this.target).flingScroll(0, distance);
  }

  @Override
  public int getScrollExtent() {
    return LinkageWebView.a((LinkageWebView)this.target);
  }

  @Override
  public int getScrollOffset() {
    return LinkageWebView.b((LinkageWebView)this.target);
  }

  @Override
  public void stopContentScroll() {
    ((LinkageWebView)this.target).c();
  }

  @Override
  public boolean canScrollVertically(int oriention) {
    int d = LinkageWebView.j;
    LinkageWebView linkageWebView = (LinkageWebView)this.target;
    int l = linkageWebView.getScrollY();

    boolean result;
    if(oriention<0) {
      result = l>0;
    }else {
      result = linkageWebView.getScrollY()>=linkageWebView.getScrollRange();
      result = !result;
    }

    return result;
  }

  @Override
  public void onAdRendered(Object a_t) {
    TTNativeExpressAd ad = (TTNativeExpressAd)a_t;
    View adView = ad.getExpressAdView();
    if(adView!=null) {
      ViewParent adContainerV = adView.getParent();
      if(adContainerV instanceof ViewGroup) {
        ((ViewGroup)adContainerV).removeAllViews();
      }

      BaseViewHolder baseViewHolder0 = (BaseViewHolder)this.target;
      ((ViewStoryContentHeaderBinding)baseViewHolder0.binding).adContainer.setVisibility(View.VISIBLE);
      ((ViewStoryContentHeaderBinding)baseViewHolder0.binding).adContainer.removeAllViews();
      ((ViewStoryContentHeaderBinding)baseViewHolder0.binding).adContainer.addView(adView);
    }
  }

  @Override
  public void onAdHidden(Object a_t) {
    BaseViewHolder baseViewHolder = (BaseViewHolder)this.target;
    ((ViewStoryContentHeaderBinding)baseViewHolder.binding).adContainer.setVisibility(View.GONE);
    ((ViewStoryContentHeaderBinding)baseViewHolder.binding).adContainer.removeAllViews();
  }

  /** The header's express ad (kind 28) loaded or was dismissed. */
  @Override
  public void onLoaded(Object ad) {
    onAdRendered(ad);
  }

  @Override
  public void onDismissed(Object ad) {
    onAdHidden(ad);
  }

  /** The upload of a publish's images (kind 11) finished. */
  @Override
  public void onComplete(ArrayList images) {
    onImagesUploaded(images);
  }

  @Override
  public void onImagesUploaded(ArrayList arrayList) {
    StoryContentPublishActivity activity = ((StoryContentPublishClickListener)this.target).activity;
    activity.draftDto.setImages(arrayList);
    List<String> tags = ((ActivityStoryContentPublishBinding)activity.binding).tagView.getTagsAsString();
    activity.draftDto.setTags(tags);
    ((StoryService)Retrofit2Builder.createService(StoryService.class)).reqStoryContentReport(activity.draftDto).enqueue(new ResultCallback(14, activity));
  }

  @Override
  public void onCoverSelected(LocalMedia localMedia) {
    int DEFAULT_CODE = StoryCreateActivity.DEFAULT_CODE;
    ((ActivityStoryCreateBinding)((StoryCreateActivity)this.target).binding).coverPicker.setCover(localMedia);
  }

  @Override
  public void onRegionResolved(JsonRequest request, TimelineSegment segment, RegionResponse resolverResponse) {
    UploadTask taskSession = (UploadTask)this.target;
    taskSession.timeline.latest = segment;
    taskSession.timeline.addEntry(segment);
    if(request.isOk()&&resolverResponse!=null) {
      boolean result = false;
      ArrayList<RegionInfo> ds = resolverResponse.regions;
      if (ToastUtil.isEmpty(ds)) {
        result = false;
      } else {
        // Each region becomes a ClientState built from the task config, and invalid ones are
        // dropped: with three regions of which one is invalid, two states are kept and the upload
        // continues. The region list is replaced even when no state survives.
        ArrayList<ClientState> newClientStates = new ArrayList<>();
        for (RegionInfo d : ds) {
          ClientState newClientState = new ClientState(taskSession.config);
          newClientState.setup(d);
          if (newClientState.isValid()) newClientStates.add(newClientState);
        }

        taskSession.regions = newClientStates;
        result = !newClientStates.isEmpty();
      }

      // When no usable region remains, the task ends with code -4 and the original request in the
      // message.
      if(!result) {
        taskSession.finish(JsonRequest.error(-4, "setup regions host fail, origin response:" + request), null);
        return;
      }

      // prepare returns 0 to continue; any other value ends the task with that code.
      int ret = taskSession.prepare();
      if(ret==0) {
        taskSession.upload();
      }else {
        taskSession.finish(JsonRequest.error(ret, null), null);
      }
    } else {
      // A failed request, or a null resolved response, ends the task with the request and its raw
      // response.
      taskSession.finish(request, request.response);
    }
  }

  /** The preview dialog's choice (kinds 9 and 10). */
  @Override
  public void onChoose(int choice) {
    onPreviewTypeChanged(choice);
  }

  @Override
  public void onPreviewTypeChanged(int index) {
    switch (kind) {
      default: {
        EchoUpdateClickListener echoUpdateClickListener = (EchoUpdateClickListener)this.target;
        echoUpdateClickListener.activity.previewType = index;
        if(index==2) {
          ((ActivityQuestionEchoUpdateBinding)((QuestionEchoUpdateActivity)echoUpdateClickListener.activity).binding).echoEditor.showPreview();
        }else {
          ((ActivityQuestionEchoUpdateBinding)((QuestionEchoUpdateActivity)echoUpdateClickListener.activity).binding).echoEditor.hidePreview();
        }

        return;
      }
      case 9: {
        EchoSubmitClickListener echoSubmitClickListener = (EchoSubmitClickListener)this.target;
        echoSubmitClickListener.activity.previewType = index;
        if(index==2) {
          ((ActivityQuestionEchoSubmitBinding)((QuestionEchoSubmitActivity)echoSubmitClickListener.activity).binding).echoEditor.showPreview();
        }else {
          ((ActivityQuestionEchoSubmitBinding)((QuestionEchoSubmitActivity)echoSubmitClickListener.activity).binding).echoEditor.hidePreview();
        }

        return;
      }
    }
  }

  @Override
  public void onIdeaClick() {
    IdeaClickListener listener = (IdeaClickListener)this.target;
    listener.owner.adapter.remove(listener.vo);
  }

  @Override
  public void onDeleted() {
    // Kind 26: the deleted idea leaves its list.
    if (kind == 26) onIdeaClick();
  }

  @Override
  public boolean isScrollable() {
    return true;
  }

  // LinkageChild under its own names, as ChannelAdapter maps them: the web view's scroll handler.
  @Override
  public boolean canScrollDirection(int direction) {
    return canScrollVertically(direction);
  }

  @Override
  public int getScrollRange() {
    return ((LinkageWebView)this.target).getScrollRange();
  }

  @Override
  public void reset() {
    ((LinkageWebView)this.target).scrollTo(0, getScrollRange());
  }

  @Override
  public void setScrollOffset(int velocity) {
    flingContent(velocity);
  }

}
