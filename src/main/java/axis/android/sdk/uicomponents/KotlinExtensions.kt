/*
 * Extension functions that set a TextView's typeface to the app's regular or bold font resource.
 */
package axis.android.sdk.uicomponents

import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

fun TextView.fontRegular() {
    typeface = ResourcesCompat.getFont(context, R.font.ubuntu_regular)
}

fun TextView.fontBold() {
    typeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold)
}
