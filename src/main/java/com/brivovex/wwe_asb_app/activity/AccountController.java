/*
 * Account screen controller shown under the top navigation bar. It builds a "logged in as" row
 * from the primary identity's email, shows the watchlist and continue-watching tiles with the
 * latest poster or bookmark thumbnail, and reflects the parental-control state on its tile.
 * viewDidLoad sets up the views once, calls updateUI, and then sets the viewDidLoad flag, so later
 * onResume calls refresh the tiles while earlier ones skip it. addView records the three PC labels
 * by name, and viewDidLoad and updateUI rely on those references.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.model2.Bookmark2;
import com.brivovex.wwe_asb_app.controller.TopnavController;
import com.brivovex.wwe_asb_app.view.ContinueWatchingItemView;
import com.brivovex.wwe_asb_app.view.WatchlistItemView;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CALayer;

import java.util.Map;

final class AccountController extends TopnavController{
	private static final String TAG = "AccountController";

	public MXUILiveTextView usernameLivetext;
	public MXUIView usernameGroup;
	public MXUIButton logOutButton;
	public MXUILiveTextView loggedInAsLivetext;
	public WatchlistItemView watchlistTileGroup;
	public ContinueWatchingItemView continueTileGroup;
	public MXUIButton watchlistTileButton;
	public MXUIView pcTileGroup;
	public MXUIButton pcTileButton;
	/**
	 * Owning activity, kept separately from the Activity passed to the base constructor.
	 */
	final  AccountActivity accountActivity;
	/**
	 * False until viewDidLoad has finished; onResume checks it so updateUI never runs before the
	 * tile views are prepared.
	 */
	private boolean viewDidLoad;
	/**
	 * Last poster and thumbnail URLs seen. updateUI overwrites them only with a usable URL, so a
	 * tile keeps its previous image when the manager later returns nothing.
	 */
	private String lastWatchlistUrl;
	private String lastContinueUrl;
	/**
	 * Default tile bitmaps loaded from bundled image names in viewDidLoad, before any URL image is
	 * applied.
	 */
	private Bitmap watchListBG;
	private Bitmap continueBG;
	private VideoAssetModel watchlistItem;
	public View.OnClickListener onWatchlistTile;
	public View.OnClickListener onContinueTile;
	public View.OnClickListener onLogOut;
	public View.OnClickListener onPcTile;
	public View.OnClickListener onAccount;

	/**
	 * Each click listener receives this controller so it can reach its fields and activity;
	 * screenName and screenCat are set on inherited fields.
	 */
	public AccountController(AccountActivity accountActivity,Activity activity, String nibName) {
		super(activity, nibName);
		onWatchlistTile = new WatchlistClickListener(this);
		onContinueTile = new ContinueWatchingClickListener(this);
		onLogOut = new LogoutClickListener(this);
		onPcTile = new ParentalControlClickListener(this);
		onAccount = new SettingsNoOpClickListener(this);
		this.accountActivity = accountActivity;
		screenName = "My Account";
		screenCat = "My Account Nav";
	}


	/**
	 * Rereads the watchlist show and active bookmark on each call. The watchlist URL is taken only
	 * when posterUrl is non-empty, but the bookmark URL is taken whenever it is non-null. If
	 * getWatchlistShow returns null on a later resume, lastWatchlistUrl still holds the earlier
	 * poster and the tile is set to it again.
	 */
	private void updateUI(){
		watchlistItem = appContext.watchListManager.getWatchlistShow();
		if(watchlistItem != null && !TextUtils.isEmpty(watchlistItem.posterUrl)){
			(new StringBuilder("watchlistItem => ")).append(watchlistItem.posterUrl);
			Logger.isEnabled();
			lastWatchlistUrl = watchlistItem.posterUrl;
		}
		Logger.isEnabled();
		if(lastWatchlistUrl != null)
			watchlistTileGroup.setImage(lastWatchlistUrl, true);
		Bookmark2 bm = appContext.watchListManager.findActiveBookmark();
		if(bm != null && bm.thumbnailUrl != null){
			(new StringBuilder("bm => ")).append(bm.thumbnailUrl);
			Logger.isEnabled();
			lastContinueUrl = bm.thumbnailUrl;
		}
		Logger.isEnabled();
		if(lastContinueUrl != null)
			continueTileGroup.setImage(lastContinueUrl, true);
		
        // pcOnThumbImage is set only when viewDidLoad found the named sublayer, so without it the
        // whole parental-control refresh is skipped.
        if(pcOnThumbImage != null)
        {
            int visibility;
            if(appContext.isParentalControlOn())
                visibility = View.VISIBLE;
            else
                visibility = View.GONE;
            // The thumb badge shows only while parental control is on.
            pcOnThumbImage.setVisibility(visibility);
            // The layer, its group and the button are all invalidated so that the visibility
            // change is redrawn.
            pcOnThumbImage.invalidateSelf();
            pcTileGroup.invalidate();
            pcTileButton.invalidate();
            // The status labels are updated only while the PC button has focus; otherwise they
            // keep their current state, which is hidden after viewDidLoad.
            if(pcTileButton.hasFocus())
            {
                MXUILiveTextView statusLabel = pcStatusOnLivetext;
                boolean hidden;
                if(appContext.isParentalControlOn())
                    hidden = false;
                else
                    hidden = true;
                // The on label is hidden when control is off and the off label when it is on, so
                // exactly one of them is visible.
                statusLabel.setHidden(hidden);
                statusLabel = pcStatusOffLivetext;
                hidden = appContext.isParentalControlOn();
                statusLabel.setHidden(hidden);
            }
        }
	}

	/**
	 * The base addView runs first; the three parental-control text views are then captured by
	 * layout name. viewDidLoad calls setHidden on all three, so the layout must supply each of
	 * these names.
	 */
	public final void addView(View view, String name)
	{
		super.addView(view, name);
        if(name.equals("PC_hint_livetext"))
            pcHintLivetext = (MXUILiveTextView)view;
        else if(name.equals("PC_status_on_livetext"))
            pcStatusOnLivetext = (MXUILiveTextView)view;
        else if(name.equals("PC_status_off_livetext"))
            pcStatusOffLivetext = (MXUILiveTextView)view;		
	}

	/**
	 * Two layout names map to the custom tile view classes that the watchlistTileGroup and
	 * continueTileGroup fields are typed as; every other name falls back to the base mapping.
	 */
	public final Class classForViewNamed(String name)
	{
		Class viewClass;
		if(name.equals("watchlist_tile_group"))
			viewClass = WatchlistItemView.class;
		else if(name.equals("continue_tile_group"))
			viewClass = ContinueWatchingItemView.class;
		else
			viewClass = super.classForViewNamed(name);
		return viewClass;
	}

	/**
	 * Returns true without calling super for swallowed keys. Up from log out is consumed only if
	 * the top navigation group accepts focus; otherwise, as with every other key, the base class
	 * handles it. Right on log out is always consumed, so focus cannot move right from it.
	 */
	public final boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = true;
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_DPAD_UP:
			if(logOutButton.hasFocus() && topNavFocusGroup.requestFocusOnFocused())
				return handled;
			break;

		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if(logOutButton.hasFocus())
				return handled;
			break;

		default:
			break;
		}
		handled = super.onKeyDown(keyCode, event);
		return handled;	
	}

	/**
	 * Refreshes only after the first viewDidLoad, since updateUI touches views that are prepared
	 * there.
	 */
	public void onResume(){
		super.onResume();
		if(viewDidLoad)
			updateUI();
	}

	/**
	 * The layout's two labels are removed and replaced by a right-aligned horizontal row of plain
	 * TextViews that copy their typeface, colour and (for the label) text, placed inside
	 * usernameGroup.
	 */
	public final void viewDidLoad(){
		super.viewDidLoad();
		accountButton.setEnabled(true);
		accountButton.requestFocus();
		usernameLivetext.removeFromSuperview();
		loggedInAsLivetext.removeFromSuperview();
		LinearLayout hLay = new LinearLayout(getActivity());
		hLay.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
		lParams.gravity = Gravity.RIGHT;
		hLay.setLayoutParams(lParams);
		TextView tvLbl = new TextView(getActivity());
		tvLbl.setTypeface(loggedInAsLivetext.getTypeFace());
		tvLbl.setTextColor(loggedInAsLivetext.getTextColor());
		tvLbl.setText(loggedInAsLivetext.getText());
		hLay.addView(tvLbl);
		TextView tvEmail = new TextView(getActivity());
	    // The email comes from the primary identity's request params under "emailAddress"; with no
	    // primary identity the email view stays empty.
	    Identity identity = IdentityManager.getInstance().getPrimaryIdentity();
	    if(identity != null){
	    	Map identityMap = identity.getRequestParams();
			CharSequence email  =  (CharSequence) identityMap.get("emailAddress");
			tvEmail.setText(email);
		}
		tvEmail.setTypeface(usernameLivetext.getTypeFace());
		tvEmail.setTextColor(usernameLivetext.getTextColor());
		lParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
		lParams.gravity = Gravity.RIGHT;
		// Ten pixels of space separate the email from the label.
		lParams.leftMargin = 10;
		tvEmail.setLayoutParams(lParams);
		hLay.addView(tvEmail);
		usernameGroup.addView(hLay);
		// The group is pinned 150 from the parent's right edge and 180 from the top.
		RelativeLayout.LayoutParams usernameGroupLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		usernameGroupLayoutParams.topMargin = 180;
		usernameGroupLayoutParams.rightMargin = 150;
		usernameGroupLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		usernameGroup.setLayoutParams(usernameGroupLayoutParams);
		// Bundled thumbnails are set first, so a tile shows the default image until updateUI finds
		// a URL.
		watchListBG = watchlistTileGroup.getImage("watchlist_th_44_thumb.png");
		watchlistTileGroup.setImage(watchListBG);
		continueBG = continueTileGroup.getImage("continue_th_44_thumb.png");
		continueTileGroup.setImage(continueBG);
		// The sublayer lookup depends on pcTileButton being present; if it is skipped,
		// pcOnThumbImage stays null and updateUI skips its PC block.
		if(pcTileButton != null){
			pcOnThumbImage = pcTileGroup.findSublayerNamed("pc_on_thumb_image");
		}
		// All parental-control labels start hidden; the focus listener on the PC button manages
		// them afterwards.
		pcHintLivetext.setHidden(true);
		pcStatusOnLivetext.setHidden(true);
		pcStatusOffLivetext.setHidden(true);
		pcTileButton.setOnFocusChangeListener(new PinHintFocusListener(this));
		// updateUI runs once before the flag is set, so this first refresh happens here rather
		// than in onResume.
		updateUI();
		viewDidLoad = true;
		(new AppContextLoadTask(this)).execute(new Void[0]);
	}

	MXUILiveTextView pcHintLivetext;
	MXUILiveTextView pcStatusOnLivetext;
	MXUILiveTextView pcStatusOffLivetext;
	/**
	 * Parental-control badge layer; it is null when not found.
	 */
	private CALayer pcOnThumbImage;

}
