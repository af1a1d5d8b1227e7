/*
 * Base for tiles that show one thumbnail image. Subclasses set the protected thumbImage field from
 * initializeViewReferences or insertImage. Callers then fill it with setImage, from a bitmap or
 * from a url loaded by ImageLoader, and read it back through getImage or getThumb.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import com.brivovex.mobile.android.wwe.network.util.ImageLoader;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;

public class ImageItemView extends ItemView {

    private String url;

    public ImageItemView(Context context, Rect frame) {
        super(context, frame);
    }

    public ImageItemView(ImageItemView source) {
        super(source);
    }

    public ImageItemView(Context context, CocoaShopInputStream css)
            throws IOException {
        super(context, css);
    }

    public Bitmap getImage() {
        // Returns null if there is no thumbnail view or no drawable yet. Otherwise the drawable
        // has to be a BitmapDrawable.
        if(thumbImage != null && thumbImage.getDrawable() != null) {
            BitmapDrawable drawable = (BitmapDrawable) thumbImage.getDrawable();
            return drawable.getBitmap();
        }
        return null;
    }

    /**
     * Null until a subclass binds it, so both setImage overloads need that to happen first.
     */
    protected UIImageView thumbImage;

    public UIImageView getThumb() {
        return thumbImage;
    }

    public void setImage(Bitmap bitmap) {
        thumbImage.setImageBitmap(bitmap);
    }

    /**
     * Made with the looper of the constructing thread and passed to ImageLoader for every load.
     */
    private Handler _handler = new Handler();
    public void setImage(String url, boolean online) {
        this.url = url;
        // A null or empty url clears the drawable rather than starting a load.
        if(url != null && url.length() > 0) {
            if(online)
                ImageLoader.loadImage(thumbImage, url, _handler, true);
            else
                ImageLoader.loadImage(thumbImage, url, _handler, false);
        }
        else thumbImage.setImageDrawable(null);
    }
}
