/*
 * Holds one file-private action id constant.
 */
package axis.androidtv.sdk.wwe.ui.subscription.restore

private val ACTION_ID_PROCESSING = 1L
