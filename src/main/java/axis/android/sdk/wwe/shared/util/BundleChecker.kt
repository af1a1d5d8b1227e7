/*
 * Reports oversized Bundles through CrashlyticsUtil. Once registered on the Application, it checks
 * each activity's intent extras when the activity is created, and for FragmentActivity hosts it
 * also checks each fragment's arguments when the fragment is created. A bundle is measured by
 * writing it into a Parcel, and below 200 KB nothing happens. Otherwise the bundle is broken down
 * key by key, the owner name and the breakdown are logged, an ItemSummary behind the largest key
 * is noted when present, and a non-fatal error is recorded.
 */
package axis.android.sdk.wwe.shared.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import axis.android.sdk.service.model.ItemSummary

/**
 * BundleChecker is utility which checks all activities is not pass large bundles.
 *
 * In order to init bundle checker need to call [init] static method before showing first activity:
 *
 * [init(application)]
 */
object BundleChecker : FragmentManager.FragmentLifecycleCallbacks(), SimpleActivityLifecycleCallbacks {
    /**
     * Threshold in KB, compared with the parceled size; a bundle of exactly 200 KB (204800 bytes)
     * is already reported, because only sizes strictly below it return early.
     */
    private const val MAX_SIZE_KB = 200f
    private const val BUNDLE_KEY = "BundleBreakdown"
    private const val OWNER_KEY = "BundleOwnerName"
    private const val ITEM_SUMMARY_KEY = "ItemSummary"
    private const val BIG_SIZE_MESSAGE = "Bundle extras are too big"

    @JvmStatic
    fun init(application: Application) {
        // Must run before the first activity is created, since checks start only from
        // onActivityCreated and from the fragment callbacks it registers.
        application.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun checkSize(bundle: Bundle?, ownerName: String) {
        (bundle ?: return).apply {
            if (sizeKbAsParcel(this) < MAX_SIZE_KB) return
            // The breakdown is built only after the size check, because it reparcels the bundle
            // once per key.
            val sizeItem = toSizeItem(this)

            CrashlyticsUtil.logData(OWNER_KEY, ownerName)
            CrashlyticsUtil.logData(BUNDLE_KEY, sizeItem.toString())

            logAdditionalInfo(sizeItem, this)

            CrashlyticsUtil.logNonFatalError(java.lang.RuntimeException(BIG_SIZE_MESSAGE))
        }
    }

    private fun logAdditionalInfo(sizeItem: SizeItem, bundle: Bundle) {
        // Picks the key whose removal shrank the parcel most; a null at any step, or a value that
        // is not an ItemSummary, adds nothing to the log.
        sizeItem.subItems.maxByOrNull { it.totalSizeKb }
            ?.key
            ?.let { bundle.getParcelable<Parcelable>(it) }
            .also { when (it) {
                is ItemSummary -> CrashlyticsUtil.logData(ITEM_SUMMARY_KEY, "[path: ${it.path}; id: ${it.id}]")
            }}
    }

    //region SimpleActivityLifecycleCallbacks implementation
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        checkSize(activity.intent.extras, activity.javaClass.simpleName)
        // Passing true also covers fragments nested in child fragment managers; registration
        // happens once per FragmentActivity instance.
        if (activity is FragmentActivity) activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(this, true)
    }
    //endregion

    //region FragmentLifecycleCallbacks implementation
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        checkSize(f.arguments, f.javaClass.simpleName)
    }
    //endregion

    //region Helper methods
    private fun toSizeItem(rootBundle: Bundle): SizeItem {
        val subItems = ArrayList<SizeItem>(rootBundle.size())

        // Copy of the original bundle, used to iterate its keys and to restore the removed entries afterwards
        val copiedBundle = Bundle(rootBundle)
        try {
            // Each key's size is the drop in parceled size when it is removed from what is left,
            // e.g. 250 KB falling to 40 KB after removing key a records a as 210 KB, so the parts
            // sum to the full size minus an empty bundle's size.
            var prevSizeKb = sizeKbAsParcel(rootBundle)
            copiedBundle.keySet().forEach {
                rootBundle.remove(it)
                val sizeKb = sizeKbAsParcel(rootBundle)
                subItems.add(SizeItem(it, prevSizeKb - sizeKb))
                prevSizeKb = sizeKb
            }
        } finally {
            // Runs even if measuring throws, so the caller's bundle gets all its entries back.
            rootBundle.putAll(copiedBundle)
        }

        return SizeItem("Bundle${System.identityHashCode(rootBundle)}", sizeKbAsParcel(rootBundle), subItems)
    }

    private fun sizeKbAsParcel(bundle: Bundle) = with(Parcel.obtain()) {
        try {
            writeBundle(bundle)
            // dataSize is in bytes; 204800 bytes becomes 200.0 KB after the division below.
            dataSize()
        } finally {
            // Returns the Parcel to the pool even when writeBundle throws.
            recycle()
        }
        .toFloat().div(1024)
    }

    data class SizeItem(val key: String, val totalSizeKb: Float, val subItems: List<SizeItem> = emptyList()) {
        override fun toString(): String =
            when {
                // A leaf prints as one line; an item with sub-items prints a header followed by
                // one line per sub-item.
                subItems.isEmpty() -> "* $key = $totalSizeKb KB"
                else -> "$key contains ${subItems.size} keys and measures $totalSizeKb KB:\n" +
                        subItems.joinToString("\n")
            }
    }
    //endregion
}
