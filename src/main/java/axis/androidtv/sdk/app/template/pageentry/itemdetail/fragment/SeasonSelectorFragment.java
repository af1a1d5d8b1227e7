/*
 * A full-screen dialog that lists a show's seasons in one horizontal row, with the show title
 * above it. newInstance packs the seasons, image type, title and current position into arguments,
 * and onCreate reads them back into fields. onCreateView builds the adapter from those fields and
 * a listener set earlier, then scrolls to the current season. The card width comes from a column
 * count picked by image type.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.SeasonSelectorAdapter;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SeasonSelectorFragment extends BaseDialogFragment {

    @BindView(R.id.season_selector_title)
    TextView title;

    @BindView(R.id.rv_season_selector_list)
    RecyclerView seasonList;

    private List<ItemSummary> seasons;
    private String showTitle;
    private ImageType imageType;
    /**
     * Index of the season shown as current; it is passed to the adapter and scrolled to when the
     * view is built.
     */
    private int currentPosition;

    /**
     * Handed to the adapter in onCreateView, so it must be set before then; a later set does not
     * reach the adapter that is already built.
     */
    private Action1<Integer> onSeasonSelectedListener;

    public static final String ARG_SEASONS = "arg_seasons";
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_IMAGE_TYPE = "arg_image_type";
    public static final String ARG_CURRENT_POSITION = "arg_current_position";

    /**
     * items must really be an ArrayList, since it is cast to one for the Bundle and any other List
     * type throws ClassCastException.
     */
    public static SeasonSelectorFragment newInstance(List<ItemSummary> items, String imageType, String title, int currentPosition) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_SEASONS, (ArrayList<ItemSummary>) items);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_IMAGE_TYPE, imageType);
        args.putInt(ARG_CURRENT_POSITION, currentPosition);

        SeasonSelectorFragment seasonSelectorFragment = new SeasonSelectorFragment();
        seasonSelectorFragment.setArguments(args);
        return seasonSelectorFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);

        Bundle bundle = getArguments();

        if (bundle != null) {
            // seasons stays null when the fragment has no arguments.
            seasons = bundle.getParcelableArrayList(ARG_SEASONS);
        }

        showTitle = FragmentUtils.getStringArg(this, ARG_TITLE);

        String imTypeStr = FragmentUtils.getStringArg(this, ARG_IMAGE_TYPE);
        // imageType stays null when no image type string was given.
        if (!StringUtils.isNull(imTypeStr)) {
            imageType = ImageType.fromString(imTypeStr);
        }

        currentPosition = FragmentUtils.getIntArg(this, ARG_CURRENT_POSITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_season_selector, container, false);
        unbinder = ButterKnife.bind(this, view);

        title.setText(showTitle);

        // A grid with one span running horizontally, which gives a single row of cards.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false);
        seasonList.setLayoutManager(gridLayoutManager);

        SeasonSelectorAdapter seasonPagerAdapter = new SeasonSelectorAdapter(seasons, getListItemConfigHelper(), onSeasonSelectedListener, currentPosition);

        seasonList.setAdapter(seasonPagerAdapter);
        // Posted so the scroll runs after the list has its adapter and first layout.
        seasonList.post(() -> seasonList.scrollToPosition(currentPosition));
        seasonPagerAdapter.notifyDataSetChanged();

        return view;
    }

    public void setOnSeasonSelectedListener(Action1<Integer> onSeasonSelectedListener) {
        this.onSeasonSelectedListener = onSeasonSelectedListener;
    }

    /**
     * Picks a column count by image type: "tile" uses the t1 count, "square" the s1 count, and
     * anything else keeps the p1 default. From that count and a left padding sized from the grid's
     * column count, it works out the card width and stores it on the helper.
     */
    private ListItemConfigHelper getListItemConfigHelper() {
        int columnCount = UiUtils.getIntegerRes(requireContext(), R.integer.column_count_p1);

        if (imageType.equals(AppImageType.fromString("tile"))) {
            columnCount = UiUtils.getIntegerRes(requireContext(), R.integer.column_count_t1);
        } else if (imageType.equals(AppImageType.fromString("square"))) {
            columnCount = UiUtils.getIntegerRes(requireContext(), R.integer.column_count_s1);
        }
        ListItemConfigHelper helper = new ListItemConfigHelper(R.layout.fragment_season_selector, imageType, columnCount);

        int numOfColumns = requireContext().getResources().getInteger(R.integer.num_of_grid_columns);
        int leftPadding = PageUiUtils.getColumnSize(requireContext(), 0, numOfColumns, 0);
        int itemWidth = PageUiUtils.getItemWidth(columnCount, leftPadding, 0);

        helper.setCalculatedItemWidth(itemWidth);

        return helper;
    }
}
