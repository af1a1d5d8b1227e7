/*
 * Extension helpers that read the app's own package data: version name and long version code from
 * PackageManager, with an empty string or 0 when the lookup fails, and the app label from
 * application info, using the string resource when one is set.
 */
package axis.android.sdk.wwe.shared.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

fun Context.getAppVersion(): String {
    try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return packageInfo.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return ""
}

fun Context.getAppVersionCode(): Long {
    try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // PackageInfoCompat returns longVersionCode on API 28 and later and falls back to the int
        // versionCode below that.
        return PackageInfoCompat.getLongVersionCode(packageInfo)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return 0
}

fun Context.getAppName(): String {
    val labelResId = applicationInfo.labelRes
    // A labelRes of 0 means no string resource is set, so the literal label stored in the manifest
    // is used instead.
    return if (labelResId != 0) {
        getString(labelResId)
    } else {
        applicationInfo.nonLocalizedLabel.toString()
    }
}

/**
 * Property forms with fixed JVM names; each read repeats the package lookup.
 */
val Context.appVersion: String
    @JvmName("appVersion")
    get() = getAppVersion()

val Context.appVersionCode: Long
    @JvmName("appVersionCode")
    get() = getAppVersionCode()
