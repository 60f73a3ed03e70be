/*
 * Feeds a list of AppItem objects to a list or grid view, with one row per item that shows its
 * name, description and icon. getView reuses a recycled row through the AppDescViewHolder kept in
 * its tag and loads the icon from iconUrl. It also attaches an AppDescClickListener, which reads
 * this adapter's context when the row is tapped.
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

public final class AppDescAdapter extends BaseAdapter {
    
	/**
	 * Must be an Activity, because getView casts it to reach the layout inflater.
	 */
	Context context;
	/**
	 * Each element is cast to AppItem; a null element skips binding and returns convertView as it
	 * came in.
	 */
	List items;
	
	public AppDescAdapter(Context context, List items) {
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
		AppItem item = (AppItem) items.get(position);
		if (item != null) {
			// load image with lazy load
			AQuery imageLoader = new AQuery(convertView);
			
			AppDescViewHolder holder;
			// Views are looked up only for a newly inflated row; a recycled row already carries
			// its holder in the tag set here.
			if (convertView == null) {
				convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_apps_gris_menu_right, parent, false);
				holder = new AppDescViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.grid_item_label);
				holder.description= (TextView) convertView.findViewById(R.id.grid_item_des);
				holder.image= (ImageView) convertView.findViewById(R.id.grid_item_image);
				convertView.setTag(holder);
			}
			else {
				holder = (AppDescViewHolder) convertView.getTag();
			}
			
			holder.title.setText(item.name);
			holder.description.setText(item.description);
			AQuery loader = imageLoader.id(holder.image);
			// Icon is loaded without the memory cache but with the file cache, at a target width
			// of 100; AQuery.PRESET keeps the view's current image as the fallback.
			loader.image(item.iconUrl, false, true, 100, AQuery.PRESET);
			
			// A new listener is set on every bind, so a recycled row opens the item it now shows,
			// not the one it showed before.
			convertView.setOnClickListener(new AppDescClickListener(this, item));
		}
		return convertView;
	}

}
