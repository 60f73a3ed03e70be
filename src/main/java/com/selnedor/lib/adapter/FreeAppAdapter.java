/*
 * Binds AppItem objects to cells showing a name and an icon, reusing recycled cells through
 * FreeAppViewHolder tags. AdsActivity uses it for its grid. Taps are caught on the
 * item_free_app_container layout and passed to a FreeAppClickListener, which opens the item's link
 * or its store page.
 */
package com.selnedor.lib.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.selnedor.R;
import com.selnedor.lib.model.AppItem;

import java.util.List;

public final class FreeAppAdapter extends BaseAdapter {

	/**
	 * Must be an Activity, because getView casts it to inflate cells.
	 */
	Context context;
	List items;

	public FreeAppAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null element skips binding and returns convertView unchanged.
		final AppItem item = (AppItem) items.get(position);
		if (item != null) {
			// load image with lazy load
			AQuery imageLoader = new AQuery(convertView);

			FreeAppViewHolder holder;
			// Views are looked up only on inflation; recycled cells supply the holder stored in
			// their tag.
			if (convertView == null) {
				convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_apps_gris, parent, false);
				holder = new FreeAppViewHolder();
				holder.label = (TextView) convertView.findViewById(R.id.grid_item_label);
				holder.image = (ImageView) convertView.findViewById(R.id.grid_item_image);
				holder.container = (LinearLayout) convertView.findViewById(R.id.item_free_app_container);
				convertView.setTag(holder);
			} else {
				holder = (FreeAppViewHolder) convertView.getTag();
			}

			holder.label.setText(item.name);

			AQuery loader = imageLoader.id(holder.image);
			// Memory cache off, file cache on, target width 100; PRESET leaves the view's existing
			// image as the fallback.
			loader.image(item.iconUrl, false, true, 100, AQuery.PRESET);

			// Set on every bind, so a recycled container opens the item it now shows.
			holder.container.setOnClickListener(new FreeAppClickListener(this, item));

		}
		return convertView;
	}

}
