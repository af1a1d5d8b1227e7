/*
 * Defines a typed key-value store whose keys are enum constants that carry a KeyType. It offers
 * write, read-with-default and remove overloads per value type, plus a commit step.
 */
package com.api.dice.dice.model;

import java.util.Set;

/**
 * The bound K extends Enum & Key limits keys to enums, such as DiceKey, that report their own
 * KeyType.
 */
public interface PersistentData<K extends Enum & PersistentData.Key> {

	interface Key {
		public KeyType getType();
	}

	enum KeyType {
		STRING, INT, BOOLEAN, STRING_SET, LONG
	}

	/*** Write ***/
	void write(K key, String value);

	void write(K key, int value);

	void write(K key, boolean value);

	void write(K key, Set<String> values);

	void write(K key, String[] value);

	void write(K key, long value);

	/*** Read ***/
	String read(K key, String defaultValue);

	int read(K key, int defaultValue);

	boolean read(K key, boolean defaultValue);

	Set<String> read(K key, Set<String> defaultValue);

	String[] read(K key, String[] defaultValue);

	long read(K key, long defaultValue);

	void commit();

	/*** Remove ***/
	void remove(K key);

	void remove(String key);
}
