// Stand-in for the R class of the unserved AgentWeb library, whose resources are not in the build:
// ids usable as view ids and tags; the layout and string ids resolve to no resource (WebParentLayout
// builds its error page in code), the colour is the framework's black.
package com.just.agentweb;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int web_parent_layout_id = 0x7e0a0001;
        public static final int mainframe_error_viewsub_id = 0x7e0a0002;
    }

    public static final class layout {
        public static final int agentweb_error_page = 0x7e0b0001;
    }

    public static final class string {
        public static final int agentweb_download_task_has_been_exist = 0x7e0c0001;
    }

    public static final class color {
        public static final int black = android.R.color.black;
    }
}
