/*
 * Turns a List of FunctionItem objects into icon-and-label rows for an AdapterView. getView binds
 * each row from its FunctionItem and attaches a FunctionItemClickListener. That listener forwards
 * the item's functionId to whichever FunctionSelectListener is set on this adapter at click time.
 */
package com.velraria.tester.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.device.tester.pro.R;

import java.util.List;

public final class AppMenuAdapter extends ArrayAdapter {
	LayoutInflater inflater;
	List items;
	FunctionSelectListener functionSelectListener;

	// ====================================Override methods===================================
	public AppMenuAdapter(Context context, List items) {
		// The -1 layout id is never inflated by ArrayAdapter here, because getView inflates
		// function_item itself.
		super(context, -1);
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		// The count comes from the list passed to the constructor, not from ArrayAdapter's own
		// storage, so only changes to that list affect what is shown.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return itemAt(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FunctionItemHolder holder = new FunctionItemHolder(this);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.function_item, parent, false);
		}
		FunctionItem item = itemAt(position);
		holder.icon = (ImageView) convertView.findViewById(R.id.iconFuntion);
		holder.label = (TextView) convertView.findViewById(R.id.labelFunction);
		holder.icon.setImageResource(item.iconResId);
		holder.label.setText(item.labelResId);
		// A fresh listener is attached on every bind, so a recycled row reports the item now at
		// its position rather than the one it first showed.
		convertView.setOnClickListener(new FunctionItemClickListener(this, item));
		return convertView;
	}

	// =======================================other=========================================
	private FunctionItem itemAt(int position) {
		// Every element must be a FunctionItem, since any other type throws ClassCastException
		// here.
		return (FunctionItem) items.get(position);
	}

	public void setOnFunctionSelectListener(FunctionSelectListener listener) {
		this.functionSelectListener = listener;
	}

}
