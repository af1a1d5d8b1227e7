/*
 * Drives one schedule tile: initializeViewReferences looks up the named texts, button and on-now
 * marker, swaps the thumbnail group for an image view and hooks a focus listener to the button,
 * and setScheduleShow then fills them from a schedule item. Click and focus listeners go to the
 * button, not the tile. The button and onNowView stay null until initializeViewReferences runs, so
 * the methods that use them unchecked need that call first.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.wwe_asb_app.AppContext;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIObjectProtocol;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;

public class ScheduleShowsItemView extends ImageItemView {

	private static final String TAG = ScheduleShowsItemView.class.getSimpleName();
	
	protected MXUILiveTextView titleLivetext;
	protected MXUILiveTextView descriptionLivetext;
	protected MXUIButton button;
	protected MXUIView onNowView;
	protected MXUILiveTextView airTimeText;
	
	public ScheduleShowsItemView(Context context, CocoaShopInputStream inputStream) throws IOException {
		super(context, inputStream);
	}
	
	public ScheduleShowsItemView(Context context, Rect frame) {
		super(context, frame);
	}
	
	public ScheduleShowsItemView(ScheduleShowsItemView view) {
		super(view);
	}

	/**
	 * Searches depth first. Each child that is an MXUIView is searched through its own
	 * findSubviewNamed before the child's own layer name is compared, so a matching descendant
	 * beats the child itself. The first match in subview order is returned, this view's own name
	 * is never compared, and null means no match.
	 */
	@Override
	public View findSubviewNamed(String name) {
		for (View view : subviews()) {
			View ret = view;
			if (view instanceof MXUIView) {
				ret = ((MXUIView)view).findSubviewNamed(name);
				if (ret != null) {
	    			return ret;
	    		}
			}
			
			if (view instanceof MXUIObjectProtocol) {
				MXUIObjectProtocol obj = (MXUIObjectProtocol)view;
				if (obj.getLayerInfo().name.equals(name)) {
					return view;
				}
			}
		}
		
		return null;
	}
	
	public OnFocusChangeListener getOnFocusChangeListener() {
		return button.getOnFocusChangeListener();
	}

	public void initializeViewReferences() {
		// Each result is cast to the expected type, so a subview with this name but another type
		// throws; a missing name gives null, which the description and title tolerate.
		descriptionLivetext = (MXUILiveTextView) findSubviewNamed("sched_desc_livetext");
		if (descriptionLivetext != null) {
			descriptionLivetext.setText("");
			descriptionLivetext.setVisibility(View.GONE);
		}
		
		titleLivetext = (MXUILiveTextView) findSubviewNamed("sched_title_livetext");
		if (titleLivetext != null) {
    		titleLivetext.setText("");
    		titleLivetext.setEllipsize(true);
    		titleLivetext.setMaxLines(1);
    	}
				
		airTimeText = (MXUILiveTextView) findSubviewNamed("sched_time_livetext");
		airTimeText.setTextColor(Color.WHITE);
		if (airTimeText != null) {
			airTimeText.setText("");
    	}

		// replace the thumbnail group with an image view at the same position
		MXUIView group = (MXUIView)findSubviewNamed("sched_tile_thumb_group");
		thumbImage = new UIImageView(getContext(), group.layerInfo.frame);
		thumbImage.setLayerInfo(group.layerInfo);
		// Inserting at the group's child index before removing the group keeps the image view at
		// the group's place in drawing order.
		insertSubview(thumbImage, indexOfChild(group));
		removeView(group);
				
		onNowView = (MXUIView)findSubviewNamed("on_now_group");
		// The marker's visibility is itself the on-now flag that isOnNow reads back; there is no
		// separate field.
		onNowView.setVisibility(View.GONE);
		
		button = (MXUIButton) findSubviewNamed("sched_tile_button");
		button.setOnFocusChangeListener(new ScheduleShowsItemFocusListener(this));
	}
	
	public boolean isOnNow() {
		return (onNowView.getVisibility() == VISIBLE);
	}

	public void setDescriptionVisible(boolean visible) {
		descriptionLivetext.setVisibility(visible ? VISIBLE : GONE);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.view.View#setOnClickListener(android.view.View.OnClickListener)
	 */
	@Override
	public void setOnClickListener(OnClickListener l) {
		// The tile's own listener is never set; before initializeViewReferences assigns the
		// button, the listener is dropped.
		if (button != null) {
			button.setOnClickListener(l);
		}
	}
	
	public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
		button.setOnFocusChangeListener(onFocusChangeListener);		
	}

	public void setOnNow(boolean isOnNow) {
		onNowView.setVisibility((isOnNow) ? View.VISIBLE : View.GONE);
	}

	/**
	 * The title shows the item's slug, and refresh is passed only to setImage, which runs only
	 * once a thumbnail image view exists.
	 */
	public void setScheduleShow(VideoScheduleItemModel show, boolean refresh) {
		if (descriptionLivetext != null) {
			descriptionLivetext.setText(show.summary);
		}
		
		// Without a start time the air time keeps whatever text it had before.
		if (show.startTime != null) {
			// The application context must be an AppContext, whose shared timeFormat formats the
			// start time.
			airTimeText.setText(((AppContext)getContext().getApplicationContext()).timeFormat.format(show.startTime.getTime()));
		}

		if (titleLivetext != null) {
			titleLivetext.setText(show.slug);
		}
		
		if (thumbImage != null) {
    		setImage(show.posterUrl, refresh);
    	}
	}

}
