/*
 * Turns a finite Observable into a polling stream. It subscribes at once, then subscribes again
 * one period after each completion or error.
 */
package axis.android.sdk.common.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit

class ResultAwaitingInterval<T>(private val period: Long, private val timeUnit: TimeUnit) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // Retries after each error and resubscribes after each completion, both after one period
        return Observable.timer(0, timeUnit)
                .flatMap {
                    // Errors and completions never reach downstream, so the stream ends only when
                    // it is disposed.
                    upstream.retryWhen { errors -> errors.flatMap { Observable.timer(period, timeUnit) } }
                            .repeatWhen { completed -> completed.delay(period, timeUnit) }
                }
    }
}
