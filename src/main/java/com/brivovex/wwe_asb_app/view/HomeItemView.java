/*
 * Drives a home-screen tile that has a one-line title, a thumbnail image and a button.
 * initializeViewReferences binds these by their home_tile layer names and keeps the layout's own
 * thumbnail bitmap as a fallback for showEmptyListIcon. insertImage swaps the thumbnail layer for
 * an empty UIImageView. setScheduleItem fills the title and starts an image load through
 * ImageLoader on the view's Handler.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.util.ImageLoader;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;

public class HomeItemView extends ItemView {

	private Bitmap background;
	protected MXUIButton button;
	private UIImageView thumbImage;

	public HomeItemView(Context context, Rect frame) {
		super(context, frame);
	}

	public HomeItemView(HomeItemView source) {
		super(source);
	}

	public HomeItemView(Context context, CocoaShopInputStream css)
			throws IOException {
		super(context, css);
	}
	
	public Bitmap getImage() {
	    // Returns null when there is no thumbnail view or it holds no drawable. Otherwise the
	    // drawable must be a BitmapDrawable for the cast to work.
	    if(thumbImage != null && thumbImage.getDrawable() != null) {
	        BitmapDrawable drawable = (BitmapDrawable) thumbImage.getDrawable();
	        return drawable.getBitmap();
	    }
	    return null;
	}
	
	public UIImageView getThumb() {
		return thumbImage;
	}

    @Override
    public void initializeViewReferences() {
        // Overrides the ItemView bindings completely, without calling super, so only the home_tile
        // names used here are bound.
        episodeTitleLivetext = (MXUILiveTextView) findSubviewNamed("home_tile_livetext"); 
        episodeTitleLivetext.setText("");
        episodeTitleLivetext.setEllipsize(true);
        episodeTitleLivetext.setMaxLines(1);

        // Reads the layout's own thumbnail bitmap before any remote image replaces it;
        // showEmptyListIcon puts it back.
        background = getImage("home_tile_mlb_52_thumb.png");
        thumb = findSublayerNamed("home_tile_mlb_52_thumb");

        thumbImage = (UIImageView) findSubviewNamed("home_tile_mlb_52_thumb");
        button = (MXUIButton) findSubviewNamed("home_tile_button");
        button.setOnFocusChangeListener(new HomeItemFocusListener(this));
    }
 
    @Override
    public void insertImage(Bitmap image, MXUILayerInfo layerInfo) {
        if(layerInfo.name.equals("home_tile_mlb_52_thumb")) {
            UIImageView view = new UIImageView(getContext(), layerInfo.frame);
            view.setLayerInfo(layerInfo);            
            thumbImage = view;
            addSubview(view);
        }
        else super.insertImage(image, layerInfo);
    }


	/**
	 * Needs thumbImage to be bound by initializeViewReferences or insertImage first.
	 */
	public void setImage(Bitmap bitmap) {        
		thumbImage.setImageBitmap(bitmap);
	}
	
    public void setImage(String url, boolean online) {
        // A null url clears the image. A non-null url, even an empty one, goes to ImageLoader with
        // the online flag passed through.
        if(url != null) {
            if(online)
                ImageLoader.loadImage(thumbImage, url, _handler, true);
            else
                ImageLoader.loadImage(thumbImage, url, _handler, false);
        }
        else thumbImage.setImageDrawable(null);

    }
	
	public void setTitle(String info) {
		episodeTitleLivetext.setText(info);
	}

	public void showEmptyListIcon(boolean offline) {
		setImage(background);
		invalidate();
	}

	/**
	 * Made with the looper of the thread that builds the view, and passed to every ImageLoader
	 * call from this tile.
	 */
	private Handler _handler = new Handler();
    
    public void setScheduleItem(int position, VideoAssetModel content, boolean online) {
        // A null content clears the image but leaves the title as it was. An empty or missing
        // banner leaves the previous image in place.
        if(content != null) {
            episodeTitleLivetext.setText(content.slug.toUpperCase());
            String banner = content.bannerUrl;
            if(banner != null && banner.length() > 0)
                setImage(banner, online);
        }
        else
            setImage(null, false);
    }
}
