/*
 * Glide transformation that fills a target size: the source is scaled until it covers both
 * dimensions, centred horizontally and pinned to the top, so horizontal excess is cut from both
 * sides and vertical excess from the bottom. A size of 0 takes Glide's requested size. The disk
 * cache key, equals and hashCode all use width, height and crop type, so transformations with
 * equal values share cached results.
 */
package axis.android.sdk.wwe.shared.util.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales the image to cover width x height and cuts away what overflows, keeping the edge that
 * the crop type names. A size of 0 takes the target's size.
 */
public class CropTransformation extends BitmapTransformation {

    /**
     * Prefix of the disk cache key; changing it makes results cached under the old key
     * unreachable.
     */
    private static final String ID = "axis.android.sdk.wwe.shared.util.glide.CropTransformation";

    public enum CropType {
        TOP
    }

    private final int width;
    private final int height;
    private final CropType cropType;

    public CropTransformation(int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Only positive sizes are used; 0 or a negative value falls back to Glide's outWidth or
        // outHeight.
        int targetWidth = width > 0 ? width : outWidth;
        int targetHeight = height > 0 ? height : outHeight;
        // A source that reports no config is drawn into an ARGB_8888 bitmap.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = pool.get(targetWidth, targetHeight, config);
        bitmap.setHasAlpha(true);

        // The larger ratio makes the scaled image cover both sides. A 1000x500 source into 300x300
        // gives max(0.3, 0.6) = 0.6, so 600x300, left = (300 - 600) / 2 = -150, and a 150px strip
        // is cut from each side.
        float scale = Math.max((float) targetWidth / toTransform.getWidth(), (float) targetHeight / toTransform.getHeight());
        float scaledWidth = scale * toTransform.getWidth();
        float scaledHeight = scale * toTransform.getHeight();
        float left = (targetWidth - scaledWidth) / 2;
        // Pinned to the top edge, so only the bottom is cut when the height overflows. A 500x1000
        // source into 300x300 scales by 0.6 to 300x600, and rows 300 to 600 are dropped.
        float top = 0f;
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Drawing into the rectangle both scales and crops, because the canvas clips whatever
        // falls outside the bitmap. The filter flag smooths the scaling.
        new Canvas(bitmap).drawBitmap(toTransform, null, targetRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + width + "x" + height + cropType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CropTransformation)) {
            return false;
        }
        CropTransformation other = (CropTransformation) o;
        return other.width == width && other.height == height && other.cropType == cropType;
    }

    @Override
    public int hashCode() {
        // Every term comes from a field that equals compares, so equal transformations get equal
        // hashes.
        return ID.hashCode() + width * 100000 + height * 1000 + cropType.ordinal();
    }
}
