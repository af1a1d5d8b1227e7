/*
 * Pairs a LiveTextButton with an EditText by registering a LiveTextEditButtonFocusListener, built
 * on this button, as the edit text's focus listener.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.widget.EditText;

import com.mx.selrebex.parser.CocoaShopInputStream;

import java.io.IOException;

public class LiveTextEditButton extends LiveTextButton {

    protected EditText editText;
    
    public LiveTextEditButton(Context context) {
        super(context);
    }

    public LiveTextEditButton(Context context, CocoaShopInputStream stream)
            throws IOException {
        super(context, stream);
    }

    public LiveTextEditButton(LiveTextButton source) {
        // Takes only the source's context; no text views, colors or edit text are copied.
        super(source.getContext());
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        editText.setOnFocusChangeListener(new LiveTextEditButtonFocusListener(this));
    }

}
