/*
 * A key set with one constant, naming a single STRING preference entry. The constructor stores its
 * KeyType in a final field, and getType returns it.
 */
package axis.android.sdk.client.managers.model;

import axis.android.sdk.client.managers.model.SharedPrefsData.Key;
import axis.android.sdk.client.managers.model.SharedPrefsData.KeyType;

@SuppressWarnings("java:S115")
public enum ParentalMaxRatingKey implements Key {
    PARENTAL_MAX_RATING_CODE(KeyType.STRING);

    private final KeyType type;

    ParentalMaxRatingKey(KeyType type) {
        this.type = type;
    }

    @Override
    public KeyType getType() {
        return this.type;
    }
}
