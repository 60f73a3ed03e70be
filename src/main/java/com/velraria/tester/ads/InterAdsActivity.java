/*
 * Full-screen promotion for one app or game described by intent extras. onCreate fills an AdItem
 * from the extras, sets the headline and developer texts, loads the saved ignoredApps string, and
 * attaches three click listeners. The listeners share this activity's adInfo, ignoredApps and
 * prefs fields. Close, OK and the image all add the package to ignoredApps and persist it; OK and
 * the image also open a store page.
 */
package com.velraria.tester.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.selnedor.lib.AdsConfigKeys;
import com.selnedor.lib.Preferences;
import com.selnedor.lib.model.AdItem;
import com.tool.device.tester.pro.R;

public class InterAdsActivity extends Activity {
    /**
     * Comma-prefixed list of ignored packages. It is read from preferences in onCreate and
     * extended by the click listeners.
     */
    String ignoredApps;
    AdItem adInfo;
    Preferences prefs;
    TextView addictiveText;
    TextView titleText;
    TextView developerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_ads_inter);
        this.addictiveText = (TextView) findViewById(R.id.textViewadictive);
        this.titleText = (TextView) findViewById(R.id.textViewTitle);
        this.developerText = (TextView) findViewById(R.id.textViewDeveloper);
        Intent intent = getIntent();
        if (intent != null) {
            this.adInfo = new AdItem();
            this.adInfo.packageName = intent.getStringExtra("PACKAGE");
            this.adInfo.image = intent.getStringExtra("IMAGE");
            // TYPE defaults to 0, which selects the app wording; any other value selects the game
            // wording.
            this.adInfo.type = intent.getIntExtra("TYPE", 0);
            this.adInfo.developer = intent.getStringExtra("DEVELOPER");
            if (this.adInfo.type == 0) {
                this.addictiveText.setText("The New Addictive App!");
                this.titleText.setText("APP OF THE DAY");
            } else {
                this.titleText.setText("GAME OF THE DAY");
                this.addictiveText.setText("The New Addictive Game!");
            }
            if (this.adInfo.developer == null) {
                this.developerText.setText("FROM THE DEVELOPER OF GAME");
            } else {
                this.developerText.setText("FROM THE DEVELOPER OF " + this.adInfo.developer);
            }
        } else {
            onBackPressed();
        }
        // prefs and ignoredApps are set here, ahead of the listeners that read and write them.
        this.prefs = new Preferences(this);
        this.ignoredApps = this.prefs.getString(AdsConfigKeys.IGNORED_APPS, "");
        AQuery backgroundLoader = new AQuery(this);
        findViewById(R.id.dialog_ads_confim_close).setOnClickListener(new CloseAdListener(this));
        findViewById(R.id.dialog_ads_confim_oke).setOnClickListener(new OkAdListener(this));
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAdsImage);
        imageView.setOnClickListener(new AdImageClickListener(this));
        // AQuery loads the image named by adInfo.image into the ad view, which received its click
        // listener just above.
        backgroundLoader.id(imageView).image(this.adInfo.image, false, true, 480, AQuery.INVISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
