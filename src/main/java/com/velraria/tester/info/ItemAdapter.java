/*
 * Shows an ItemList in a list view with row kinds chosen by each item's getType. Type 0 gives a
 * key/value row from the itemdetail layout; type 1 gives a header row whose root view is a
 * TextView. Recycled views are reused as given, which relies on the list view passing back a view
 * of the same type.
 */
package com.velraria.tester.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tool.device.tester.pro.R;

public final class ItemAdapter extends BaseAdapter {
	private ItemList items;
	private LayoutInflater inflater;

	public ItemAdapter(LayoutInflater inflater, ItemList items) {
		this.inflater = inflater;
		this.items = items;
	}

	public final boolean areAllItemsEnabled() {
		return false;
	}

	public final boolean isEnabled(int position) {
		// Header rows cannot be clicked; because areAllItemsEnabled returns false, the list checks
		// this for each position.
		return this.getItemViewType(position) != 1;
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final int getItemViewType(int position) {
		ListItem item = (ListItem)items.get(position);
		// A null element reports type -1 instead of failing on getType.
		if (item == null) {
			return -1;
		}
		return item.getType();
	}

	/**
	 * This count matches the two types, 0 and 1, so recycling keeps key/value views and header
	 * views apart.
	 */
	public final int getViewTypeCount() {
		return 2;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View result = null;
		ListItem item = (ListItem)this.items.get(position);
		if (item != null) {
			View view;
			KeyValueItem kv;
			HeaderItem hv;
			TextView key;
			TextView value;
			switch(item.getType()) {
			case 0:
				kv = (KeyValueItem)item;
				if (convertView == null) {
					view = this.inflater.inflate(R.layout.itemdetail, null);
				} else {
					view = convertView;
				}
				key = (TextView)view.findViewById(R.id.keyname);
				value = (TextView)view.findViewById(R.id.value);
				key.setText(kv.key);
				value.setText(kv.value);
				result = view;
				break;

			case 1:
				hv = (HeaderItem)item;
				if (convertView == null) {
					view = this.inflater.inflate(R.layout.header, null);
				} else {
					view = convertView;
				}

				TextView tv = (TextView)view;
				tv.setText(hv.text);
				result = view;
				break;

			default:
				break;
			}
		}
		return result;
	}
}
