package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment; handed on to AndroidX.
 */
public class Fragment extends androidx.fragment.app.Fragment {
}
