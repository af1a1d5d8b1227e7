/*
 * Password masking that shows every character of the input as an asterisk: getTransformation wraps
 * the source text in a sequence whose length follows the source but whose charAt ignores the
 * index.
 */
package axis.android.sdk.wwe.shared.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    private class PasswordCharSequence implements CharSequence {

        private static final char ASTERISK = '*';
        private CharSequence source;

        public PasswordCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            // A null source counts as empty, so the field shows no asterisks.
            return source != null ? source.length() : 0;
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return source != null ? source.subSequence(start, end) : "";
        }

        @Override
        public char charAt(int i) {
            return ASTERISK;
        }
    }
}
