package com.velraria.tester.main;

// Lang nghe.
public interface FunctionSelectListener {
	/**
	 * Receives the functionId of the item tapped in AppMenuAdapter.
	 */
	void onFunctionSelected(int functionID);
}
