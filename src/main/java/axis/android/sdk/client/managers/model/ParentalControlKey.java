/*
 * A key set with one constant, naming a single BOOLEAN preference entry. Its KeyType is fixed by
 * the constructor and returned unchanged by getType.
 */
package axis.android.sdk.client.managers.model;

import axis.android.sdk.client.managers.model.SharedPrefsData.Key;
import axis.android.sdk.client.managers.model.SharedPrefsData.KeyType;

@SuppressWarnings("java:S115")
public enum ParentalControlKey implements Key {
    PARENTAL_CONTROL(KeyType.BOOLEAN);

    private final KeyType type;

    ParentalControlKey(KeyType type) {
        this.type = type;
    }

    @Override
    public KeyType getType() {
        return this.type;
    }
}
