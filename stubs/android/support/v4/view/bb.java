// Stand-in for the Android support library v4 ViewPager.OnPageChangeListener under its obfuscated name bb.
package android.support.v4.view;

/** Told by ViewPager when a page is selected. */
public interface bb {

    /** The page at this index is now selected. */
    default void a(int position) {
    }
}
