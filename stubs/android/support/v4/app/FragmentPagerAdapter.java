// Stand-in for the Android support library v4 FragmentPagerAdapter.
package android.support.v4.app;

/** Gives a ViewPager its pages as fragments. */
public abstract class FragmentPagerAdapter {
    /** The manager that puts the pages into the pager. */
    public final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment of the page at this index. */
    public abstract Fragment getItem(int position);

    /** The number of pages. */
    public abstract int getCount();
}
