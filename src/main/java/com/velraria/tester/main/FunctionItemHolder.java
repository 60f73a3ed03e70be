/*
 * Holds the icon and label views that AppMenuAdapter.getView looks up and fills for one row,
 * together with the adapter that created it.
 */
package com.velraria.tester.main;

import android.widget.ImageView;
import android.widget.TextView;

final class FunctionItemHolder {
	ImageView icon;
	TextView label;
	final AppMenuAdapter adapter;

	FunctionItemHolder(AppMenuAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
