/*
 * Common type for list entries; getType selects the row kind in ItemAdapter.
 */
package com.velraria.tester.info;

public abstract interface ListItem {
	public abstract int getType();
}
