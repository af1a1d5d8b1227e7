package axis.android.sdk.client.rx;

import androidx.core.util.Pair;

import axis.android.sdk.client.ui.dialogs.model.ButtonAction;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.functions.Consumer;

/**
 * Process-wide event bus between screens. Each relay is a PublishRelay, so subscribers get only
 * values posted after they subscribe.
 */
public class RxEventBus {

    private static RxEventBus instance;
    private final PublishRelay<String> backToHomeRequest = PublishRelay.create();
    private final PublishRelay<String> hardRefreshRequest = PublishRelay.create();
    private final PublishRelay<Consumer<Pair<ButtonAction, String>>> showConfirmPinDialog = PublishRelay.create();
    private final PublishRelay<String> confirmPinResultRelay = PublishRelay.create();

    private RxEventBus() {
    }

    public synchronized static RxEventBus getInstance() {
        if (instance == null) {
            instance = new RxEventBus();
        }
        return instance;
    }

    /**
     * The name of the screen that asks to go back to home.
     */
    public PublishRelay<String> getBackToHomeRequest() {
        return backToHomeRequest;
    }

    public void postBackToHomeRequest(String source) {
        backToHomeRequest.accept(source);
    }

    /**
     * What asks for the pages to be loaded again.
     */
    public PublishRelay<String> getHardRefreshRequest() {
        return hardRefreshRequest;
    }

    public void postHardRefreshRequest(String source) {
        hardRefreshRequest.accept(source);
    }

    /**
     * Asks the current activity to show the PIN dialog; the callback gets the button pressed and
     * the PIN entered.
     */
    public PublishRelay<Consumer<Pair<ButtonAction, String>>> getShowConfirmPinDialog() {
        return showConfirmPinDialog;
    }

    public void postShowConfirmPinDialog(Consumer<Pair<ButtonAction, String>> callback) {
        showConfirmPinDialog.accept(callback);
    }

    /**
     * The outcome of checking the entered PIN: "confirm_ok" or an error message for the dialog.
     */
    public PublishRelay<String> getConfirmPinResultRelay() {
        return confirmPinResultRelay;
    }
}
