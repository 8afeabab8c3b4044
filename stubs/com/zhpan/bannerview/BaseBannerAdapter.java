// Stand-in for the unserved BannerViewPager library's BaseBannerAdapter: the pages (a) of a banner;
// subclasses give the page layout (b()) and bind an item to a page (a(holder, item)). In loop mode
// it offers 1000 positions over the items, the banner starting in the middle.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    public static final int LOOP_COUNT = 1000;
    public List<T> a = new ArrayList<>();
    boolean loop;

    public abstract int b();

    public abstract void a(BaseViewHolder holder, Object item);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(b(), parent, false);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(page);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        a(holder, a.get(position % a.size()));
    }

    @Override
    public int getItemCount() {
        return loop && a.size() > 1 ? LOOP_COUNT : a.size();
    }
}
