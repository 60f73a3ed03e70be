/*
 * Key/value entry whose value is kept as text, with float and int arguments converted by toString.
 * Each constructor records the source kind in a type string, while getType always reports 0.
 */
package com.velraria.tester.info;

public final class KeyValueItem implements ListItem {
	private String type;
	String value;
	String key;

	public KeyValueItem(String key, float value) {
		this.key = key;
		this.value = Float.toString(value);
		this.type = "float";
	}

	public KeyValueItem(String key, int value) {
		this.key = key;
		this.value = Integer.toString(value);
		this.type = "int";
	}

	public KeyValueItem(String key, String value) {
		this.key = key;
		this.value = value;
		this.type = "String";
	}

	public final int getType() {
		return 0;
	}
}
