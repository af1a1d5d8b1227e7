/*
 * Abstract base for a fragment that shows one carousel item. Its lifecycle runs in this order:
 * onCreate calls initialise, which builds an ImageLoader and reads the ItemSummary parcelable
 * stored under ARG_ITEM_SUMMERY, and throws if it is absent. onCreateView then passes the base
 * class's view to setupLayout. Last, onViewCreated makes sure the summary is present and calls
 * onPopulate. onDestroy drops the summary and loader so they are not held past the fragment's
 * life.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.service.model.ItemSummary;

import butterknife.Unbinder;

/**
 * Base Carousel item details fragment.
 */
public abstract class BaseCarouselItemFragment extends BaseFragment {
    /**
     * Argument key under which the creator must store a parcelable ItemSummary; without it
     * initialise throws IllegalStateException.
     */
    public static final String ARG_ITEM_SUMMERY = "item_summery";
    protected ImageLoader imageLoader;
    protected ItemSummary itemSummary;
    protected Unbinder unbinder;
    protected ListItemConfigHelper listItemConfigHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialise();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class, so setupLayout works on whatever view BaseFragment
        // produced.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupLayout(view);
        return view;
    }

    @Override
    public void onDestroy() {
        itemSummary = null;
        imageLoader = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs initialise again when the summary has been cleared, so onPopulate never sees a null
        // itemSummary; if the argument is still missing this throws instead.
        if (itemSummary == null) {
            initialise();
        }
        onPopulate();
    }

    @Override
    protected void unbind() {
        super.unbind();
        // unbinder is never assigned in this class, so it stays null unless a subclass sets it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract void onPopulate();

    /**
     * Set all layouts here.
     *
     * @param view The view
     */
    protected abstract void setupLayout(View view);

    /**
     * Override this method in child classes to setup custom properties.
     */
    protected abstract void setupCustomProperties();

    public void setListItemConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        this.listItemConfigHelper = listItemConfigHelper;
    }

    protected void initialise() {
        setRetainInstance(false);
        imageLoader = new ImageLoader(this);
        // The parcelable is cast to ItemSummary, so the argument must hold that type or the cast
        // throws.
        itemSummary = (ItemSummary) FragmentUtils.getParcelableArg(this, ARG_ITEM_SUMMERY);
        if (itemSummary == null) {
            throw new IllegalStateException("onCreate: ItemSummery cannot be null");
        }
    }
}
