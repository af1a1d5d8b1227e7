/*
 * Shows one upsell item: it inflates its layout into this frame and binds the image and text
 * views. It then loads the given url with Glide and sets the title text.
 */
package axis.androidtv.sdk.wwe.ui.upsell;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.wwe_asb_app.R;

public class UpsellItemView extends FrameLayout {
    @BindView(R.id.iv)
    ImageView imageView;
    @BindView(R.id.tv)
    TextView textView;

    Context context;

    public UpsellItemView(Context context) {
        super(context);
        this.context = context;
        // inflate attaches the layout to this frame and returns the frame, so ButterKnife binds
        // the views found inside the item.
        ButterKnife.bind(inflate(getContext(), R.layout.layout_item_sign_up_upsell, this));
    }

    public UpsellItemView(Context context, String text, String url) {
        this(context);
        // Image and text are applied only when their views were bound.
        if (imageView != null) {
            loadImage(url);
        }
        if (textView != null) {
            setText(text);
        }
    }

    public void loadImage(String url) {
        // Transparent placeholder, error and fallback drawables leave the image area blank while
        // loading, on failure or for a null url.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.transparent)
                .error(R.color.transparent)
                .fallback(R.color.transparent);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
