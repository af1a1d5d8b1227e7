/*
 * Provides an abstract DialogFragment base whose lifecycle hooks drive the subclass callbacks.
 * onCreate calls initialise, which creates a fresh CompositeDisposable and then asks the subclass
 * to read its arguments. onCreateView inflates the subclass layout and hands it to setupLayout,
 * and onActivityCreated applies the subclass window animation. The disposable container is shared
 * with subclasses and disposed in onDestroy, so subscriptions added to it end with the fragment.
 * The type parameter sets the data type given to onPopulate.
 */
package axis.android.sdk.client.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import axis.android.sdk.uicomponents.UiUtils;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDialogFragment<T> extends DialogFragment {

    protected CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialise();
    }

    protected void initialise() {
        // Created before retrieveArgumentBundle so a subclass can already add subscriptions while
        // reading its arguments.
        compositeDisposable = new CompositeDisposable();
        retrieveArgumentBundle();
    }

    @Override
    public void onDestroy() {
        // The null check covers a subclass override of initialise that never created the
        // container.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // With the two-argument inflate, a non-null container gets the inflated view attached to
        // it; with a null container the view is returned unattached.
        View view = inflater.inflate(getLayoutId(), container);

        setupLayout(view);
        return view;
    }

    protected Dialog getNoTitleWindow(Dialog dialog) {
        if (dialog.getWindow() != null) {
            // requestFeature only works before the window content is set, so this belongs in
            // dialog creation.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    protected void setFullscreen() {
        // setStyle only affects dialogs built afterwards, so call this before the dialog is
        // created, for example in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }


    protected void setWidthPercentage(double percentage) {
        UiUtils.setDialogWidthPercentage(getDialog(), percentage);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setAnimations();
    }

    protected void setAnimations() {
        // A style of 0 means none, leaving the window's default animations untouched.
        if (getAnimationStyle() != 0) {
            Dialog dialog = getDialog();

            if (dialog != null && dialog.getWindow() != null) {
                // The dialog window exists only once the dialog has been created, which is why
                // this runs from onActivityCreated rather than onCreate.
                dialog.getWindow().getAttributes().windowAnimations = getAnimationStyle();
            }
        }
    }

    protected abstract int getAnimationStyle();

    protected abstract int getLayoutId();

    protected abstract void onPopulate(T dataItem);

    protected abstract void onPopulateError(String error);

    protected abstract void onPostPopulate();

    protected abstract void onPrePopulate();

    protected abstract void retrieveArgumentBundle();

    protected abstract void setupLayout(View view);
}
