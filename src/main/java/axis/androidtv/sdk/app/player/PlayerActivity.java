/*
 * Hosts video playback in a full-screen activity that keeps the screen on and shares one
 * PlayerViewModel with its fragments. initialise injects the factory, builds the view model, seeds
 * it with the video id from the launching intent, subscribes to the event buses and then swaps in
 * a PlayerFragment. The subscriptions are held in the inherited disposables. Key presses stamp the
 * view model's last-key time and are offered first to any listener a fragment has registered. A
 * home request, a cancelled PIN dialog or a closed error dialog finishes the activity.
 */
package axis.androidtv.sdk.app.player;

import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.base.BaseActivity;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.log.AxisLogger;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.listener.PlayerKeyEventListener;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory;
import axis.androidtv.sdk.app.utils.DialogUtils;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PlayerActivity extends BaseActivity {

    public static final String ARG_VIDEO_ID = "video_url_id";
    public static final String ARG_PAGE_PATH = "page_path";
    public static final String ITEM_PATH_KEY = "item_path";
    public static final String SHOW_ID_KEY = "show_id";
    public static final String RESULT_REQUEST_DETAIL = "request_detail";

    private PlayerKeyEventListener keyDownListener;

    @Inject
    PlayerViewModelFactory playerViewModelFactory;
    private PlayerViewModel playerViewModel;

    @Override
    public void initialise() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection must run before the next line, which reads playerViewModelFactory.
        AndroidInjection.inject(this);
        playerViewModel = ViewModelProviders.of(this, playerViewModelFactory).get(PlayerViewModel.class);
        // The activity's disposables are passed in along with the video id. A missing extra gives
        // null here.
        playerViewModel.setData(getIntent().getStringExtra(ARG_VIDEO_ID), disposables);
        // bind subscribes to the view model's PIN relay, so it has to follow the line that creates
        // playerViewModel.
        bind();
        PlayerFragment playerFragment = PlayerFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, playerFragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    public void setOfflineActionClickListener() {
        // No Op
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press is time-stamped, including ones the listener then consumes.
        playerViewModel.setLastKeyTime(System.currentTimeMillis());
        if (keyDownListener != null) {
            // A true return means the listener consumed the key, and the default handling is
            // skipped.
            if (keyDownListener.onKeyDown(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only one listener is held. A later call replaces the earlier one, and passing null turns
     * forwarding off.
     */
    public void setKeyDownListener(PlayerKeyEventListener listener) {
        keyDownListener = listener;
    }

    private void bind() {
        disposables.add(RxEventBus.getInstance().getBackToHomeRequest().subscribe(requester -> finish()));

        disposables.add(AppTvRxBus.getInstance().getPlayerErrorDialogRelay().subscribe(response -> showErrorDialog(response)));

        // Each PIN request from the view model opens a confirm-PIN dialog carrying the consumer
        // that receives the chosen button and the entered PIN.
        disposables.add(playerViewModel.getValidatePinRelay().subscribe(pinAction ->
                createPinDialog(pinAction).show(getSupportFragmentManager(), PinFragment.TAG)));
    }

    private DialogFragment createPinDialog(Consumer<Pair<ButtonAction, String>> pinAction) {
        DialogFragment dialogFragment = DialogFactory.createConfirmPinDialog(pinAction);
        // The cancel hook exists only on PinFragment, so any other dialog type from the factory is
        // shown without it.
        if (dialogFragment instanceof PinFragment) {
            ((PinFragment) dialogFragment).setCancelListener(this::finish);
        }
        return dialogFragment;
    }

    private void showErrorDialog(int errorCode) {
        BaseDialogFragment dialog = DialogUtils.createDialogWithCode(this, errorCode, null);
        // With a null dialog nothing is shown and the activity stays open.
        if (dialog != null) {
            dialog.setCloseListener(this::finish);
            // show throws IllegalStateException once the fragment manager has saved its state.
            // Here that is logged rather than allowed to crash the player.
            try {
                dialog.show(getSupportFragmentManager(), String.valueOf(errorCode));
            } catch (IllegalStateException ex){
                AxisLogger.instance().w("Can not show dialog on playerActivity.\n", ex);
            }
        }
    }

}
