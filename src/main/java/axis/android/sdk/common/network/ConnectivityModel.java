/*
 * Starts at CONNECTED and emits on the relay only when setState receives a different value, so
 * subscribers see changes, not repeats. A PublishRelay replays nothing, so a late subscriber has
 * to read getState to learn the current value.
 */
package axis.android.sdk.common.network;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * The current network state, and a relay that emits each change of it.
 */
public class ConnectivityModel {

    public enum State {
        CONNECTED, DISCONNECTED, POOR_CONNECTIVITY
    }

    private final PublishRelay<State> connectivityChangesRelay = PublishRelay.create();
    private State state = State.CONNECTED;

    public State getState() {
        return state;
    }

    public void setState(State state) {
        if (this.state != state) {
            this.state = state;
            connectivityChangesRelay.accept(state);
        }
    }

    public PublishRelay<State> getConnectivityChangesRelay() {
        return connectivityChangesRelay;
    }
}
