/*
 * Controller for an error view. The constructor stores the title, body, optional button text and
 * click action, viewDidLoad writes the texts into the live-text views, and the BACK key runs the
 * click action on the UI thread instead of finishing the activity.
 */
package com.brivovex.wwe_asb_app.controller;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;

public class ErrorController extends BaseController {

    @SuppressWarnings("unused")
	private static final String TAG =  "ErrorController";

    public View.OnClickListener onBack = new ErrorClickListener(this);
    
    public MXUILiveTextView    backButLivetext;
    public MXUIButton          backButton;
    
    public MXUILiveTextView    genErrorLivetext;
    public MXUILiveTextView    genErrorBodyLivetext;
    
    private String             title;
    private String             body;
    private String             buttonText;
    
    Runnable                  onClick;  
    
    public ErrorController(Activity context, String layout, Runnable onClickRunnable, String title, String body, String buttonText) {
        super(context, layout);
        
        this.onClick    = onClickRunnable;
        
        this.title      = title;
        this.body       = body;
        this.buttonText = buttonText;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	boolean ret = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) 
        {
            // BACK is consumed here, so the base class never finishes the activity for it. Other
            // keys go to BaseController.onKeyDown, which returns false for them unless this
            // controller's own errorController is set.
            getActivity().runOnUiThread(onClick);
            ret = true;
        }
        else
        	ret = super.onKeyDown(keyCode, event);
        
        return ret;
    }

	@Override
	public void viewDidLoad()
	{
		super.viewDidLoad();
		
		genErrorLivetext.setText( title );
		genErrorBodyLivetext.setText( body );
		
		// With a null buttonText, the button label from the layout stays unchanged.
		if (buttonText != null)
			backButLivetext.setText(buttonText);
	}
}
