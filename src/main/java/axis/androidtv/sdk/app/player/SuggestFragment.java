/*
 * Shows a horizontal row of related items after playback and sends the viewer to the chosen one.
 * It shares the activity's PlayerViewModel, subscribes to its playback-state relay in onCreate and
 * asks it to load the related list once the views are bound. When the relay reports
 * RELATED_LIST_PREPARED and the list is available, the row and its title become visible, with an
 * adapter backed by the view model. Picking an item records an event, posts its path on the app
 * bus and finishes the activity.
 */
package axis.androidtv.sdk.app.player;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

public class SuggestFragment extends BaseFragment {
    @BindView(R.id.suggest_title)
    TextView title;
    @BindView(R.id.end_playback_suggested_content)
    RecyclerView suggestList;
    @Inject
    PlayerViewModelFactory playerViewModelFactory;
    private PlayerViewModel playerViewModel;
    private Unbinder unbinder;

    public static SuggestFragment newInstance() {
        return new SuggestFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to requireActivity(), so this fragment gets the same view model instance the
        // player activity created, not a fresh one.
        playerViewModel = ViewModelProviders.of(requireActivity(), playerViewModelFactory).get(PlayerViewModel.class);
        // Subscribing in onCreate, before onViewCreated calls loadRelatedList, means the listener
        // is already in place when the load starts.
        disposables.add(playerViewModel.getPlaybackStateRelay().subscribe(playbackState -> onRelatedListPrepared(playbackState)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The load starts only after the bind above, because the state callback writes to
        // suggestList and title.
        playerViewModel.loadRelatedList();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exo_end_playback_suggest_content;
    }

    private void onRelatedListPrepared(Pair<PlayerViewModel.PlaybackState, String> playbackState) {
        // A null pair is ignored. A prepared state with no related list available binds nothing.
        if (playbackState == null) return;
        if (playbackState.first == PlayerViewModel.PlaybackState.RELATED_LIST_PREPARED
                && playerViewModel.isRelatedListAvailable()) {
            bindData();
        }
    }

    private void bindData() {
        suggestList.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        suggestList.setLayoutManager(layoutManager);

        EndPlayBackAdapter adapter = new EndPlayBackAdapter(playerViewModel, getListItemConfigHelper());
        suggestList.setAdapter(adapter);
        title.setVisibility(View.VISIBLE);
    }

    private ListItemConfigHelper getListItemConfigHelper() {
        int cardType = R.integer.column_count_p1;
        // The p1 column count is the default; only the "tile" image type selects t1.
        if (playerViewModel.getRelatedImageType() == AppImageType.fromString("tile")) {
            cardType =  R.integer.column_count_t1;
        }

        ListItemConfigHelper listItemConfigHelper = new ListItemConfigHelper(R.layout.exo_end_playback_view,
                playerViewModel.getRelatedImageType(),
                UiUtils.getIntegerRes(requireContext(), cardType));
        listItemConfigHelper.setItemClickListener(this::onItemClick);
        // Item width is derived from one grid column. The column size for num_of_grid_columns is
        // taken with zero offsets, then passed to getItemWidth with the card's column count.
        int columnsSize = requireContext().getResources().getInteger(R.integer.num_of_grid_columns);
        int width = PageUiUtils.getColumnSize(requireContext(), 0, columnsSize, 0);
        listItemConfigHelper.setCalculatedItemWidth(PageUiUtils.getItemWidth(UiUtils.getIntegerRes(requireContext(), cardType), width, 0));
        return listItemConfigHelper;
    }

    private void onItemClick(ItemSummary itemSummary) {
        playerViewModel.triggerSuggestItemEvent(ItemEvent.Type.ITEM_CLICKED, itemSummary);
        // Only the item path is posted on the app bus before the player activity finishes; this
        // fragment does not open the item itself.
        AppTvRxBus.getInstance().postPlayEndRelatedEvent(itemSummary.getPath());
        requireActivity().finish();
    }
}
