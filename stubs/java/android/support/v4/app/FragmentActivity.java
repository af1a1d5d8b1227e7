package android.support.v4.app;

/**
 * Stand-in for the old support library's FragmentActivity, kept for its loader manager (see
 * LoaderManager); fragments and loaders are handed on to AndroidX.
 */
public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
    private LoaderManager loaderManager;

    @Override
    public LoaderManager getSupportLoaderManager() {
        if (loaderManager == null)
            loaderManager = new LoaderManager(androidx.loader.app.LoaderManager.getInstance(this));
        return loaderManager;
    }
}
