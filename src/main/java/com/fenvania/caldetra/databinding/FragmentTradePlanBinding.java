/*
 * Gives the trade plan screen's code direct handles on its views. The constructor takes the root
 * ConstraintLayout and ten children, stores each in a final field, then copies seven of them into
 * second fields so the same view can be reached under either name. getRoot returns the root.
 * Because both names point at one object, work done through author and through userInfoView, for
 * example, lands on the same AuthorView.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.trade.TradePlanTopView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View references for R.layout.fragment_trade_plan. Some views are also exposed under a second
 * name (contentLayout, payMsgText, planRecyclerView, refreshLayout, userInfoView, vipExpireText,
 * selectedPlan), which is the name other callers read.
 */
public final class FragmentTradePlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuthorView author;

  @NonNull
  public final AppCompatButton goPay;

  @NonNull
  public final AppCompatTextView payMsg;

  @NonNull
  public final LinearLayoutCompat contentRoot;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TradePlanTopView tradePlanView;

  @NonNull
  public final RecyclerView tradeRecycler;

  @NonNull
  public final AppCompatTextView vipExpireTime;

  @NonNull
  public final RecyclerView vipPrivilegeList;

  /**
   * contentLayout and the six fields after it hold no views of their own; each is assigned in the
   * constructor from an earlier field, in order: contentRoot, payMsg, tradeRecycler, smartRefresh,
   * author, vipExpireTime and tradePlanView.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView payMsgText;

  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AuthorView userInfoView;

  @NonNull
  public final AppCompatTextView vipExpireText;

  @NonNull
  public final TradePlanTopView selectedPlan;

  public FragmentTradePlanBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AuthorView author,
      @NonNull AppCompatButton goPay,
      @NonNull AppCompatTextView payMsg,
      @NonNull LinearLayoutCompat contentRoot,
      @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TopBar topbar,
      @NonNull TradePlanTopView tradePlanView,
      @NonNull RecyclerView tradeRecycler,
      @NonNull AppCompatTextView vipExpireTime,
      @NonNull RecyclerView vipPrivilegeList) {
    this.rootView = rootView;
    this.author = author;
    this.goPay = goPay;
    this.payMsg = payMsg;
    this.contentRoot = contentRoot;
    this.smartRefresh = smartRefresh;
    this.topbar = topbar;
    this.tradePlanView = tradePlanView;
    this.tradeRecycler = tradeRecycler;
    this.vipExpireTime = vipExpireTime;
    this.vipPrivilegeList = vipPrivilegeList;
    // These assignments reuse the parameters rather than doing new lookups, so each alias stays
    // identical (==) to its partner; rootView, goPay, topbar and vipPrivilegeList get no second
    // name.
    this.contentLayout = contentRoot;
    this.payMsgText = payMsg;
    this.planRecyclerView = tradeRecycler;
    this.refreshLayout = smartRefresh;
    this.userInfoView = author;
    this.vipExpireText = vipExpireTime;
    this.selectedPlan = tradePlanView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
