/*
 * Handles a tap on an AppDescAdapter row by opening the item's link when it is non-empty. It falls
 * back to the store page for the item's package when the link is null or empty, or when opening it
 * throws.
 */
package com.selnedor.lib.adapter;

import android.view.View;

import com.selnedor.lib.AppActions;
import com.selnedor.lib.model.AppItem;

final class AppDescClickListener implements View.OnClickListener {
		private final AppItem item;
		final AppDescAdapter adapter;
		
		AppDescClickListener(AppDescAdapter adapter, AppItem item) {
			this.item = item;
			this.adapter = adapter;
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
		
	};
