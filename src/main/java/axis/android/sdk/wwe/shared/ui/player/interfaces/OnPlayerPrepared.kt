/*
 * Callback for when the player reports that it has been prepared.
 */
package axis.android.sdk.wwe.shared.ui.player.interfaces

interface OnPlayerPrepared {
    fun onPlayerPrepared()
}
