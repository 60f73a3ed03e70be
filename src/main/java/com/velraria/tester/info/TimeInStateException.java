/*
 * Checked error for time-in-state reading that keeps the CpuTimeInState instance it came from.
 */
package com.velraria.tester.info;

public final class TimeInStateException extends Exception {
	final CpuTimeInState owner;

	public TimeInStateException(CpuTimeInState timeinstate, String message) {
		super(message);
		this.owner = timeinstate;
	}
}
