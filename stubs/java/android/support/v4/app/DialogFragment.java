package android.support.v4.app;

/**
 * Stand-in for the old support library's DialogFragment; handed on to AndroidX.
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {
}
