// Stand-in for the Android support library v4 FragmentTransaction: hands on to android.app.FragmentTransaction.
package android.support.v4.app;

/** Wraps the framework's fragment transaction under the support library's names. */
public class FragmentTransaction {
    final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment into the container with this id, in place of any fragment there. */
    public FragmentTransaction replace(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits the transaction. */
    public int commit() {
        return transaction.commit();
    }
}
