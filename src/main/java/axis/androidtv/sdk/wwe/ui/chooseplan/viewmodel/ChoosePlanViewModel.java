/*
 * Plan-choice view model that adds nothing of its own and passes its ContentActions straight to
 * BasePlanViewModel.
 */
package axis.androidtv.sdk.wwe.ui.chooseplan.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.ui.chooseplan.viewmodel.BasePlanViewModel;

public class ChoosePlanViewModel extends BasePlanViewModel {

    ChoosePlanViewModel(ContentActions contentActions) {
        super(contentActions);
    }
}
