// Stand-in for the Android support library v4 ViewPager: shows one page's fragment and moves page on a horizontal swipe.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** Shows the current page's fragment in itself; a swipe left or right moves one page on or back. */
public class ViewPager extends FrameLayout {

    /** Told when a page is selected. */
    public interface OnPageChangeListener {

        void onPageSelected(int position);
    }

    /** A page-change listener that does nothing unless overridden. */
    public static class SimpleOnPageChangeListener implements OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
        }
    }

    private FragmentPagerAdapter adapter;
    private OnPageChangeListener listener;
    private int current;
    private float downX;

    public ViewPager(Context context) {
        super(context);
    }

    /** Shows the adapter's first page; the pager needs its id first. */
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        show();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the page at this index, if there is one and it is not already shown. */
    public void setCurrentItem(int item) {
        if (item == current || item < 0 || item >= adapter.getCount()) {
            return;
        }
        current = item;
        show();
        if (listener != null) {
            listener.onPageSelected(item);
        }
    }

    private void show() {
        adapter.manager.beginTransaction().replace(getId(), adapter.getItem(current)).commit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
                setCurrentItem(dx < 0 ? current + 1 : current - 1);
            }
        }
        return true;
    }
}
