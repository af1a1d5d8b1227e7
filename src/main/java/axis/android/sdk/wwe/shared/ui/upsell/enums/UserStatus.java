/*
 * Three user states: signed out, or signed in with or without past payment.
 */
package axis.android.sdk.wwe.shared.ui.upsell.enums;

public enum UserStatus {
    NOT_SIGNED_IN,
    SIGNED_IN_PREVIOUSLY_PAID,
    SIGNED_IN_NEVER_PAID
}
