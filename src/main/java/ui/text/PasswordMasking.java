/*
 * Replaces a password field's displayed text with a mode-0 CharSequenceWrapper over the live
 * source, so each character shows as '*' while the length follows the text.
 */
package ui.text;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class PasswordMasking extends PasswordTransformationMethod {
    public static PasswordMasking INSTANCE;

    @Override // android.text.method.PasswordTransformationMethod, android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequenceWrapper transformed = new CharSequenceWrapper(0);
        transformed.data = charSequence;
        return transformed;
    }
}
