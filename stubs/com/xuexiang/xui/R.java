// Stand-in for the R class of the unserved XUI library, whose resources are not in the build: ids
// usable as view ids and tag keys; the layout and string ids resolve to no resource unless the
// app's resources define them under these values. R.string is the inherited R$string (the app
// also reads it as com.xuexiang.xui.R$string).
package com.xuexiang.xui;

public final class R implements RTypes {
    private R() {
    }

    public static final class id {
        public static final int item_image_key = 0x7e1a0001;
        public static final int tv_tinted_spinner = 0x7e1a0002;
    }

    public static final class layout {
        public static final int ms_layout_list_item = 0x7e1b0001;
    }
}
