/*
 * Callback that receives the functionId of a row tapped in AppMenuAdapter.
 */
package com.velraria.tester.main;

public interface FunctionSelectListener {
	void onFunctionSelected(int functionID);
}
