package axis.android.sdk.common.util

import android.view.View
import io.reactivex.Observable
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * A null receiver yields an empty Observable, since just() rejects null.
 */
inline fun <T> T.toObservable() : Observable<T> {
    this?.let { return Observable.just(it) }
    return Observable.empty()
}

/**
 *  a delegate to aid in declaring lazy initialized field using syntax -> val field : Field by lazyNone()
 *  the initializer function will be invoked when the first call to field access
 *  the objects thread safety mode is NONE, which means not guarding against the operations intialization from multiple threads.
 *  full documentation see [kotlin.lazy]
 */
fun <T> lazyNone(initializer: () -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}

/**
 * helper extensions for view visibility functions
 */
fun View.hide() {
    // GONE also removes the view from layout, unlike invisible().
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
