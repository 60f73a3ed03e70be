// Stand-in for the Android support library v4 FragmentManager: hands on to android.app.FragmentManager.
package android.support.v4.app;

/** Wraps the framework's fragment manager under the support library's names. */
public class FragmentManager {
    final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    /** The fragment in the container with this id, or null. */
    public Fragment findFragmentById(int id) {
        return (Fragment) manager.findFragmentById(id);
    }
}
