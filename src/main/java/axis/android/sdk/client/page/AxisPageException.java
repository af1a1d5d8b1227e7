/*
 * Checked exception for page-level failures, offering the four standard Exception constructors for
 * each combination of message and cause.
 */
package axis.android.sdk.client.page;

public class AxisPageException extends Exception {

    public AxisPageException() {
        super();
    }

    public AxisPageException(String detailMessage) {
        super(detailMessage);
    }

    public AxisPageException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public AxisPageException(Throwable throwable) {
        super(throwable);
    }
}
