// Stand-in for the unserved XUI library's BasePhotoFragment: one preview page: the photo (c) of the
// item (a) on a black page (d), a loading spinner (e) and, for a video, a play button (g) that opens
// VideoPlayerActivity through the app's click handler (kind 14).
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.IPreviewInfo;
import com.xuexiang.xui.widget.imageview.preview.view.SmoothImageView;

import app.ui.actions.ClickHandler;

public class BasePhotoFragment extends Fragment {
    public static final String KEY_INFO = "com.xuexiang.xui.widget.preview.KEY_INFO";
    public IPreviewInfo a;
    public SmoothImageView c;
    public View d;
    public View e;
    public View g;

    public static BasePhotoFragment newInstance(IPreviewInfo info) {
        BasePhotoFragment fragment = new BasePhotoFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_INFO, info);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a = requireArguments().getParcelable(KEY_INFO);
        FrameLayout page = new FrameLayout(requireContext());
        d = page;
        c = new SmoothImageView(requireContext());
        page.addView(c, new FrameLayout.LayoutParams(-1, -1));
        // The horizontal bar: the framework resources served here cannot inflate the default spinner.
        e = new ProgressBar(requireContext(), null, 0, android.R.style.Widget_ProgressBar_Horizontal);
        page.addView(e, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        ImageView play = new ImageView(requireContext());
        play.setImageResource(android.R.drawable.ic_media_play);
        play.setOnClickListener(new ClickHandler(14, this));
        g = play;
        page.addView(play, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        String video = a == null ? null : a.getVideoUrl();
        g.setVisibility(video == null || video.isEmpty() ? View.GONE : View.VISIBLE);
        if (a != null) {
            Glide.with(this).load(a.getUrl()).into(c);
        }
        e.setVisibility(View.GONE);
        return page;
    }
}
