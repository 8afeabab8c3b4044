// Stand-in for the unserved XUI library's ViewTooltip; the app uses its tooltip view only
// (ViewTooltip$TooltipView).
package com.xuexiang.xui.widget.popupwindow;

public class ViewTooltip implements TooltipTypes {
}
