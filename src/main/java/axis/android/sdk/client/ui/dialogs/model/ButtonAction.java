/*
 * Names the three dialog buttons a button callback can report.
 */
package axis.android.sdk.client.ui.dialogs.model;

public enum ButtonAction {
    POSITIVE, NEGATIVE, NEUTRAL
}
