/*
 * Appends a fixed tag to the end of a TextView's existing text, wrapped in parentheses and
 * preceded by a space.
 */
package axis.android.sdk.wwe.shared.util;

import android.text.TextUtils;
import android.widget.TextView;

@SuppressWarnings("unused")
public class DebugUtil {

    public static final String TAG_RELEASE = "TAG_RELEASE_WWE";

    private static String SEPARATOR = " ";

    public static void appendRevisionHash(TextView txtView) {
        if (!TextUtils.isEmpty("512ee6147b")) {
            StringBuilder valueStringBuilder = new StringBuilder();

            // The space is added whenever getText returns non-null, so even empty text gets a
            // leading space.
            if (txtView.getText() != null) {
                valueStringBuilder.append(SEPARATOR);
            }

            String value =  valueStringBuilder.append("(")
                    .append("512ee6147b")
                    .append(")").toString();

            txtView.append(value);
        }

    }

}
