package axis.android.sdk.client.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.module.GlideModule;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes only the rectangle given in the {@link #REGION} option out of an image, such as one
 * thumbnail out of a sprite sheet. Loads without the option are left to Glide's own decoders.
 */
public class RegionResourceDecoder implements ResourceDecoder<InputStream, Bitmap> {

    public static final Option<Rect> REGION = Option.memory("axis.android.sdk.client.util.image.Region");

    private final BitmapPool bitmapPool;

    public RegionResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        return options.get(REGION) != null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                   @NonNull Options options) throws IOException {
        BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(source, false);
        try {
            return BitmapResource.obtain(decoder.decodeRegion(options.get(REGION), null), bitmapPool);
        } finally {
            decoder.recycle();
        }
    }

    /**
     * Puts the decoder in front of Glide's bitmap decoders. Glide finds it through a manifest
     * meta-data entry whose value is "GlideModule".
     */
    @SuppressWarnings("deprecation")
    public static class Module implements GlideModule {

        @Override
        public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        }

        @Override
        public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
            registry.prepend(Registry.BUCKET_BITMAP, InputStream.class, Bitmap.class,
                    new RegionResourceDecoder(glide.getBitmapPool()));
        }
    }
}
