package app.color;

// 颜色通道枚举
public enum ColorChannel {
    /**
     * Constants are read by ordinal(), so reordering them changes ordinal() values.
     */
    FINAL_COLOR,    // 最终颜色
    INSTANT_COLOR,  // 瞬时颜色
    HUE,            // 色相
    LIGHTNESS,      // 亮度
    SATURATION,     // 饱和度
    ALPHA,          // 透明度
}
