/*
 * Compares old and new preview program lists for DiffUtil, matching programs by internal provider
 * ID and treating them as changed when hasAnyUpdatedValues reports a difference.
 */
package axis.androidtv.sdk.wwe.tvprovider.channel

import androidx.recyclerview.widget.DiffUtil
import androidx.tvprovider.media.tv.PreviewProgram

class ProgramsDiffCallback(
    private val oldPrograms: List<PreviewProgram>,
    private val newPrograms: List<PreviewProgram>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldPrograms.size

    override fun getNewListSize() = newPrograms.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldPrograms[oldItemPosition].internalProviderId == newPrograms[newItemPosition].internalProviderId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Contents count as equal only when the new program reports no updated values against the
        // old one.
        return !newPrograms[newItemPosition].hasAnyUpdatedValues(oldPrograms[oldItemPosition])
    }
}
