package android.support.v4.app;

/**
 * Stand-in for the old support library's FragmentManager under the ProGuard names the older app
 * calls (FragmentActivity field b): a() begins a transaction, b() runs the pending ones. Handed on
 * to the AndroidX fragment manager.
 */
public class SupportFragmentManager {
    final androidx.fragment.app.FragmentActivity host;

    SupportFragmentManager(androidx.fragment.app.FragmentActivity host) {
        this.host = host;
    }

    public SupportFragmentTransaction a() {
        return new SupportFragmentTransaction(host.getSupportFragmentManager().beginTransaction());
    }

    public boolean b() {
        return host.getSupportFragmentManager().executePendingTransactions();
    }
}
