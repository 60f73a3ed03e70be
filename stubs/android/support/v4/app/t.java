// Stand-in for the Android support library v4 FragmentPagerAdapter under its obfuscated name t.
package android.support.v4.app;

/** Gives a ViewPager its pages as fragments. */
public abstract class t {
    /** The manager that puts the pages into the pager. */
    public final FragmentManager manager;

    public t(FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment of the page at this index. */
    public abstract Fragment a(int index);

    /** The number of pages. */
    public abstract int b();
}
