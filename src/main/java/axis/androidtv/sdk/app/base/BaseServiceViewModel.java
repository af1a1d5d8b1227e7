/*
 * Generic view-model base that publishes service results on two relays: successes of type T on one
 * and ErrorDetail values on the other. Each message also records the given state, so getState
 * returns the value from the latest message or setState call. Thrown errors go to the
 * ResponseWrapper a subclass supplies.
 */
package axis.androidtv.sdk.app.base;

import android.text.TextUtils;

import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.wwe.shared.ui.base.ErrorDetail;

import com.jakewharton.rxrelay2.PublishRelay;

public abstract class BaseServiceViewModel<T> extends axis.android.sdk.client.base.viewmodel.BaseViewModel {
    private static final String UNKNOWN_ERROR = "Unknown error";
    /**
     * PublishRelay delivers only to observers subscribed at the time of accept and never
     * terminates, so late subscribers should read getState for the last value.
     */
    protected final PublishRelay<T> successRelay;
    protected final PublishRelay<ErrorDetail> errorRelay;

    private T state;

    public BaseServiceViewModel() {
        successRelay = PublishRelay.create();
        errorRelay = PublishRelay.create();
    }

    public void messageSuccess(T successState) {
        state = successState;
        successRelay.accept(successState);
    }

    public void messageError(String errorMessage, T state) {
        messageError(errorMessage, null, state);
    }

    public void messageError(String errorMessage, Integer errorCode, T errorState) {
        state = errorState;
        // A null or empty message becomes the unknown-error text; for example messageError("",
        // 404, s) logs that text and emits it with code 404.
        String errorMsg = TextUtils.isEmpty(errorMessage) ? UNKNOWN_ERROR : errorMessage;
        AxisLogger.instance().e(errorMsg);
        errorRelay.accept(new ErrorDetail(errorMsg, errorCode));
    }

    public void handleError(Throwable throwable) {
        provideResponseHandler().handleError(throwable);
    }

    public void handleError(Throwable throwable, AnalyticsUiModel analyticsUiModel) {
        provideResponseHandler().handleError(throwable, analyticsUiModel);
    }

    protected abstract ResponseWrapper provideResponseHandler();

    public PublishRelay<T> getSuccessRelay() {
        return successRelay;
    }

    public PublishRelay<ErrorDetail> getErrorRelay() {
        return errorRelay;
    }

    public T getState() {
        return state;
    }

    public void setState(T newState) {
        this.state = newState;
    }
}
