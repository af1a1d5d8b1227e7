/*
 * Hashes strings with java.security.MessageDigest and returns the digest as lowercase hex. If the
 * platform has no provider for the named algorithm, toHash logs the error and returns null. The
 * try variants swap that null for a fallback, which by default is the input string itself.
 */
@file:JvmName("StringUtils")

package axis.android.sdk.wwe.shared.extensions

import axis.android.sdk.common.log.AxisLogger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Suppress("UndocumentedPublicProperty")
const val MD5_ALGORITHM = "MD5"
@Suppress("UndocumentedPublicProperty")
const val SHA256_ALGORITHM = "SHA256"
@Suppress("UndocumentedPublicProperty")
const val SHA512_ALGORITHM = "SHA512"

@Suppress("UndocumentedPublicFunction")
fun String.toHash(algorithm: String): String? {
    return try {
        // toByteArray uses UTF-8, so the same text always hashes the same way; MD5 yields 32 hex
        // characters.
        MessageDigest.getInstance(algorithm)
            .digest(this.toByteArray())
            .toHexString()
    } catch (e: NoSuchAlgorithmException) {
        // Only NoSuchAlgorithmException is caught; the null returned tells callers the algorithm
        // was unavailable.
        AxisLogger.instance().e("StringUtils", "$algorithm algorithm is not available", e)
        null
    }
}

@Suppress("UndocumentedPublicFunction")
fun String.toMd5Hash(): String? {
    return toHash(MD5_ALGORITHM)
}

@Suppress("UndocumentedPublicFunction")
fun String.toSha256Hash(): String? {
    return toHash(SHA256_ALGORITHM)
}

@Suppress("UndocumentedPublicFunction")
fun String.toSha512Hash(): String? {
    return toHash(SHA512_ALGORITHM)
}

@Suppress("UndocumentedPublicFunction")
fun String.tryMd5Hash(defaultValue: String = this): String {
    return toMd5Hash() ?: defaultValue
}

@Suppress("UndocumentedPublicFunction")
fun String.trySha256Hash(defaultValue: String = this): String {
    return toSha256Hash() ?: defaultValue
}

@Suppress("UndocumentedPublicFunction")
fun String.trySha512Hash(defaultValue: String = this): String {
    return toSha512Hash() ?: defaultValue
}
