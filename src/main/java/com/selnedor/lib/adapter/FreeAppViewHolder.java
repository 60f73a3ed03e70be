/*
 * Holds a free-app cell's label, icon and clickable container, so that rebinding skips
 * findViewById.
 */
package com.selnedor.lib.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class FreeAppViewHolder {
	TextView label;
	ImageView image;
	LinearLayout container;
}
