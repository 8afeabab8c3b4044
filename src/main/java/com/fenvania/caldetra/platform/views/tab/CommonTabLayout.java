/*
 * Builds one equal-width tab per CustomTabEntity in a horizontal LinearLayout and draws a 16 dp
 * rounded indicator along the bottom under currentTab. setTabData copies the entities and calls
 * notifyDataSetChanged, which rebuilds every tab view (icon, title and a hidden MsgView badge) and
 * reapplies the selection. setCurrentTab restyles titles and icons, moves any bound pager and
 * redraws. Code inside a tab finds its views through the ids ll_tap, iv_tab_icon, tv_tab_title and
 * rtv_msg_tip, so each id must appear only once per tab.
 */
package com.fenvania.caldetra.platform.views.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvania.caldetra.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

import app.ui.actions.ClickHandler;
import callback.IndexListener;

/**
 * Row of equal-width tabs with an indicator under the current one and an unread badge (MsgView,
 * id rtv_msg_tip) per tab. Tab taps go through ClickHandler kind 18; setupViewPager2 keeps a pager
 * and the tabs in step.
 */
public class CommonTabLayout extends FrameLayout {

    /**
     * Holds only the tab views, one per entity and in the same order, so a child's index equals
     * its tab index.
     */
    public final LinearLayout tabsContainer;
    public final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /** Per tab, whether the badge margins were already applied. */
    public final SparseArray<Boolean> msgMarginSet = new SparseArray<>();
    /**
     * A copy of tabEntities.size() taken in notifyDataSetChanged. It stays 0 until data is set.
     */
    public int tabCount;
    /**
     * Index of the selected tab. dispatchDraw and notifyDataSetChanged read it, and only
     * setCurrentTab changes it.
     */
    public int currentTab;
    /**
     * iconVisible and iconGravity are read only in notifyDataSetChanged, so a change to either
     * needs a rebuild before it shows.
     */
    public boolean iconVisible;
    public int iconGravity = Gravity.TOP;
    /**
     * The selected colour is copied into indicatorPaint only once, in the constructor. Changing it
     * later recolours the titles but not the indicator.
     */
    public int textSelectColor = 0xFF222222;
    public int textUnselectColor = 0xFF888888;
    public IndexListener tabSelectListener;
    public ViewPager2 viewPager;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the will-not-draw flag that ViewGroups set by default.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(textSelectColor);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 8 dp at density 2.75 is 22.0, plus 0.5, which
        // truncates to 22.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTabData(ArrayList<? extends CustomTabEntity> tabData) {
        // Null or empty data is rejected before the old entities are cleared, so a failed call
        // leaves the current tabs unchanged.
        if (tabData == null || tabData.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        tabEntities.clear();
        tabEntities.addAll(tabData);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Old tab views are discarded, not reused, so any badge state or margins set on them are
        // lost.
        tabsContainer.removeAllViews();
        msgMarginSet.clear();
        tabCount = tabEntities.size();
        for (int i = 0; i < tabCount; i++) {
            CustomTabEntity entity = tabEntities.get(i);
            RelativeLayout tab = new RelativeLayout(getContext());
            LinearLayout content = new LinearLayout(getContext());
            content.setId(R.id.ll_tap);
            content.setGravity(Gravity.CENTER);
            // LEFT and RIGHT place the icon and title in a row; any other gravity stacks them
            // vertically.
            content.setOrientation(iconGravity == Gravity.LEFT || iconGravity == Gravity.RIGHT ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            ImageView icon = new ImageView(getContext());
            icon.setId(R.id.iv_tab_icon);
            // The icon shows only when icons are enabled and the entity has a non-zero unselected
            // icon. updateTabSelection later uses this visibility to decide whether to set images.
            icon.setVisibility(iconVisible && entity.getTabUnselectedIcon() != 0 ? VISIBLE : GONE);
            TextView title = new TextView(getContext());
            title.setId(R.id.tv_tab_title);
            title.setText(entity.getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // RIGHT and BOTTOM add the title first, so the icon comes after it.
            if (iconGravity == Gravity.RIGHT || iconGravity == Gravity.BOTTOM) {
                content.addView(title);
                content.addView(icon);
            } else {
                content.addView(icon);
                content.addView(title);
            }
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(content, contentParams);
            MsgView msgView = new MsgView(getContext());
            msgView.setId(R.id.rtv_msg_tip);
            msgView.setVisibility(GONE);
            RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The badge sits to the right of the content block, aligned with its top. setMsgMargin
            // then offsets it from that position.
            msgParams.addRule(RelativeLayout.RIGHT_OF, R.id.ll_tap);
            msgParams.addRule(RelativeLayout.ALIGN_TOP, R.id.ll_tap);
            tab.addView(msgView, msgParams);
            // Each tab carries its index as a tag, and every tab gets its own ClickHandler built
            // with kind 18 and this layout.
            tab.setTag(i);
            tab.setOnClickListener(new ClickHandler(18, this));
            // Width 0 with weight 1 splits the row equally. For example, four tabs on a 360 px row
            // get 90 px each.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // currentTab may now be past the new tab count. In that case no tab is marked selected and
        // dispatchDraw finds no tab to underline.
        updateTabSelection(currentTab);
    }

    public void setCurrentTab(int index) {
        // Negative indices are ignored. An index at or past tabCount is ignored only once tabs
        // exist, so before setTabData any non-negative index is stored and applied on the next
        // rebuild.
        if (index < 0 || (tabCount > 0 && index >= tabCount)) {
            return;
        }
        currentTab = index;
        updateTabSelection(index);
        // Checking the current item first prevents a loop with the pager callback, which only
        // calls back here when the page differs from currentTab.
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
        invalidate();
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            boolean selected = i == position;
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            ImageView icon = tab.findViewById(R.id.iv_tab_icon);
            // Tabs whose icon was hidden when they were built never get an image.
            if (icon.getVisibility() == VISIBLE && i < tabEntities.size()) {
                CustomTabEntity entity = tabEntities.get(i);
                icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            }
        }
    }

    public void setOnTabSelectListener(IndexListener listener) {
        tabSelectListener = listener;
    }

    /** Pager swipes move the tab; tab taps move the pager (see setCurrentTab). */
    public void setupViewPager2(ViewPager2 pager) {
        viewPager = pager;
        // Pager swipes call setCurrentTab only when the new page differs from currentTab, which
        // stops the two-way update from repeating.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position != currentTab) {
                    setCurrentTab(position);
                }
            }
        });
        // Applies the pager's current page immediately, so the tabs and the pager start out
        // matching.
        setCurrentTab(pager.getCurrentItem());
    }

    /** Badge margins in dp: left of the title and up from its top. */
    public void setMsgMargin(float leftPadding, float bottomPadding, int position) {
        // A position past the end is clamped to the last tab. With no tabs it becomes -1 and the
        // method returns.
        if (position >= tabCount) {
            position = tabCount - 1;
        }
        if (position < 0) {
            return;
        }
        MsgView msgView = tabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip);
        if (msgView != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
            params.leftMargin = dp(leftPadding);
            // A negative top margin lifts the badge above the top edge of the content. For
            // example, 4 dp at density 2 becomes -8 px.
            params.topMargin = -dp(bottomPadding);
            msgView.setLayoutParams(params);
        }
    }

    public void hideMsgTip() {
        // Changes only visibility; each badge's margins and content stay as they were.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View msgView = tabsContainer.getChildAt(i).findViewById(R.id.rtv_msg_tip);
            if (msgView != null) {
                msgView.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt returns null for an out-of-range index. So no indicator is drawn before tabs
        // exist or when currentTab is past the last tab.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // The indicator is centred on the tab's midpoint, 16 dp wide and 3 dp tall at the bottom
        // edge. For example, a tab spanning 90 to 180 px centres it at 135.
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        float half = dp(8);
        indicatorRect.set(center - half, getHeight() - dp(3), center + half, getHeight());
        canvas.drawRoundRect(indicatorRect, dp(2), dp(2), indicatorPaint);
    }
}
