/*
 * Base for item tiles that are built from a parsed layer tree, holding a title text view and a
 * thumbnail layer. Only the copy constructor calls the overridable initializeViewReferences, so a
 * subclass override runs inside super(source), before that subclass's own constructor body. The
 * frame and stream constructors leave the references unset.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CALayer;
import com.mx.selrebex.parser.CocoaShopInputStream;

import java.io.IOException;

public class ItemView extends MXUIView implements View.OnClickListener {

    protected MXUILiveTextView episodeTitleLivetext;

    protected CALayer thumb;

    public ItemView(Context context, Rect frame) {
        super(context, frame);
    }

    public ItemView(ItemView source) {
        super(source);
        // Calls the override of the actual subclass, binding its views right after the layer tree
        // is copied.
        initializeViewReferences();
    }

    public ItemView(Context context, CocoaShopInputStream css)
            throws IOException {
        super(context, css);
    }

    /**
     * Throws if shows_title_livetext is missing, because setText runs on the lookup result. The
     * view also registers itself as its own click listener.
     */
    protected void initializeViewReferences() {
        episodeTitleLivetext = (MXUILiveTextView) findSubviewNamed("shows_title_livetext");
        episodeTitleLivetext.setText("");

        thumb = findSublayerNamed("shows_tile_mlb_44_thumb");
        setOnClickListener(this);
    }

    private void setup(String info, Bitmap bitmap) {
        episodeTitleLivetext.setText(info);
        thumb.setContents(new BitmapDrawable(bitmap));
    }

    @Override
    public void onClick(View v) {
    	// Only logs the clicked layer's name to standard error.
    	System.err.println("Clicked " + layerInfo.name);
    }

}
