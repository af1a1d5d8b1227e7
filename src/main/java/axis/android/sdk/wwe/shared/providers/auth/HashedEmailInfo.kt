/*
 * Holds MD5, SHA-256 and SHA-512 hashes of an email address. They are built either by hashing a
 * plain address or by reading hashes already stored in user metadata preferences.
 */
package axis.android.sdk.wwe.shared.providers.auth

import axis.android.sdk.client.managers.model.SharedPrefsData
import axis.android.sdk.client.managers.model.UserMetadataKey
import axis.android.sdk.wwe.shared.extensions.toMd5Hash
import axis.android.sdk.wwe.shared.extensions.toSha256Hash
import axis.android.sdk.wwe.shared.extensions.toSha512Hash

data class HashedEmailInfo(val md5: String?, val sha256: String?, val sha512: String?) {
    companion object {
        @JvmStatic
        fun fromEmail(email: String): HashedEmailInfo {
            return HashedEmailInfo(email.toMd5Hash(),
                    email.toSha256Hash(),
                    email.toSha512Hash())
        }

        @JvmStatic
        fun fromSharedPrefs(userMetadata: SharedPrefsData<UserMetadataKey>): HashedEmailInfo? {
            // Passing null as the default makes an absent key read back as null.
            val emailMd5 = userMetadata.read(UserMetadataKey.HASHED_EMAIL_MD5, null as String?)
            val emailSha256 = userMetadata.read(UserMetadataKey.HASHED_EMAIL_SHA256, null as String?)
            val emailSha512 = userMetadata.read(UserMetadataKey.HASHED_EMAIL_SHA512, null as String?)
            // Returns null only when none of the three hashes is stored. If at least one exists,
            // the missing ones stay null in the result.
            return if (emailMd5 != null || emailSha256 != null || emailSha512 != null) {
                HashedEmailInfo(emailMd5, emailSha256, emailSha512)
            } else {
                null
            }
        }
    }
}
