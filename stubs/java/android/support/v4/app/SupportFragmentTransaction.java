package android.support.v4.app;

/**
 * Stand-in for the old support library's FragmentTransaction under its ProGuard names:
 * a(containerId, fragment) adds, b(fragment) removes, a() commits. Handed on to AndroidX.
 */
public class SupportFragmentTransaction {
    final androidx.fragment.app.FragmentTransaction transaction;

    SupportFragmentTransaction(androidx.fragment.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public SupportFragmentTransaction a(int containerViewId, androidx.fragment.app.Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public SupportFragmentTransaction b(androidx.fragment.app.Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
