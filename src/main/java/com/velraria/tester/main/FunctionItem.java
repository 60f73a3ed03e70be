package com.velraria.tester.main;

/**
 * One tile of the home grid: icon and label resources and the code passed to onFunctionSelected.
 * The summary resource is accepted but not shown by the grid.
 */
public final class FunctionItem {
	public final int iconResId;
	public final int labelResId;
	public final int functionId;

	public FunctionItem(int icon, int label, int summary, int functionId) {
		this.iconResId = icon;
		this.labelResId = label;
		this.functionId = functionId;
	}
}
