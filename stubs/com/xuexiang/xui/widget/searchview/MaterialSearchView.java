// Stand-in for the unserved XUI library's MaterialSearchView: a search bar (input f, back g, voice h,
// clear i, backdrop d) with a suggestion list (adapter l) filtered by the query (k). Typing, focus
// and taps go to the app's TextWatcherAdapter (kind 5), FocusChangeListener and click handler
// (kind 22); a() closes the bar, f() shows the suggestions, g(show) shows the voice button.
package com.xuexiang.xui.widget.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.ui.actions.ClickHandler;
import ui.text.FocusChangeListener;
import ui.text.TextWatcherAdapter;

public class MaterialSearchView extends FrameLayout implements Filter.FilterListener {
    public final View d;
    public final EditText f;
    public final View g;
    public final View h;
    public final View i;
    public CharSequence k;
    public ListAdapter l;
    public final Context r;
    private final ListView suggestions;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        r = context;
        d = new View(context);
        d.setBackgroundColor(0x66000000);
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFFFFFFF);
        g = icon(context, android.R.drawable.ic_menu_revert);
        f = new EditText(context);
        f.setSingleLine(true);
        f.setHint(android.R.string.search_go);
        h = icon(context, android.R.drawable.ic_btn_speak_now);
        i = icon(context, android.R.drawable.ic_menu_close_clear_cancel);
        bar.addView(g);
        bar.addView(f, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(h);
        bar.addView(i);
        column.addView(bar);
        suggestions = new ListView(context);
        suggestions.setBackgroundColor(0xFFFFFFFF);
        suggestions.setVisibility(GONE);
        column.addView(suggestions);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ClickHandler clicks = new ClickHandler(22, this);
        for (View view : new View[]{d, f, g, h, i}) {
            view.setOnClickListener(clicks);
        }
        f.addTextChangedListener(new TextWatcherAdapter(5, this));
        f.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        i.setVisibility(GONE);
        setVisibility(GONE);
    }

    private static View icon(Context context, int drawable) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(drawable);
        return icon;
    }

    public void setAdapter(ListAdapter adapter) {
        l = adapter;
        suggestions.setAdapter(adapter);
    }

    /** Closes the search bar. */
    public void a() {
        f.setText(null);
        suggestions.setVisibility(GONE);
        f.clearFocus();
        InputMethodManager keyboard = (InputMethodManager) r.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        setVisibility(GONE);
    }

    /** Shows the suggestions, if there are any. */
    public void f() {
        if (l != null && l.getCount() > 0) {
            suggestions.setVisibility(VISIBLE);
        }
    }

    /** Shows or hides the voice button. */
    public void g(boolean show) {
        h.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void onFilterComplete(int count) {
        if (count > 0) {
            f();
        } else {
            suggestions.setVisibility(GONE);
        }
    }
}
