package com.selnedor.lib.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one grid cell, kept in the cell's tag by AppGridAdapter.
 */
final class AppGridViewHolder {
	TextView label;
	ImageView image;
}
