/*
 * Typed readers for a fragment's argument Bundle, each returning the given default when there are
 * no arguments or the key is missing; the one-argument forms use -1, false or null. requestArgs
 * returns the Bundle and attaches a new empty one first if none exists, so callers can write into
 * it.
 */
@file:JvmName("FragmentUtils")

package axis.android.sdk.wwe.shared.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment

@Suppress("UndocumentedPublicFunction")
fun Fragment.getIntArg(key: String): Int {
    return getIntArg(key, -1)
}

@Suppress("UndocumentedPublicFunction")
fun Fragment.getIntArg(key: String, defaultValue: Int): Int {
    // Bundle.getInt also returns the default when the key is present with a different type.
    return arguments?.getInt(key, defaultValue) ?: defaultValue
}

@Suppress("UndocumentedPublicFunction")
fun Fragment.getBooleanArg(key: String): Boolean {
    return getBooleanArg(key, false)
}

@Suppress("UndocumentedPublicFunction")
fun Fragment.getBooleanArg(key: String, defaultValue: Boolean): Boolean {
    return arguments?.getBoolean(key, defaultValue) ?: defaultValue
}

@Suppress("UndocumentedPublicFunction")
fun Fragment.getStringArg(key: String): String? {
    return getStringArg(key, null)
}

@Suppress("UndocumentedPublicFunction")
fun Fragment.getStringArg(key: String, defaultValue: String?): String? {
    // A key stored with a null value also gives the default here.
    return arguments?.getString(key, defaultValue) ?: defaultValue
}

@Suppress("UndocumentedPublicFunction", "UNCHECKED_CAST")
fun <T> Fragment.getSerializableArg(key: String, defaultValue: T): T {
    // `as` binds before `?:`, and T is erased, so a missing key yields defaultValue, while a value
    // of the wrong type is not checked here and fails later at the caller.
    return arguments?.getSerializable(key) as T ?: defaultValue
}

@Suppress("UndocumentedPublicFunction")
fun Fragment.requestArgs(): Bundle {
    // Attaching the new Bundle means later writes to the returned Bundle reach the fragment's
    // arguments.
    val bundle: Bundle = arguments ?: Bundle().also { arguments = it }
    return bundle
}
