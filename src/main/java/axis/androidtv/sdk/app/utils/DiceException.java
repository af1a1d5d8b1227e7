/*
 * Checked exception that carries a DiceServiceError (the parsed server error plus the HTTP status)
 * alongside its message. Handlers can therefore read the status code and error body, not just the
 * text.
 */
package axis.androidtv.sdk.app.utils;

public class DiceException extends Exception {
    private final DiceServiceError diceServiceError;

    public DiceException(String message, DiceServiceError diceServiceError) {
        super(message);
        this.diceServiceError = diceServiceError;
    }

    public DiceException(String message, Throwable cause, DiceServiceError diceServiceError) {
        super(message, cause);
        this.diceServiceError = diceServiceError;
    }

    public DiceServiceError getDiceServiceError() {
        return diceServiceError;
    }
}
