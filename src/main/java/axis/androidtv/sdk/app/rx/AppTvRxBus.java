/*
 * Process-wide event bus: one lazily created instance holds three RxRelay PublishRelays. Each
 * relay has a getter that callers subscribe to and a post method that pushes a value to the
 * subscribers present at that moment.
 */
package axis.androidtv.sdk.app.rx;

import com.jakewharton.rxrelay2.PublishRelay;

public class AppTvRxBus {

    private static AppTvRxBus instance;
    private PublishRelay<String> showErrorDialogRelay;
    private PublishRelay<String> playEndRelatedRelay;
    private final PublishRelay<Integer> playerErrorDialogRelay;

    private AppTvRxBus() {
        this.showErrorDialogRelay = PublishRelay.create();
        this.playEndRelatedRelay = PublishRelay.create();
        this.playerErrorDialogRelay = PublishRelay.create();
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances; every later call returns
     * the same object.
     */
    public synchronized static AppTvRxBus getInstance() {
        if (instance == null) {
            instance = new AppTvRxBus();
        }
        return instance;
    }

    /**
     * Returns the relay that postEditProfileCancelEvent feeds. A PublishRelay never completes or
     * errors, and values accepted before a subscription are not replayed to it.
     */
    public PublishRelay<String> getEditProfileCancelObservable() {
        return showErrorDialogRelay;
    }

    public void postEditProfileCancelEvent(String email) {
        showErrorDialogRelay.accept(email);
    }

    public PublishRelay<String> getPlayEndRelatedRelay() {
        return playEndRelatedRelay;
    }

    public void postPlayEndRelatedEvent(String path) {
        playEndRelatedRelay.accept(path);
    }

    public PublishRelay<Integer> getPlayerErrorDialogRelay() {
        return playerErrorDialogRelay;
    }

    public void postPlayerErrorDialog(int errorCode) {
        playerErrorDialogRelay.accept(errorCode);
    }

}
