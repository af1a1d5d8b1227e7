/*
 * Contract that ImageSizeHelper uses to measure a holder's image views, wait for layout and hand
 * back sized image URLs.
 */
package axis.android.sdk.wwe.shared.ui.superstars.viewholders;

import android.widget.ImageView;

public interface IImageHolder {

    void setupProfileIcon(int logoIconUrl, String profileImageUrl);
    void setupLogo(String LogoIconUrl);
    ImageView getImageViewProfileIcon();
    ImageView getImageViewLogoIcon();
    int getLogoWidth();
    int getLogoHeight();
    void postWhenLayoutIsReady(Runnable runnable);
}
