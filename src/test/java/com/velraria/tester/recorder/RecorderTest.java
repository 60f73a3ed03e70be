/*
 * Tests the sound recorder screen with Robolectric. The screen's private recorder is read by
 * reflection and checked through its shadow. The enabled states of the record, stop and play
 * buttons are compared as one joined string. Recorder-state broadcasts are sent to the screen,
 * with the looper idled after each.
 */
package com.velraria.tester.recorder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaRecorder;

import java.io.IOException;

import com.tool.device.tester.pro.R;
import com.velraria.tester.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {

	private static void send(SoundRecorder r, Intent intent) {
		r.sendBroadcast(intent);
		Screens.idle();
	}

	private static String enabled(SoundRecorder r) {
		// Three booleans in the order record, stop, play, so "truefalsefalse" means only record is
		// enabled.
		return "" + r.findViewById(R.id.buttonRecord).isEnabled() + r.findViewById(R.id.buttonStop).isEnabled()
				+ r.findViewById(R.id.buttonPlay).isEnabled();
	}

	@Test
	public void recordsStopsPlaysWithButtonsInTurn() throws Exception {
		SoundRecorder screen = Screens.openTile(9);
		ShadowMediaRecorder recorder = shadowOf((MediaRecorder) ReflectionHelpers.getField(screen, "recorder"));
		assertEquals("truefalsefalse", enabled(screen));
		screen.findViewById(R.id.buttonRecord).performClick();
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
		assertEquals("falsetruefalse", enabled(screen));
		screen.findViewById(R.id.buttonStop).performClick();
		// Stopping releases the recorder and leaves only play enabled.
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
		assertEquals("falsefalsetrue", enabled(screen));

		// Registers a 1000 ms clip for the recorded file so the shadow player can prepare it; the
		// create listener keeps the shadow of the player the screen builds.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorder.getOutputPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
		screen.findViewById(R.id.buttonPlay).performClick();
		assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
		assertEquals("Playing audio", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingReleasesTheRecorderAndAnUnreadableFileIsNotPlayed() throws Exception {
		ActivityController<SoundRecorder> c = Robolectric.buildActivity(SoundRecorder.class,
				Screens.tapTile(Screens.home(), 9)).setup();
		ShadowMediaRecorder recorder = shadowOf((MediaRecorder) ReflectionHelpers.getField(c.get(), "recorder"));
		c.get().findViewById(R.id.buttonRecord).performClick();
		// Destroying the screen mid-recording is expected to leave the recorder released.
		c.pause().stop().destroy();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());

		SoundRecorder screen = Screens.openTile(9);
		screen.findViewById(R.id.buttonRecord).performClick();
		screen.findViewById(R.id.buttonStop).performClick();
		// The player fails on the file registered under the first recorder's output path. The
		// latest toast stays on the stop message, which shows that playback did not start.
		ShadowMediaPlayer.addException(DataSource.toDataSource(recorder.getOutputPath()), new IOException("unreadable"));
		screen.findViewById(R.id.buttonPlay).performClick();
		assertEquals("Audio recorded successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void stateBroadcastsReachButtonsWhileInFront() throws Exception {
		ActivityController<SoundRecorder> c = Robolectric.buildActivity(SoundRecorder.class,
				Screens.tapTile(Screens.home(), 9)).setup();
		SoundRecorder screen = c.get();
		Intent state = new Intent(SoundRecorder.ACTION_RECORDER_STATE);
		// state is reused, so its extras accumulate; the error intent is new and carries no
		// recording flag.
		send(screen, state.putExtra("is_recording", true));
		assertEquals("falsetruefalse", enabled(screen));
		send(screen, new Intent(SoundRecorder.ACTION_RECORDER_STATE).putExtra("error_code", 3));
		// The error code is shown in a toast.
		assertEquals("Recorder error 3", ShadowToast.getTextOfLatestToast());
		send(screen, state.putExtra("is_recording", false));
		assertEquals("truefalsefalse", enabled(screen));
		// After pause, broadcasts are no longer applied, so the buttons keep their last state.
		c.pause();
		send(screen, state.putExtra("is_recording", true));
		assertEquals("truefalsefalse", enabled(screen));
	}
}
