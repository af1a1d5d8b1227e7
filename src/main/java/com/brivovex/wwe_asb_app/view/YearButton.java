/*
 * Year selector that hands focus, clicks and text to a named button and a live text subview inside
 * it. hasFocus and requestTheFocus return false until the button has been found.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CocoaShopInputStream;

import java.io.IOException;

public class YearButton extends MXUIView {

    private MXUIButton button;
    private MXUILiveTextView buttonText;

    public YearButton( Context context, Rect bounds ) {
        super(context, bounds);
    }

    public YearButton( Context context, CocoaShopInputStream is ) throws IOException {
        super(context, is);
    }

    public YearButton( MXUIView v ) {
        super(v);
    }

    public String getText() {
        return buttonText.getText();
    }

    @Override
    public boolean hasFocus() {
        return button != null ? button.hasFocus() : false;
    }

    /**
     * Call this once the subviews exist, since getText, setText and setOnClickListener use these
     * fields without null checks.
     */
    public void initializeViewReferences() {
        button = (MXUIButton) findSubviewNamed("year_button");
        buttonText = (MXUILiveTextView) findSubviewNamed("year_livetext");
    }

    public boolean requestTheFocus() {
        return button != null ? button.requestFocus() : false;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        button.setOnClickListener(l);
    }

    public void setText(String text) {
        buttonText.setText(text);
    }

}
