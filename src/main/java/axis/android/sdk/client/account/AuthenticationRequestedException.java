/*
 * Unchecked exception for actions attempted without authentication. getMessage always returns the
 * same fixed text.
 */
package axis.android.sdk.client.account;

public class AuthenticationRequestedException extends RuntimeException {

    /**
     * Default constructor
     */
    public AuthenticationRequestedException() {
    }

    @Override
    public String getMessage() {
        return "Current user is not authenticated to perform this action";
    }
}
