/*
 * Holds CPU frequency residency read from cpu0's time_in_state file as FrequencyTime entries, plus
 * a deep-sleep entry at frequency 0. It reports those entries relative to an offsets map from
 * frequency to a baseline time. readTimeInState fills the entries; getDeltaTimes and getActiveTime
 * then subtract the offsets.
 */
package com.velraria.tester.info;

import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CpuTimeInState {
	List entries = new ArrayList();
	Map offsets = new HashMap();

	private void parseStates(BufferedReader stateFile) throws TimeInStateException {
		String line;
		try {
			while ((line = stateFile.readLine()) != null) {
				// Each line is expected to hold a frequency and a time separated by one space. A
				// line that does not fit throws an unchecked parse or index exception, which is
				// not caught here.
				String[] parts = line.split(" ");
				int freq = Integer.parseInt(parts[0]);
				this.entries.add(new FrequencyTime(this, freq, Long.parseLong(parts[1])));
			}
		} catch (IOException i) {
			throw new TimeInStateException(this, "Problem processing time-in-states file");
		}
	}

	public final List getDeltaTimes() {
		// If an offset is larger than the current time the counters were reset: drop offsets and start over
		outer:
		while (true) {
			List deltas = new ArrayList();
			Iterator i = this.entries.iterator();
			while (i.hasNext()) {
				FrequencyTime ft = (FrequencyTime)i.next();
				long deltaT = ft.time;
				int freq = ft.frequency;
				if (this.offsets.containsKey(freq)) {
					long oldTime = ((Long)this.offsets.get(freq)).longValue();
					if (oldTime > deltaT) {
						this.offsets.clear();
						continue outer;
					}
					// Otherwise the delta is the time since the baseline: current 800 with offset
					// 500 gives 300. A frequency with no offset keeps its full time.
					deltaT -= oldTime;
				}
				deltas.add(new FrequencyTime(this, freq, deltaT));
			}
			return deltas;
		}
	}

	public final long getActiveTime() {
		long totalTime = 0;
		// The result is the sum of all entry times minus the sum of every offset, even offsets for
		// frequencies absent from the entries. For example, entries 700 and 300 with one offset of
		// 400 give 600.
		for (FrequencyTime ft : (List<FrequencyTime>) this.entries) {
			totalTime += ft.time;
		}
		long subtract = 0;
		Iterator offsetIterator = this.offsets.entrySet().iterator();
		while (offsetIterator.hasNext()) {
			subtract += ((Long)((Map.Entry)offsetIterator.next()).getValue()).longValue();
		}
		return totalTime - subtract;
	}

	public final List readTimeInState() throws TimeInStateException {
		try {
			FileInputStream statesFile = new FileInputStream("/sys/devices/system/cpu/cpu0/cpufreq/stats/time_in_state");
			InputStreamReader srdr = new InputStreamReader(statesFile);
			BufferedReader bfrd = new BufferedReader(srdr);
			// Entries are cleared only after the file opens, so a failure to open leaves the
			// previous readings in place.
			this.entries.clear();
			this.parseStates(bfrd);
			statesFile.close();
		} catch (IOException e) {
			throw new TimeInStateException(this, "Problem opening time-in-states file");
		}
		// Deep sleep time in 10 ms units, stored as frequency 0
		long deepSleepTicks = (SystemClock.elapsedRealtime() - SystemClock.uptimeMillis()) / 10;
		this.entries.add(new FrequencyTime(this, 0, deepSleepTicks));
		// Reverse of the compareTo order: the highest frequency comes first and the deep-sleep
		// entry at frequency 0 comes last.
		Collections.sort(this.entries, Collections.reverseOrder());
		return this.entries;
	}
}
