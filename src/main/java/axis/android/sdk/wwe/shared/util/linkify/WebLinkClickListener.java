/*
 * Receives the URL of a web link the user has clicked.
 */
package axis.android.sdk.wwe.shared.util.linkify;

public interface WebLinkClickListener {

    void onWebLinkClicked(String webLinkUrl);

}
