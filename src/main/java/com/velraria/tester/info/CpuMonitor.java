package com.velraria.tester.info;

/**
 * Keeps the one CpuTimeInState that CpuActivity reads and shows.
 */
final class CpuMonitor {
	private final CpuTimeInState timeInState = new CpuTimeInState();

	final CpuTimeInState getTimeInState() {
		return timeInState;
	}
}
