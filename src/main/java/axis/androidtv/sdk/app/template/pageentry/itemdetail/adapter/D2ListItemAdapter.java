/*
 * Adds nothing to the episode list adapter. It passes every argument unchanged to the parent,
 * which inflates the given layout for each episode and binds the models in order, so D2 rows get
 * their own adapter type with the same behaviour.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import java.util.List;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Episode thumbnails of one season of a D2 row.
 */
public class D2ListItemAdapter extends ListEpisodeItemAdapter {

    public D2ListItemAdapter(List<EpisodeUiModel> episodeUiModels, int itemLayoutId,
                             PageEntryProperties properties, Action1<Integer> onEpisodeFocusListener,
                             String pagePath, CompositeDisposable disposable,
                             SeasonItemViewModel seasonItemViewModel) {
        // The arguments must stay in the parent constructor's order.
        super(episodeUiModels, itemLayoutId, properties, onEpisodeFocusListener, pagePath, disposable,
                seasonItemViewModel);
    }
}
