/*
 * Wraps a Glide request with a single callback that reports failure (true) or success (false),
 * without taking over Glide's own handling of the result. listener() replaces any listener set
 * earlier on the builder, so use it only once per request.
 */
@file:JvmName("GlideUtils")

package axis.android.sdk.wwe.shared.extensions

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

@Suppress("UndocumentedPublicFunction")
fun <T> RequestBuilder<T>.onComplete(onComplete: (failed: Boolean) -> Unit): RequestBuilder<T> {
    return listener(object : RequestListener<T> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<T>?,
            isFirstResource: Boolean
        ): Boolean {
            onComplete(true)
            // Returning false lets Glide still apply its error placeholder to the target.
            return false
        }

        override fun onResourceReady(
            resource: T,
            model: Any?,
            target: Target<T>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            onComplete(false)
            // Returning false lets Glide still deliver the resource to the target.
            return false
        }
    })
}
