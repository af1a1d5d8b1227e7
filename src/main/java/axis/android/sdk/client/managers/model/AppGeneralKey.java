/*
 * Names five stored preference entries, three of STRING type and two of BOOLEAN type. Each
 * constant carries the KeyType of its value and reports it through getType, as the
 * SharedPrefsData.Key contract requires.
 */
package axis.android.sdk.client.managers.model;

import axis.android.sdk.client.managers.model.SharedPrefsData.Key;
import axis.android.sdk.client.managers.model.SharedPrefsData.KeyType;

@SuppressWarnings({"java:S115"})
public enum AppGeneralKey implements Key {
    EXPLORED(KeyType.BOOLEAN),
    FAVORITE_SUPERSTARS(KeyType.STRING),
    LOCAL_PREFERENCES(KeyType.STRING),
    SHOW_INTRODUCTORY_OVERLAY(KeyType.BOOLEAN),
    PLAY_SESSION(KeyType.STRING);

    private final KeyType type;

    AppGeneralKey(KeyType type) {
        this.type = type;
    }

    @Override
    public KeyType getType() {
        return this.type;
    }
}
