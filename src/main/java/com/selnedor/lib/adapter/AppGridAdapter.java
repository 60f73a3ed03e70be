/*
 * Binds AppItem objects to grid cells that show a name and an icon, reusing recycled cells through
 * AppGridViewHolder tags. The click listener goes on the icon image, not the whole cell, and it
 * opens the item's link or its store page.
 */
package com.selnedor.lib.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.selnedor.R;
import com.selnedor.lib.model.AppItem;

import java.util.List;

public final class AppGridAdapter extends BaseAdapter {
	
	/**
	 * Must be an Activity, because getView casts it to inflate cells.
	 */
	Context context;
	List items;
	
	public AppGridAdapter(Context context, List items) {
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
		// A null element skips binding, and convertView is returned as received.
		final AppItem item = (AppItem) items.get(position);
		if (item != null) {
			// load image with lazy load
			AQuery imageLoader = new AQuery(convertView);
			AppGridViewHolder holder;
			// Only a newly inflated cell needs its views looked up; a recycled one gets its holder
			// back from the tag.
			if (convertView == null) {
				convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_apps, parent, false);
				holder = new AppGridViewHolder();
				holder.label = (TextView) convertView.findViewById(R.id.grid_item_label);
				holder.image= (ImageView) convertView.findViewById(R.id.grid_item_image);
				convertView.setTag(holder);
			} else {
				holder = (AppGridViewHolder) convertView.getTag();
			}
			holder.label.setText(item.name);
			
			AQuery loader = imageLoader.id(holder.image);
			// Unlike the other two adapters, this one has the memory cache on as well as the file
			// cache; the target width is 100, and PRESET keeps the current image as the fallback.
			loader.image(item.iconUrl, true, true, 100, AQuery.PRESET);
			// Replaced on each bind, so a recycled cell's icon opens the item it currently shows.
			holder.image.setOnClickListener(new AppGridClickListener(this, item));
		}
		return convertView;
	}
	

}
