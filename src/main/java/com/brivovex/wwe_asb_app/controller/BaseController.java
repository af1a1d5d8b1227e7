/*
 * Shared base for screen controllers: it gets the app-wide AppContext from the hosting activity,
 * focuses the view once it loads, and gives subclasses common handling for activity results, key
 * events, maintenance notices and starting other activities. Errors go through one onError chain
 * that posts an ErrorShowRunnable to the UI thread. While errorController is non-null, new errors
 * are dropped and key-down events go to that controller instead. Each activity start uses
 * startActivityForResult, so a logged-out result can be passed back through onActivityResult to
 * the screen that launched this one.
 */
package com.brivovex.wwe_asb_app.controller;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivovex.wwe_asb_app.AppContext;
import com.brivovex.wwe_asb_app.util.ServerMessages;
import com.brivovex.wwe_asb_app.view.LiveTextButton;
import com.mx.selrebex.controllers.MXUIViewController;
import com.mx.selrebex.elements.MXUILiveTextView;

public class BaseController extends MXUIViewController {

    private static final String TAG =  "BaseController";

    public static final int      RESULT_QUIT  = 1002;
    /**
     * Both checked and set in onActivityResult, so one logged-out screen can finish each launcher
     * in turn.
     */
    public static final int      RESULT_LOGGED_OUT = 1001;
	/**
	 * Request code for the overloads that take none; onActivityResult never reads requestCode, so
	 * every request gets the same handling.
	 */
	public static final int      REQUEST_DONTCARE = 100;

	/**
	 * Set by a cast in the constructor, which throws ClassCastException unless the application
	 * object is an AppContext; its signedOut flag is read in onActivityResult.
	 */
	public AppContext        	   			appContext;
	
	RelativeLayout						   	errorBackgroundPane;
	/**
	 * When non-null, onError returns without posting anything and onKeyDown hands every key-down
	 * event to it.
	 */
	ErrorController						   	errorController;

    public BaseController(Activity activity, String nibName) 
    {
        super(activity, nibName);

        appContext 		= (AppContext) activity.getApplicationContext();
    }
    
	@Override
	public void viewDidLoad()
	{
		view.requestFocus();
	}

    /**
     * Walks the view tree recursively. For each LiveTextButton it removes "_rectbutton" and
     * "_button" from the layer name and links each MXUILiveTextView among the same parent's direct
     * children whose layer name starts with what is left. Example: "play_button" and
     * "play_rectbutton" both give "play", which matches sibling labels "play_text" and
     * "playlist_label" alike, since only a prefix is compared. Labels inside a nested group are
     * never linked to a button outside that group.
     */
    public void associateLiveTextViewsWithButtons(ViewGroup parent)
    {
    	ViewGroup vg;
    	
        for (int i = 0, total = parent.getChildCount(); i < total; ++i) 
        {
            View v = (parent.getChildAt(i));

            if (v instanceof LiveTextButton) 
            {
            	LiveTextButton button = (LiveTextButton) v;
                String buttonName = button.getLayerInfo().name
                    .replace("_rectbutton", "")
                    .replace("_button", "");
                
                for (int j=0, total2=parent.getChildCount(); j<total2; ++j) 
                {
                	View child = parent.getChildAt(j);

                	if (child instanceof MXUILiveTextView)
                	{
                		MXUILiveTextView tv = (MXUILiveTextView) child;

                		if (tv.getLayerInfo().name.startsWith(buttonName))
                		{
                			button.associateLiveTextView(tv);
                		}
                	}
                }
            } 
            else
            if (v instanceof ViewGroup)
            {
            	vg = (ViewGroup)v;
                associateLiveTextViewsWithButtons(vg);
            }
        }
    }
	
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        
        // The activity finishes either on a logged-out result or when appContext.signedOut is set,
        // whatever the result code. Setting RESULT_LOGGED_OUT first lets the activity that
        // launched this one apply the same check.
        if ((resultCode == RESULT_LOGGED_OUT) || appContext.signedOut) {
            
            // exit.
            getActivity().setResult(RESULT_LOGGED_OUT);
            getActivity().finish();
        }
    }
    
    public void onBackPressed() {    }
    
    public void onError(String title, String message) {
        onError(title, message, null);
    }
    
    public void onError(String title, String message, View focusView) {
        onError(title, message, focusView, null, null);
    }

    /**
     * There are two null checks. The early return skips the posting, and the check inside the
     * posted Runnable covers an errorController that was set between posting and running on the UI
     * thread. focusView, onClickRunnable and buttonCaption may be null, as the shorter overloads
     * pass them.
     */
    public void onError(String title, String message, View focusView, Runnable onClickRunnable, String buttonCaption) 
    {
    	if (errorController != null)
    		return;
    	
    	final ErrorShowRunnable run;
    	run = new ErrorShowRunnable(this, focusView, onClickRunnable, title, message, buttonCaption);
    	
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (errorController == null)
                    run.run();
            }
        });
    }
    
    /**
     * When an error controller exists, its result is returned for every key. Otherwise only BACK
     * is consumed, by finishing the activity, and any other key returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        boolean ret = false;
        
		if (errorController != null)
		{
			ret = errorController.onKeyDown(keyCode, event);
		}
		else
		{
	        if (keyCode == KeyEvent.KEYCODE_BACK) 
	        {
	        	getActivity().finish();
	        	ret = true;
	        }
		}
        
        return ret;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) 
    {
        return false;
    }
    
    public void onPause() { }

    // hides the controller's view at once, without a fade
    public void hide() {
        getView().setVisibility(View.INVISIBLE);
    }
    
    public void onResume() 
    {
        System.err.println(getClass().getSimpleName() + ".onResume");
    
        String serverMessage = null;

        serverMessage = ServerMessages.getServerMessage("maintenance_mode");
        // Boolean.valueOf gives true only for "true", in any letter case, so any other value or a
        // missing key shows nothing.
        if (serverMessage != null && Boolean.valueOf(serverMessage)) 
        {
            String title   	= ServerMessages.getServerMessage("maintenance_title");
            String message 	= ServerMessages.getServerMessage("maintenance_message");
            String button  	= ServerMessages.getServerMessage("maintenance_button");

            onError(title, message, null, new FinishActivityRunnable(this), button);
        }
    }
    
    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing instance of next in the task is brought forward
     * and the activities above it are finished.
     */
    protected void startActivityClearTop(Class next)
    {
        Intent intent = new Intent(getActivity(), next);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityResult(intent);
    }

    public void startActivityResult(Intent intent) {
        getActivity().startActivityForResult(intent, REQUEST_DONTCARE);
    }

    public void startActivityResult(Intent intent, int request) {
        getActivity().startActivityForResult(intent, request);
    }

    public void startActivityResult(Class next) {
        startActivityResult(new Intent(getActivity(), next));
    }

    public void startActivityResult(Class next, int request) {
        startActivityResult(new Intent(getActivity(), next), request);
    }
}
