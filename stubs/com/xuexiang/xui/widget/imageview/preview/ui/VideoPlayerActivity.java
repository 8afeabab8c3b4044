// Stand-in for the unserved XUI library's VideoPlayerActivity: plays the video at KEY_URL in a
// VideoView (a); errors go to the app's MediaErrorListener, the close button to its click handler
// (kind 15).
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.preview.MediaErrorListener;
import app.ui.actions.ClickHandler;

/**
 * Builds its black page in code and starts the video as soon as it is prepared; with no KEY_URL
 * extra, nothing is loaded.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    public static final String KEY_URL = "com.xuexiang.xui.widget.preview.KEY_URL";
    public VideoView a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        a = new VideoView(this);
        root.addView(a, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        ImageView close = new ImageView(this);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(new ClickHandler(15, this));
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        setContentView(root);
        String url = getIntent().getStringExtra(KEY_URL);
        a.setOnErrorListener(new MediaErrorListener(2, this));
        a.setOnPreparedListener(player -> a.start());
        if (url != null) {
            a.setVideoURI(Uri.parse(url));
        }
    }
}
