// Stand-in for the Android support library v4 Fragment: hands on to android.app.Fragment.
package android.support.v4.app;

/** A fragment of the support library; the framework's fragment does all the work. */
public class Fragment extends android.app.Fragment {
}
