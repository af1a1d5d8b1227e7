/*
 * Abstract base for a season details fragment. In onCreate, initialise first resolves the row's
 * entry properties and the focus season and episode from DefaultFocusManager. It then passes the
 * season id, default episode list id, properties key, computed item width, page path and entry
 * position from the arguments to the injected SeasonItemViewModel. Both injected fields must
 * already be set when onCreate runs, since initialise uses listActions and onCreate uses the view
 * model. Subclasses supply the container layout, the column count resource and the populate step.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import butterknife.BindView;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * Base season details fragment.
 */
public abstract class BaseSeasonItemFragment extends BaseFragment {

    public static final String ARG_ITEM_ID = "season_id";
    public static final String ARG_DEFAULT_EPISODE_LIST_ID = "default_episode_list_id";
    public static final String ARG_ROW_PROPERTIES_KEY = "row_properties_key";
    public static final String ARG_PAGE_PATH = "page_path";
    public static final String ARG_ENTRY_POSITION = "entry_position";

    /**
     * Both focus values stay -1 until initialise copies them from the focus manager.
     */
    protected int focusSeason = -1;
    protected int focusEpisode = -1;

    @Inject
    protected SeasonItemViewModel seasonItemViewModel;
    @Inject
    ListActions listActions;
    @BindView(R.id.txt_season_description)
    protected TextView txtSeasonDescription;
    protected Unbinder unbinder;
    protected PageEntryProperties properties;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialise();
        // The width is computed here, so the fragment must already be attached for requireContext,
        // and getListItemColumnCount must be answerable during onCreate.
        seasonItemViewModel.init(FragmentUtils.getStringArg(this, ARG_ITEM_ID),
                FragmentUtils.getStringArg(this, ARG_DEFAULT_EPISODE_LIST_ID),
                FragmentUtils.getStringArg(this, ARG_ROW_PROPERTIES_KEY), getItemWidth(),
                FragmentUtils.getStringArg(this, ARG_PAGE_PATH),
                FragmentUtils.getIntArg(this, ARG_ENTRY_POSITION));
    }

    /**
     * Get the column count of recycler view (list)
     *
     * @return Column count
     */
    public abstract int getListItemColumnCount();

    /**
     * Override this with your own implementation
     *
     * @param inflater  layout inflater
     * @param container Parent view
     * @return Your layout view
     */
    protected abstract View getContainerLayout(LayoutInflater inflater, ViewGroup container);

    @Override
    protected void unbind() {
        super.unbind();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract void populate();

    protected void initialise() {
        setRetainInstance(false);
        String propertiesKey = FragmentUtils.getStringArg(this, ARG_ROW_PROPERTIES_KEY);
        // With a null properties key, properties stays null and the list model is not queried.
        if (!StringUtils.isNull(propertiesKey)) {
            properties = listActions.getListModel().getEntryProperties(propertiesKey);
        }
        focusSeason = DefaultFocusManager.getInstance().getFocusSeason();
        focusEpisode = DefaultFocusManager.getInstance().getFocusEpisode();
    }

    protected int getItemWidth() {
        // getListItemColumnCount returns an integer resource id, not a count. The count is read
        // from resources and passed to PageUiUtils, together with the grid's zero-item width, grid
        // column count and gutter resources, to size one item.
        int columnCount = UiUtils.getIntegerRes(requireContext(), getListItemColumnCount());
        return PageUiUtils.getCalculatedItemWidth(requireContext(), R.dimen.width_zero_item,
                R.integer.num_of_grid_columns, R.dimen.size_grid_gutter, columnCount);
    }
}
