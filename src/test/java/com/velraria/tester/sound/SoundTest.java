/*
 * Robolectric tests of the sound screen opened from tile 5 and of the play screen each of its rows
 * opens. Before each test StandIn.start runs, the static AppConstants players and titles are
 * cleared, the default ringtone, notification and alarm URIs are pointed at three files, every
 * media source is given a 60 s length, and the ring volume is set to 5. The play screen is built
 * through an ActivityController so the test can pause it.
 */
package com.velraria.tester.sound;

import static android.media.RingtoneManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.net.Uri;
import android.widget.*;

import com.tool.device.tester.pro.R;
import com.velraria.tester.*;
import com.velraria.tester.main.AppConstants;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	@Before
	public void sounds() throws Exception {
		StandIn.start(); // before AppConstants loads the promotion settings
		// These are static, so clearing them keeps one test's players and titles out of the next.
		AppConstants.defaultRingtone = AppConstants.notificationRingtone = AppConstants.alarmRingtone = null;
		AppConstants.ringtoneTitle = AppConstants.notificationTitle = AppConstants.alarmTitle = "";
		// 1 << i gives the types 1, 2 and 4 (ringtone, notification, alarm), matched in order to
		// the three files.
		String[] files = { "ring.ogg", "tick.ogg", "Alarm_Clock.ogg" };
		for (int i = 0; i < 3; i++)
			setActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), 1 << i, Uri.parse("file:///a/" + files[i]));
		// every sound plays, the system's fallback too (which plays a restart after stop here)
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * The resource id the volume icon's drawable was made from, so the mute and volume states
	 * compare by id.
	 */
	private static int icon(Activity a) {
		return shadowOf(((ImageView) a.findViewById(R.id.ivVolumeIcon)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Clicks the row and runs the play screen from the resulting intent through create, start and
	 * resume, returning the controller for a later pause.
	 */
	private static ActivityController<PlaySoundActivity> tap(Activity option, int row) {
		option.findViewById(row).performClick();
		return Robolectric.buildActivity(PlaySoundActivity.class, Screens.next()).setup();
	}

	@Test
	public void ringtonePlaysTogglesAndStopsOnLeaving() throws Exception {
		Activity option = Screens.openTile(5);
		assertEquals("Default (ring.ogg)", text(option, R.id.tvPhoneRingtone));
		assertEquals("Default (tick.ogg)", text(option, R.id.tvNotificationSound));
		// "Default (Alarm_Clock.ogg)" is 25 characters; dropping the first 18 leaves "ck.ogg)",
		// and dropping the last leaves "ck.ogg".
		assertEquals("ck.ogg", text(option, R.id.tvAlarm)); // over 18 characters: the first 18 and the last dropped
		ActivityController<PlaySoundActivity> play = tap(option, R.id.layoutPhoneRingtone);
		PlaySoundActivity screen = play.get();
		assertEquals("Default (ring.ogg)", text(screen, R.id.tvSoundName));
		// Opening the play screen starts the ringtone at once.
		assertTrue(AppConstants.defaultRingtone.isPlaying());
		// The toggle stops playback and shows the mute icon; a second tap restarts it and shows
		// the volume icon.
		screen.findViewById(R.id.ivSoundToggle).performClick();
		assertFalse(AppConstants.defaultRingtone.isPlaying());
		assertEquals(R.drawable.key_mute, icon(screen));
		screen.findViewById(R.id.ivSoundToggle).performClick();
		assertTrue(AppConstants.defaultRingtone.isPlaying());
		assertEquals(R.drawable.key_volume, icon(screen));
		screen.findViewById(R.id.btnSoundDone).performClick();
		assertTrue(screen.isFinishing());
		// Done only finishes the screen; playback stops when the activity is paused.
		play.pause();
		assertFalse(AppConstants.defaultRingtone.isPlaying());
	}

	@Test
	public void missingRingtoneLeavesLaterTitlesEmptyAndPlaysNothing() throws Exception {
		DataSource ring = DataSource.toDataSource(RuntimeEnvironment.getApplication(), getDefaultUri(TYPE_RINGTONE));
		// No media info for the ringtone's default URI, so only that source fails to prepare.
		ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(ring) ? null : new ShadowMediaPlayer.MediaInfo(60000, 0));
		Activity option = Screens.openTile(5);
		assertNull(AppConstants.alarmRingtone);
		// Once the ringtone fails, the alarm player stays null and both the ringtone and alarm
		// titles stay empty.
		assertEquals("", text(option, R.id.tvPhoneRingtone) + text(option, R.id.tvAlarm));
		// No assertion: the test passes as long as toggling with nothing playing throws nothing.
		tap(option, R.id.layoutPhoneRingtone).get().findViewById(R.id.ivSoundToggle).performClick();
	}
}
