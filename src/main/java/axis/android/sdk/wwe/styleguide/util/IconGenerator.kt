/*
 * Draws a drawable resource into a new square ARGB bitmap whose side is the dimension resource in
 * pixels, then wraps it with the context's resources. Returns null when the drawable can't be
 * loaded.
 */
package axis.android.sdk.wwe.styleguide.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Renders a drawable into a square bitmap of a dimension's size.
 */
object IconGenerator {

    @JvmStatic
    fun getResizedBitmapDrawable(context: Context, @DrawableRes drawableRes: Int, @DimenRes sizeRes: Int): BitmapDrawable? {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        val size = context.resources.getDimensionPixelSize(sizeRes)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // The bounds stretch the drawable to the square, so a non-square source is distorted
        // rather than letterboxed.
        drawable.setBounds(0, 0, size, size)
        drawable.draw(Canvas(bitmap))
        return BitmapDrawable(context.resources, bitmap)
    }
}
