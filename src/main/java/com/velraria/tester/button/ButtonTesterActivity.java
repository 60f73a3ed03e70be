/*
 * Hardware key test screen. A tap on the start button sets started, after which onKeyDown steps
 * through back, menu, volume up and volume down. At each step it moves the highlighted icon and
 * changes the prompt, and it finishes after volume down. Ads and the logo text come from
 * BaseAdActivity.
 */
package com.velraria.tester.button;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.tester.main.AppConstants;
import com.velraria.tester.main.BaseAdActivity;
import com.velraria.tester.sound.SoundOptionActivity;
import com.tool.device.tester.pro.R;

public class ButtonTesterActivity extends BaseAdActivity {
    ImageView backKeyIcon;
    ImageView menuKeyIcon;
    ImageView volumeUpIcon;
    ImageView volumeDownIcon;
    Button startButton;
    TextView statusText;
    /**
     * ButtonTestStepListener sets this flag; until then onKeyDown consumes every key without
     * changing the screen.
     */
    boolean started = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_test);
        this.backKeyIcon = (ImageView) findViewById(R.id.imvback);
        this.menuKeyIcon = (ImageView) findViewById(R.id.imvMenu);
        this.volumeUpIcon = (ImageView) findViewById(R.id.imvVolumeHigh);
        this.volumeDownIcon = (ImageView) findViewById(R.id.imvVolumeLow);
        this.startButton = (Button) findViewById(R.id.btnStart);
        this.statusText = (TextView) findViewById(R.id.tvButtonTest);
        this.startButton.setOnClickListener(new ButtonTestStepListener(this));
        RelativeLayout adsLayout = (RelativeLayout) findViewById(R.id.adsRelativeLayout);
        // The banner and interstitial unit ids come from AppConstants; logoText below is an
        // inherited field.
        setupAds(AppConstants.bannerAdUnitId, AppConstants.interAdUnitId, adsLayout);
        this.logoText.setText(R.string.test_button);
    }

    @Override
    protected void onDestroy() {
        // SoundOptionActivity is started from onDestroy only when AppConstants.autoTestRunning is set.
        if (AppConstants.autoTestRunning) {
            // The next activity is started before super.onDestroy, using the application context
            // because this activity is being destroyed.
            startActivity(new Intent(getApplicationContext(), SoundOptionActivity.class));
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This starts as true, so before the test begins every key, including back, is reported as
        // handled and does nothing.
        boolean result = true;
        // Keys are tested in order: back, menu, volume up, volume down
        if (this.started) {
            // Each case reacts only to its own key and moves on to the next step, so key order is
            // not enforced; pressing volume down first ends the test at once.
            switch (keyCode) {
                // Back is consumed here instead of closing the screen, and the highlight moves to
                // the menu key.
                case KeyEvent.KEYCODE_BACK:
                    this.backKeyIcon.setImageResource(R.drawable.key_back);
                    this.menuKeyIcon.setImageResource(R.drawable.key_menu_picked);
                    this.statusText.setText(getString(R.string.test_menu_tap));
                    break;
                case KeyEvent.KEYCODE_VOLUME_UP:
                    this.volumeUpIcon.setImageResource(R.drawable.key_volume_high);
                    this.volumeDownIcon.setImageResource(R.drawable.key_volume_low_picked);
                    this.statusText.setText(getString(R.string.test_volume_down_tap));
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    this.volumeDownIcon.setImageResource(R.drawable.key_volume_low);
                    finish();
                    break;
                case KeyEvent.KEYCODE_POWER:
                    break;
                case KeyEvent.KEYCODE_MENU:
                    this.menuKeyIcon.setImageResource(R.drawable.key_menu);
                    this.volumeUpIcon.setImageResource(R.drawable.key_volume_high_picked);
                    this.statusText.setText(getString(R.string.test_volume_up_tap));
                    break;
                default:
                    // Any other key gets the normal Activity handling, and its return value is
                    // passed on.
                    result = super.onKeyDown(keyCode, event);
                    break;
            }
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // showInterstitial runs on every resume, including the one right after onCreate.
        showInterstitial();
    }
}
