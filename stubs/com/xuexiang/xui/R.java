// Stand-in for the R class of the unserved XUI library, whose resources are not in the build: ids
// usable as view ids and tag keys; the spinner item is the framework's one-line list item (its text
// is text1). R.string is the inherited R$string (the app also reads it as com.xuexiang.xui.R$string).
package com.xuexiang.xui;

public final class R implements RTypes {
    private R() {
    }

    public static final class id {
        public static final int item_image_key = 0x7e1a0001;
        public static final int tv_tinted_spinner = android.R.id.text1;
    }

    public static final class layout {
        public static final int ms_layout_list_item = android.R.layout.simple_list_item_1;
    }
}
