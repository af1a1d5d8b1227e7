package axis.android.sdk.client.account.profile;

/**
 * The kinds of profile a user can create.
 */
public enum ProfileType {
    STANDARD, KIDS, RESTRICTED
}
