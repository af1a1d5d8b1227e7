/*
 * Enumerates the keys stored through PersistentData, each bound in its constructor to the KeyType
 * its value is kept as, which callers read back through getType.
 */
package com.api.dice.dice.model;

public enum DiceKey implements PersistentData.Key {
	SCHEMA_VERSION(PersistentData.KeyType.INT),
	AUTH_TOKEN(PersistentData.KeyType.STRING),
	REFRESH_TOKEN(PersistentData.KeyType.STRING),
	IS_USER_LOGGED_IN(PersistentData.KeyType.BOOLEAN);

      private final PersistentData.KeyType type;

      DiceKey(PersistentData.KeyType type) {
          this.type = type;
      }

	@Override public PersistentData.KeyType getType() {
		return type;
	}
}
