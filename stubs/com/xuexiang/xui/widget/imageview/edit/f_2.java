// Stand-in for an R8-renamed enum of the unserved XUI library's photo editor (f): the edit mode.
package com.xuexiang.xui.widget.imageview.edit;

public enum f_2 {
    NONE,
    BRUSH,
    ERASER
}
