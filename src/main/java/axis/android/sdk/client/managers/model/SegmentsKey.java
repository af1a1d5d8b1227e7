/*
 * A key set with one constant, naming a single STRING preference entry. Its KeyType is stored once
 * at construction and reported by getType.
 */
package axis.android.sdk.client.managers.model;

import axis.android.sdk.client.managers.model.SharedPrefsData.Key;
import axis.android.sdk.client.managers.model.SharedPrefsData.KeyType;

@SuppressWarnings("java:S115")
public enum SegmentsKey implements Key {
    SEGMENTS_COUNTRY(KeyType.STRING);

    private final KeyType type;

    SegmentsKey(KeyType type) {
        this.type = type;
    }

    @Override
    public KeyType getType() {
        return type;
    }
}
