// Stand-in for the Android support library v4 FragmentTransaction under its obfuscated name x.
package android.support.v4.app;

/** The support FragmentTransaction under its other name. */
public final class x extends FragmentTransaction {

    x(android.app.FragmentTransaction transaction) {
        super(transaction);
    }
}
