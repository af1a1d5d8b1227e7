/*
 * Checked exception carrying, besides its message, a DiceServiceError that holds the parsed
 * service error and HTTP status, readable through getDiceServiceError.
 */
package axis.android.sdk.wwe.shared.util.dice;

public class DiceException extends Exception {

    private final DiceServiceError diceServiceError;

    public DiceException(String detailMessage, DiceServiceError serviceError) {
        super(detailMessage);
        this.diceServiceError = serviceError;
    }

    public DiceException(String detailMessage, Throwable throwable, DiceServiceError serviceError) {
        super(detailMessage, throwable);
        this.diceServiceError = serviceError;
    }

    @SuppressWarnings("unused")
    public DiceServiceError getDiceServiceError() {
        return diceServiceError;
    }
}
