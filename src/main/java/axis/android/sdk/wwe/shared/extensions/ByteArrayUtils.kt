/*
 * Renders bytes as lowercase hex, two digits per byte, so a 16-byte digest becomes 32 characters.
 */
@file:JvmName("ByteArrayUtils")

package axis.android.sdk.wwe.shared.extensions

fun ByteArray.toHexString(): String {
    val hexString = StringBuilder()
    this.forEach {
        hexString.append(String.format("%02x", it))
    }

    return hexString.toString()
}
