/*
 * Names two stored entries, a STRING tag and a LONG timestamp. Each constant carries the KeyType
 * that getType reports, so a caller can pick the matching read or write overload.
 */
package axis.android.sdk.client.managers.model;

import axis.android.sdk.client.managers.model.SharedPrefsData.Key;
import axis.android.sdk.client.managers.model.SharedPrefsData.KeyType;

@SuppressWarnings("java:S115")
public enum LicenceMetadataKey implements Key {
    LICENCE_TAG(KeyType.STRING),
    LICENCE_TIMESTAMP(KeyType.LONG);

    private final KeyType type;

    LicenceMetadataKey(KeyType type) {
        this.type = type;
    }

    @Override
    public KeyType getType() {
        return this.type;
    }
}
