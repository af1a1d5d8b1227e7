/*
 * Makes a button that swaps between two text views to show focus. associateLiveTextView sorts each
 * text view into the selected or the unselected slot by its layer name, and records its starting
 * color. Focus changes call showSelected, which shows one text and hides the other. setEnabled
 * recolors both texts, using the enabled resource color or the colors saved at association.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.brivovex.wwe_asb_app.R;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.parser.CocoaShopInputStream;

import java.io.IOException;

public class LiveTextButton extends MXUIButton {

    private static final String TAG = "LiveTextButton";
    private MXUILiveTextView selectedLiveTextView;    
    private MXUILiveTextView unselectedLiveTextView;    
    
    private int enabledColor;
    private int selectedColor;
    private int unselectedColor;

    private View.OnClickListener listener;
    
    public LiveTextButton(Context context) {
        super(context);
    }

    public LiveTextButton(Context context, CocoaShopInputStream stream) throws IOException {
        super(context, stream);
    }
 
    public void associateLiveTextView(MXUILiveTextView view) {
        // Read again from resources on each call, so it doesn't depend on which text view is
        // associated first.
        enabledColor = getContext().getResources().getColor(R.color.button_enabled);
        // A name ending in _s_livetext marks the selected text. It starts hidden, and its color is
        // saved for setEnabled. Associating another view of the same kind replaces the earlier
        // one.
        if(view.layerInfo.name.endsWith("_s_livetext")) {
            selectedLiveTextView = view;
            selectedLiveTextView.setHidden(true);
            selectedColor = selectedLiveTextView.getTextColor();
        }
        else {
            unselectedLiveTextView = view;
            unselectedColor = unselectedLiveTextView.getTextColor();
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        showSelected(hasFocus);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Both texts must have been associated before this runs. It only changes text colors and
        // does not call the superclass setEnabled.
        if(enabled) {
            unselectedLiveTextView.setTextColor(enabledColor);
            selectedLiveTextView.setTextColor(enabledColor);
        }
        else {
            unselectedLiveTextView.setTextColor(unselectedColor);
            selectedLiveTextView.setTextColor(selectedColor);
        }
    }
    
    public void showSelected(boolean isSelected) {
        // Does nothing until both texts are associated. Focus shows the selected text and hides
        // the unselected one.
        if(selectedLiveTextView != null && unselectedLiveTextView != null) {
            selectedLiveTextView.setHidden(!isSelected);
            unselectedLiveTextView.setHidden(isSelected);
        }
    }
}
