/*
 * Shows a date entry in two forms: a normal date group and a today date group, with only one
 * visible at a time. It overrides findSubviewNamed with its own depth-first search.
 * initializeViewReferences uses that search to bind the button, the labels and both groups, then
 * shows the normal group. setLabel writes to both labels, so setToday can switch groups without
 * setting the text again.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIObjectProtocol;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CocoaShopInputStream;

import java.io.IOException;
import java.util.Iterator;

public class JumpItemView extends ItemView {

    private static final String TAG = "JumpItemView";

    private MXUILiveTextView label;
    private MXUILiveTextView todayLabel;

    private MXUIButton jumpButton;
    private MXUIView dateGroup;
    private MXUIView todayDateGroup;

    public JumpItemView(Context context, Rect rect) {
        super(context, rect);
    }

    public JumpItemView(Context context, CocoaShopInputStream css)
            throws IOException {
        super(context, css);
    }

    public JumpItemView(ItemView source) {
        super(source);
    }

    @Override
    public View findSubviewNamed(String name) {
        // Goes through direct subviews in order. For each one it searches the subview's children
        // first and then checks the subview's own name, so a match deeper inside an earlier
        // subview wins over a later sibling.
        Iterator iterator = subviews().iterator();
        while(iterator.hasNext()) {
            Object subview = iterator.next();
            // Every subview has to be a View for this cast.
            View v = (View) subview;
             if(subview instanceof MXUIView) {
                 View result = ((MXUIView) subview).findSubviewNamed(name);
                 if(result != null)
                     return result;
             }
             if(subview instanceof MXUIObjectProtocol) {
                 if(((MXUIObjectProtocol)subview).getLayerInfo().name.equals(name))
                     return v;
             }
        }
        return null;
    }

    @Override
    public void initializeViewReferences() {
        jumpButton = (MXUIButton) findSubviewNamed("date_button");

        // Gets the first jump_date_livetext found in search order. todayLabel below is searched
        // only inside today_date_group, so the two can be different views with the same name.
        label = (MXUILiveTextView) findSubviewNamed("jump_date_livetext");

        dateGroup = (MXUIView) findSubviewNamed("date_group");
        // Both groups are brought to the front, and the today group is last, so it ends up on top
        // of the two. date_group and today_date_group must exist, or these calls throw.
        dateGroup.bringToFront();

        todayDateGroup = (MXUIView) findSubviewNamed("today_date_group");
        todayLabel = (MXUILiveTextView) todayDateGroup.findSubviewNamed("jump_date_livetext");
        todayDateGroup.bringToFront();

        dateGroup.setVisibility(View.VISIBLE);
        todayDateGroup.setVisibility(View.GONE);
    }

    /**
     * Both labels get the same text, so whichever group is visible shows it.
     */
    public void setLabel(String info) {
        if(label != null) 
            label.setText(info);
        if(todayLabel != null)
            todayLabel.setText(info);
    }

    /**
     * Only the normal label is recolored; the today label keeps its color.
     */
    public void setTextColor(int color) {
        if(label != null)
            label.setTextColor(color);
    }
    
    public void setToday() {
        dateGroup.setVisibility(View.GONE);
        todayDateGroup.setVisibility(View.VISIBLE);
    }

}
