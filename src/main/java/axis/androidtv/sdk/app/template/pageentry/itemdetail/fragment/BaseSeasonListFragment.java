/*
 * Base fragment for one season's episode list on an item detail page. getContainerLayout inflates
 * the subclass layout, binds views, reads the page path and category tag from the container's
 * parent and sets the description panels' visibility. onViewCreated then subscribes to the view
 * model's season-loaded relay and calls loadSeason. Each emission runs populate, which fills the
 * description, builds the episode adapter and may scroll to and focus a pending episode.
 * Subclasses supply the layouts, the template and the layout manager.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.ListEpisodeItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.app.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public abstract class BaseSeasonListFragment extends BaseSeasonItemFragment {

    /**
     * Delay handed to CommonUtils.createDelayCompletable before the default episode's view is
     * looked up, so the list has a chance to lay that row out.
     */
    private static final int DEFAULT_FOCUS_DELAY = 700;

    /**
     * Initial prefetch count that subclasses give their layout managers.
     */
    protected static final int COUNT_PREFETCH_ITEM = 4;

    @BindView (R.id.rv_list_item)
    protected CustomRecycleView episodeListView;

    @BindView (R.id.txt_season_description_layout)
    protected CustomRelativeLayout seasonDescriptionLayout;
    @BindView (R.id.txt_season_description_inner_layout)
    protected CustomRelativeLayout seasonDescriptionInnerLayout;
    @BindView (R.id.txt_season_description_more)
    protected TextView seasonDescriptionMore;

    @BindView (R.id.episode_detail_layout)
    protected LinearLayout episodeDetailLayout;
    @BindView (R.id.episode_title)
    protected TextView episodeTitle;
    @BindView (R.id.episode_duration)
    protected TextView episodeDuration;
    @BindView (R.id.episode_description)
    protected TextView episodeDescription;


    /**
     * Both are read from the container parent's tags in getContainerLayout; pagePath is handed on
     * to the episode adapter.
     */
    protected String posTag;
    protected String pagePath;

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribing before loadSeason lets an emission raised during loading reach populate;
        // every emission reruns populate, and errors go to logCommonError.
        disposables.add(seasonItemViewModel.getIsSeasonLoadedRelay()
                .subscribe(isLoaded -> populate(),
                        this::logCommonError)
        );
        seasonItemViewModel.loadSeason();
    }

    @Override
    public void onDestroy () {
        // Null check covers a destroy after unbinding has cleared the bound field; detaching
        // adapter and layout manager drops the list's references to them.
        if (episodeListView != null) {
            episodeListView.setAdapter(null);
            episodeListView.setLayoutManager(null);
        }
        super.onDestroy();
    }

    /**
     * The detail panel shows the first episode model when there is one; setLoaded(true)
     * runs only after the list and detail are filled.
     */
    @Override
    protected void populate () {
        txtSeasonDescription.setText(seasonItemViewModel.getDescription());

        // Posted so the text has been laid out first; before layout, getLayout() is null and
        // isDescriptionEllipsis reports false. The description row is focusable only when its text
        // is cut off.
        txtSeasonDescription.post(() -> {
            if(seasonDescriptionLayout != null) {
                seasonDescriptionLayout.setFocusable(isDescriptionEllipsis());
            }
        });

        populateRecycler();
        // Guarded because get(0) on an empty episode list would throw.
        if (!seasonItemViewModel.getEpisodeUiModels().isEmpty()) {
            showEpisodeDetailLayout(seasonItemViewModel.getEpisodeUiModels().get(0));
        }
        seasonItemViewModel.setLoaded(true);
    }

    @Override
    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both reads expect the container's parent to be a ViewGroup carrying these tags; if a tag
        // is absent, toString throws NullPointerException.
        posTag = ((ViewGroup)container.getParent()).getTag(R.string.key_item_category_recycler_view).toString();
        pagePath = ((ViewGroup)container.getParent()).getTag(R.string.key_category_page_path).toString();
        seasonDescriptionLayout.setTag(R.string.tag_default_scroll, 300);
        // setupViews reads the bound fields, so it must run after ButterKnife.bind.
        setupViews();
        return view;
    }

    protected void populateRecycler() {
        // A new adapter is built on every populate, so each season-loaded emission replaces the
        // list; row focus changes are passed to onItemFocusChanged.
        ListEpisodeItemAdapter adapter = new ListEpisodeItemAdapter(seasonItemViewModel.getEpisodeUiModels(),
                getEpisodeItemLayout(),
                properties,
                this::onItemFocusChanged,
                pagePath,
                disposables,
                seasonItemViewModel);

        episodeListView.setAdapter(adapter);

        // Runs after setAdapter so scrollToPosition has items to move to.
        processDefaultFocus();
    }

    protected void onItemFocusChanged(Integer position) {
        //Do nothing for now
    }

    protected void processDefaultFocus() {
        // Both numbers must be positive, so the -1 reset values and 0 skip this. Example:
        // focusSeason 2 and focusEpisode 5 on the season-2 fragment scroll to the position the
        // view model returns for episode 5 and then request focus there; fragments for other
        // seasons do nothing.
        if (focusSeason > 0 && focusEpisode > 0) {
            if (seasonItemViewModel.getSeasonNumber() == focusSeason) {
                int defaultFocusEpisodePosition = seasonItemViewModel.getDefaultFocusEpisodePosition(focusEpisode);
                episodeListView.scrollToPosition(defaultFocusEpisodePosition);
                requestDefaultFocus(defaultFocusEpisodePosition);
            }
        }
    }

    private void setupViews() {
        seasonDescriptionLayout.setOnFocusChangeListener((view, hasFocus) -> onSeasonDescriptionFocusChange(hasFocus));
        seasonDescriptionLayout.setOnClickListener(v -> showMoreDescription());

        if (seasonItemViewModel.isSeasonDescAvailable()) {
            seasonDescriptionLayout.setVisibility(View.VISIBLE);
        } else {
            seasonDescriptionLayout.setVisibility(View.GONE);
        }

        // Hidden unless episode descriptions exist and the template is neither D1 nor D2;
        // D1ListFragment and D2ListFragment return those templates, so in them this panel is
        // always hidden.
        if (seasonItemViewModel.isEpisodeDescAvailable() &&
                getTemplate() != PageEntryTemplate.D1 && getTemplate() != PageEntryTemplate.D2) {
            episodeDetailLayout.setVisibility(View.VISIBLE);
        } else {
            episodeDetailLayout.setVisibility(View.GONE);
        }
    }

    private void onSeasonDescriptionFocusChange(boolean hasFocus) {
        seasonDescriptionInnerLayout.setBackgroundColor(requireContext().getResources().getColor(hasFocus ? R.color.white_six : R.color.transparent));
        // The more label appears on focus only when the text is ellipsized; losing focus always
        // hides it.
        if (hasFocus) {
            if (isDescriptionEllipsis()) {
                seasonDescriptionMore.setVisibility(View.VISIBLE);
            }
        } else {
            seasonDescriptionMore.setVisibility(View.GONE);
        }
    }

    /**
     * Looks only at the last laid-out line: a positive ellipsis count there means the text was
     * truncated. A null view or a view without a layout yields false.
     */
    private boolean isDescriptionEllipsis() {
        boolean isEllipsis = false;
        Layout layout = null;
        if (txtSeasonDescription != null) {
            layout = txtSeasonDescription.getLayout();
        }

        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                if (layout.getEllipsisCount(lines - 1) > 0) {
                    isEllipsis = true;
                }
            }
        }

        return isEllipsis;
    }

    private void requestDefaultFocus(int position) {
        // If the row isn't laid out when the delay ends, nothing happens and the shared focus
        // stays set; the shared focus is cleared only after the row's view receives the focus
        // request. The subscription is held in disposables.
        disposables.add(CommonUtils.createDelayCompletable(DEFAULT_FOCUS_DELAY).subscribe(() -> {
            View itemView = episodeListView.getLayoutManager().findViewByPosition(position);
            if (itemView != null) {
                itemView.requestFocus();
                DefaultFocusManager.getInstance().resetFocus();
            }
        }));
    }

    public abstract ItemActions getItemActions();

    protected abstract PageEntryTemplate getTemplate();

    public abstract void showEpisodeDetailLayout(EpisodeUiModel episodeUiModel);

    /**
     * Row layout resource passed to the episode adapter for each episode.
     */
    public abstract int getEpisodeItemLayout();

    public abstract int getListItemColumnCount();

    /**
     * Layout resource inflated by getContainerLayout.
     */
    public abstract int getFragmentLayout();

    private void showMoreDescription() {
    }
}
