// Stand-in for the string ids of the unserved XUI library's R (see R). The build has no XUI strings:
// the play error is the framework's; PreviewActivity answers the page counter itself; the speech
// tip resolves to nothing.
package com.xuexiang.xui;

public class R$string {
    public static final int xui_preview_count_string = 0x7e1c0001;
    public static final int xui_tip_no_recognize_speech = 0x7e1c0002;
    public static final int xui_preview_play_failed = android.R.string.VideoView_error_text_unknown;

    protected R$string() {
    }
}
