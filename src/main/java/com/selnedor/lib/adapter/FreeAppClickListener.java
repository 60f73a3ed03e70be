/*
 * Handles a tap on a FreeAppAdapter cell by opening the item's non-empty link. It falls back to
 * the store page for the item's package when the link is null or empty, or when opening it throws.
 */
package com.selnedor.lib.adapter;

import android.view.View;

import com.selnedor.lib.AppActions;
import com.selnedor.lib.model.AppItem;

final class FreeAppClickListener implements View.OnClickListener {
	private final AppItem item;
	final FreeAppAdapter adapter;

	FreeAppClickListener(FreeAppAdapter adapter, final AppItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		if (this.item.link != null && this.item.link.length() > 0) {
			try {
				AppActions.openLink(this.adapter.context, this.item.link);
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		AppActions.openStorePage(this.adapter.context, this.item.packageName);
	}

}
