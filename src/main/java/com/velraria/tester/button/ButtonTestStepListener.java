/*
 * Drives the start button of the key test. The first tap starts the test, relabels the button as
 * done and highlights the back key; a later tap finishes the activity.
 */
package com.velraria.tester.button;

import android.view.View;

import com.tool.device.tester.pro.R;

final class ButtonTestStepListener implements View.OnClickListener {
    final ButtonTesterActivity activity;

    ButtonTestStepListener(ButtonTesterActivity buttonTesterActivity) {
        this.activity = buttonTesterActivity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.started) {
            // finish() does not return from this method, so the updates below still run on that
            // last tap.
            this.activity.finish();
        }
        this.activity.started = true;
        this.activity.startButton.setText(this.activity.getString(R.string.lablel_done));
        this.activity.backKeyIcon.setImageResource(R.drawable.key_back_picked);
        this.activity.statusText.setText(this.activity.getString(R.string.test_back_tap));
    }
}
