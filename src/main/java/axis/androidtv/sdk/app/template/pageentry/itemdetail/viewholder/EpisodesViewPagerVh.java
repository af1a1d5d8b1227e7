/*
 * Shows an item's episodes as a season pager with paging turned off. Above it sits either a row of
 * season tabs or a single season selector button, depending on isSeasonSelector, which subclasses
 * can override. defineLayout inflates and wires the views, bindPageEntry builds the tabs or the
 * selector label, and populate attaches a SeasonsPagerAdapter only the first time; after that,
 * processDefaultFocus jumps to the season, and possibly the episode, that the view model names.
 * Tab focus, setCurrentItem and tab colours stay in step: focusing a tab changes the page, and
 * changing the page recolours the tabs and stores the position in the selector layout's tag.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageHelper;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseSeasonItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseSeasonViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.SeasonsPagerAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomLinerLayout;

import java.text.MessageFormat;

public class EpisodesViewPagerVh extends BaseSeasonViewPagerVh implements PageEntrySetup<ItemDetailViewModel> {

    protected RelativeLayout mainLayout;

    /**
     * Supplies the seasons list, the focus season position, the season and episode numbers, and
     * the page key.
     */
    protected EpisodesListEntryViewModel episodesViewModel;
    /**
     * Season index chosen by processDefaultFocus and read by setSeasonTabFocus; it stays 0 until
     * valid focus data arrives.
     */
    protected int defaultFocusPosition;

    protected CustomLinerLayout seasonTabLayout;
    protected CustomLinerLayout seasonSelectorLayout;
    protected HorizontalScrollView seasonScrollView;

    protected TextView seasonSelectorTxt;

    /**
     * The tag holds the tab's Integer index set in getSeasonItemLayout, so parsing its string form
     * gives back the pager position. Focusing a tab selects that page; the first tab also resets
     * the scroll view to x=0.
     */
    private View.OnFocusChangeListener seasonTabOnFocusChangeListener = (v, hasFocus) -> {
        int position = Integer.parseInt(v.getTag().toString());
        if (hasFocus) {
            v.findViewById(R.id.season_tab_item_line).setVisibility(View.VISIBLE);
            setCurrentItem(position);
            if (position == 0) {
                seasonScrollView.scrollTo(0, 0);
            }
        } else {
            v.findViewById(R.id.season_tab_item_line).setVisibility(View.GONE);
        }
    };

    public EpisodesViewPagerVh(View itemView, EpisodesListEntryViewModel viewModel) {
        super(itemView);
        episodesViewModel = viewModel;
        registerViewItems();
    }

    /**
     * Keeps the selector tag and tab colours matched to the page. For example, position 2 stores
     * tag 2, turns the third tab white and the other tabs white_five.
     */
    @Override
    public void setCurrentItem(int position) {
        super.setCurrentItem(position);
        seasonSelectorLayout.setTag(position);
        setupSeasonTabTextColor(position);
    }

    @Override
    protected void defineLayout(Context context) {
        // Inflated with a null parent and then added by hand, so the XML root's layout_ attributes
        // are not applied. itemView must be a ViewGroup for the cast to succeed.
        mainLayout = (RelativeLayout) LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.episodes_list_entry_view_holder, null, false);
        ((ViewGroup) itemView).addView(mainLayout);
        // Must run after addView, because setupLayout finds its views through itemView.
        setupLayout();
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // Selector mode labels with the current page's season number only. getSeasons() must be
        // non-null with at least one item here.
        if (isSeasonSelector()) {
            setupSeasonSelectorText((Integer) seasonSelectorLayout.getTag());
        } else {
            // Rebuilds the tabs on every bind; setupSeasonLayout clears the old ones first.
            setupSeasonLayout();
        }
        populate();
    }

    @Override
    public void registerViewItems() {
        addView(View.generateViewId());
    }

    @Override
    public void initialise(ItemDetailViewModel viewModel) {
        // intentionally not implemented
    }

    @Override
    public void unbind() {
        // intentionally not implemented
    }

    @Override
    public void populate() {
        // An adapter already on the pager is reused, so on a rebind neither the pager nor the
        // default focus is set up again.
        baseSeasonItemAdapter = (BaseSeasonItemAdapter) viewPager.getAdapter();
        if (baseSeasonItemAdapter == null) {
            // Needs pageFragment to be non-null and builds the season pages with the localized
            // season prefix.
            baseSeasonItemAdapter =
                    new SeasonsPagerAdapter(pageFragment.getFragmentManager(), episodesViewModel.createSeasonPager(itemView.getContext().getString(R.string.txt_season_prefix)));
            viewPager.setAdapter(baseSeasonItemAdapter);
            // Runs after setAdapter so that setCurrentItem has pages to move to.
            processDefaultFocus();
        }
    }

    /**
     * Default selector click handler that does nothing; subclasses may return a real one.
     */
    protected View.OnClickListener getOnClickListener() {
        return v -> {
            // no action by default
        };
    }

    /**
     * Returning false selects the tab row; a subclass that returns true switches to the selector
     * button.
     */
    protected boolean isSeasonSelector() {
        return false;
    }

    protected void setSelectionController() {
        if (isSeasonSelector()) {
            seasonScrollView.setVisibility(View.GONE);
            seasonSelectorLayout.setVisibility(View.VISIBLE);
            // Starting the tag at 0 means bindPageEntry's Integer cast works even before any
            // setCurrentItem call.
            seasonSelectorLayout.setTag(0);
        } else {
            seasonScrollView.setVisibility(View.VISIBLE);
            seasonSelectorLayout.setVisibility(View.GONE);
        }
    }

    protected ItemDetailPageHelper getPageHelper() {
        // Only an ItemDetailFragment provides a page helper; with any other fragment the method
        // returns null, which turns off default focus.
        if (pageFragment instanceof ItemDetailFragment) {
            return ((ItemDetailFragment) pageFragment).getPageHelper();
        } else {
            return null;
        }
    }

    /*
    default focus logic
    * */
    protected void processDefaultFocus() {

        if (getPageHelper() == null || !getPageHelper().isFocusDataValid()) {
            return;
        }

        defaultFocusPosition = episodesViewModel.getFocusSeasonPosition();

        if (isSeasonSelector()) { // season selector enabled
            setCurrentItem(defaultFocusPosition);
            setupSeasonSelectorText(defaultFocusPosition);
            // Hands the season and episode numbers to the shared DefaultFocusManager so the
            // matching episode can be focused later.
            DefaultFocusManager.getInstance().setFocus(episodesViewModel.getSeasonNumber(), episodesViewModel.getEpisodeNumber());
        } else { // season tab shows for the rest
            // SEASON_DETAIL only focuses the tab, and the tab's focus listener then calls
            // setCurrentItem. EPISODE_DETAIL sets the page explicitly and also records the
            // episode. Any other page type leaves focus as it is.
            ItemDetailType type = ItemDetailType.fromString(episodesViewModel.getPageKey());
            switch (type) {
                case SEASON_DETAIL:
                    setSeasonTabFocus();
                    break;
                case EPISODE_DETAIL:
                    setCurrentItem(defaultFocusPosition);
                    setSeasonTabFocus();
                    DefaultFocusManager.getInstance().setFocus(episodesViewModel.getSeasonNumber(), episodesViewModel.getEpisodeNumber());
                    break;
                default:
                    break;
            }
        }
    }

    private void setupLayout() {
        seasonTabLayout = itemView.findViewById(R.id.seasons_tab_layout);
        seasonTabLayout.setTag(R.string.key_reset_child_focus, R.string.key_reset_child_focus);

        seasonSelectorLayout = itemView.findViewById(R.id.season_selector_btn_layout);
        seasonSelectorLayout.setTag(R.string.tag_default_scroll, 300);

        seasonSelectorTxt = itemView.findViewById(R.id.season_selector_txt);
        // Final because the focus lambda below captures it.
        final ImageView arrowView = itemView.findViewById(R.id.arrow_down);
        seasonScrollView = itemView.findViewById(R.id.season_scroll_view);

        seasonSelectorLayout.setOnClickListener(getOnClickListener());
        // Focus switches the label colour, the arrow icon and the button background between the
        // focused and normal looks.
        seasonSelectorLayout.setOnFocusChangeListener(
                (v, hasFocus) -> {
                    if (hasFocus) {
                        seasonSelectorTxt.setTextColor(
                                itemView.getContext().getResources().getColor(R.color.colorPrimary));
                        arrowView.setImageResource(R.drawable.ic_arrow_down_blue);
                        v.findViewById(R.id.season_selector_btn)
                                .setBackground(
                                        itemView.getContext()
                                                .getResources()
                                                .getDrawable(R.drawable.rounded_corner_focused));
                    } else {
                        seasonSelectorTxt.setTextColor(Color.WHITE);
                        arrowView.setImageResource(R.drawable.ic_arrow_down_white);
                        v.findViewById(R.id.season_selector_btn)
                                .setBackground(
                                        itemView.getContext()
                                                .getResources()
                                                .getDrawable(R.drawable.item_detail_btn_normal));
                    }
                });

        setupViewPager();
        // Relies on seasonScrollView and seasonSelectorLayout having been looked up above.
        setSelectionController();
    }

    private void setupViewPager() {
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewPager.setLayoutParams(layoutParams);

        // With swiping disabled, the season changes only through the tabs or the selector.
        viewPager.setPagingEnabled(false);
    }

    private void setupSeasonLayout() {
        // Clearing first stops a rebind from adding duplicate tabs.
        seasonTabLayout.removeAllViews();

        int padding =
                (int)
                        UiUtils.getDimensionRes(
                                itemView.getContext(), R.dimen.padding_left_d10_main);
        int width =
                (int)
                        UiUtils.getDimensionRes(
                                itemView.getContext(), R.dimen.width_d1_season_tab_item);

        ItemList seasons = episodesViewModel.getSeasons();
        // With no seasons the tab row stays empty.
        if (seasons == null) {
            return;
        }

        // A single season gets its own tab width instead of the standard one.
        width =
                seasons.getItems().size() == 1
                        ? (int)
                        UiUtils.getDimensionRes(
                                itemView.getContext(),
                                R.dimen.width_d1_season_tab_item_for_1_item)
                        : width;

        // Child index, tag and pager position are the same value i, which setupSeasonTabTextColor
        // and setSeasonTabFocus depend on.
        for (int i = 0; i < seasons.getItems().size(); i++) {
            ItemSummary summary = seasons.getItems().get(i);

            RelativeLayout seasonItemLayout =
                    getSeasonItemLayout(
                            itemView.getContext(), summary.getSeasonNumber(), i, width, padding);
            seasonItemLayout.setId(View.generateViewId());
            seasonTabLayout.addView(seasonItemLayout);
        }
    }

    /**
     * Builds one focusable tab whose tag is its position and whose label is the season prefix
     * followed by itemNumber; for example, a prefix of "Season" and number 3 gives "Season 3".
     */
    private RelativeLayout getSeasonItemLayout(
            Context context, int itemNumber, int position, int width, int height) {
        RelativeLayout seasonItemContainer =
                (RelativeLayout)
                        LayoutInflater.from(context)
                                .inflate(R.layout.season_tab_item_layout, null);
        seasonItemContainer.setOnFocusChangeListener(seasonTabOnFocusChangeListener);
        // The plain tag and the keyed tag below use separate slots, so setting one does not
        // overwrite the other.
        seasonItemContainer.setTag(position);

        seasonItemContainer.setTag(R.string.tag_default_scroll, 300);

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(width, height);
        seasonItemContainer.setLayoutParams(layoutParams);

        TextView seasonTxt = seasonItemContainer.findViewById(R.id.season_tab_item_txt);
        seasonTxt.setText(
                MessageFormat.format(
                        "{0} {1}",
                        UiUtils.getStringRes(itemView.getContext(), R.string.txt_season_prefix),
                        itemNumber));

        return seasonItemContainer;
    }

    private void setupSeasonTabTextColor(int position) {
        // In selector mode the tab row has no children, so this loop does nothing.
        for (int i = 0; i < seasonTabLayout.getChildCount(); i++) {
            View container = seasonTabLayout.getChildAt(i);
            TextView seasonItemTxt = container.findViewById(R.id.season_tab_item_txt);
            if (i != position) {
                seasonItemTxt.setTextColor(
                        itemView.getContext().getResources().getColor(R.color.white_five));
            } else {
                seasonItemTxt.setTextColor(Color.WHITE);
            }
        }
    }

    private void setupSeasonSelectorText(int position) {
        // position indexes the seasons list directly, so the list must be non-null and position
        // must be in range.
        seasonSelectorTxt.setText(
                MessageFormat.format(
                        "{0} {1}",
                        UiUtils.getStringRes(itemView.getContext(), R.string.txt_season_prefix),
                        episodesViewModel.getSeasons().getItems().get(position).getSeasonNumber()));
    }

    private void setSeasonTabFocus() {
        // defaultFocusPosition must be a valid child index of the tab row, or getChildAt returns
        // null here.
        seasonTabLayout.getChildAt(defaultFocusPosition).requestFocus();
        seasonTabLayout.setFocusedView(defaultFocusPosition);
    }
}
