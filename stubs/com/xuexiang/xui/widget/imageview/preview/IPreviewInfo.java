// Stand-in for the unserved XUI library's preview item: the image address and, for a video, the
// video address.
package com.xuexiang.xui.widget.imageview.preview;

import android.os.Parcelable;

public interface IPreviewInfo extends Parcelable {
    String getUrl();

    String getVideoUrl();
}
