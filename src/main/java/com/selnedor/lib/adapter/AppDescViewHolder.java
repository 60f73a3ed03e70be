/*
 * Holds a description row's three views so that rebinding skips findViewById lookups.
 */
package com.selnedor.lib.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class AppDescViewHolder {
	TextView description;
	TextView title;
	ImageView image;
}
