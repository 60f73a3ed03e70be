/*
 * Pairs a CPU frequency with an accumulated time. It orders instances by frequency alone,
 * ascending, so equal frequencies compare as equal whatever their times.
 */
package com.velraria.tester.info;

public final class FrequencyTime implements Comparable {
	final CpuTimeInState owner;
	public int frequency = 0;
	public long time = 0;

	public FrequencyTime(CpuTimeInState owner, int frequency, long time) {
		this.owner = owner;
		this.frequency = frequency;
		this.time = time;
	}

	public final int compareTo(Object other) {
		return Integer.compare(this.frequency, ((FrequencyTime) other).frequency);
	}
}
