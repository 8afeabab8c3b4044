/*
 * Starts a PrecomputedText.Params.Builder from a TextPaint. That class exists only from API 28, so
 * callers must guard older versions.
 */
package text.layout;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextParamsFactory {

    /**
     * 创建预处理文本参数
     */
    public static PrecomputedText.Params.Builder createBuilder(TextPaint paint) {

        return new PrecomputedText.Params.Builder(paint);

    }

}
