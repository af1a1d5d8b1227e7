/*
 * Names the three stored entries that the token manager reads and writes: access tokens, client id
 * and language. All three are typed STRING, and each reports its type through getType.
 */
package axis.android.sdk.client.managers.model;

import axis.android.sdk.client.managers.model.SharedPrefsData.Key;
import axis.android.sdk.client.managers.model.SharedPrefsData.KeyType;

@SuppressWarnings("java:S115")
public enum AxisKey implements Key {
    ACCESS_TOKEN(KeyType.STRING),
    CLIENT_ID(KeyType.STRING),
    LANGUAGE(KeyType.STRING);

    private final KeyType type;


    AxisKey(KeyType type) {
        this.type = type;
    }

    @Override
    public KeyType getType() {
        return this.type;
    }
}
