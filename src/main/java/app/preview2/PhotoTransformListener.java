/*
 * Handles zoom-animation callbacks for one BasePhotoFragment by switching its views, showing the
 * video element only when the item has a video URL.
 */
package app.preview2;

import zoom.ZoomAnimator;

import android.graphics.Color;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.xuexiang.xui.widget.imageview.preview.ui.BasePhotoFragment;

public final class PhotoTransformListener implements ZoomAnimator{
    public final BasePhotoFragment fragment;
    public PhotoTransformListener(BasePhotoFragment fragment){
        this.fragment = fragment;
    }

    public void updateVideoView() {
        fragment.e.setVisibility(View.GONE);
        String videoUrl = fragment.a.getVideoUrl();
        // A null or empty URL leaves g gone; otherwise g is shown and faded to full opacity over
        // 1000 ms from its current alpha.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            fragment.g.setVisibility(View.VISIBLE);
            ViewCompat.animate(fragment.g).alpha(1f).setDuration(1000).start();
        } else {
            fragment.g.setVisibility(View.GONE);
        }
    }
    @Override
    public void setBackgroundBlack() {
        fragment.d.setBackgroundColor(Color.BLACK);
    }
}
