// Stand-in for the Android support library v4 FragmentActivity: an android.app.Activity.
package android.support.v4.app;

import android.app.Activity;

/** An activity that hosts support fragments through the framework's fragment manager. */
public class FragmentActivity extends Activity {

    /** The framework's fragment manager under the support library's type. */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
