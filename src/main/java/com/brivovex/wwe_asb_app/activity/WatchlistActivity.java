/*
 * Watchlist screen. onCreate builds a WatchlistController on the "episodes_watchlist_segment"
 * layout, sets its view as the content, inflates an extra items layout into that view and logs a
 * screen view. Each lifecycle and dialog callback also goes through Kiwi. The nested controller
 * replaces five layout tiles with listener-wired copies, loads the watchlist from
 * appContext.watchListManager, and then either fills the tiles or shows a no-items message.
 * onResume starts watchlist sync and onPause stops it, and tile clicks open a sub-shows screen for
 * category items and a launch screen for everything else.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.controller.TileClickListener;
import com.brivovex.wwe_asb_app.controller.TileController;
import com.brivovex.wwe_asb_app.controller.TileFocusListener;
import com.brivovex.wwe_asb_app.fragment.ContentGenre;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.view.FocusGroup;
import com.brivovex.wwe_asb_app.view.WatchlistSubShowsItemView;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.util.ArrayList;
import java.util.List;

public class WatchlistActivity extends BaseActivity
{

    /**
     * The controller's view must be the content view before the items layout is inflated into it;
     * attachToRoot true adds the inflated views to that view directly.
     */
    private void onCreateWatchlistActivity(Bundle savedInstancState){
    	super.onCreate(savedInstancState);
        controller = new WatchlistActivity.WatchlistController(this, this, "episodes_watchlist_segment");
        setContentView(controller.getView());
        
        LayoutInflater layoutinflater = LayoutInflater.from(this);
        layoutinflater.inflate(R.layout.sc_watchlist_items_layout, controller.getView(), true);
        AnalyticsTracker.trackScreenView("Watchlist");
    }
    /**
     * Kiwi gets the first chance at every result; the base activity sees it only when Kiwi returns
     * false.
     */
    public void onActivityResult(int i, int j, Intent intent)
    {
        if(!Kiwi.onActivityResult(this, i, j, intent))
            super.onActivityResult(i, j, intent);
    }

    /**
     * The Kiwi.onCreate call runs after the base activity and content are set up.
     */
    public void onCreate(Bundle bundle)
    {
        onCreateWatchlistActivity(bundle);
        Kiwi.onCreate(this, true);
    }

    /**
     * A non-null Kiwi dialog takes precedence for the id; null falls back to the base activity.
     * The two-argument overload follows the same rule.
     */
    public Dialog onCreateDialog(int i)
    {
        Dialog dialog = Kiwi.onCreateDialog(this, i);
        if(dialog != null)
            return dialog;
        dialog = super.onCreateDialog(i);
        return dialog;
    }

    public Dialog onCreateDialog(int i, Bundle bundle)
    {
        Dialog dialog = Kiwi.onCreateDialog(this, i);
        if(dialog != null)
            return dialog;
        dialog = super.onCreateDialog(i, bundle);
        return dialog;
    }

    /**
     * In each of these lifecycle callbacks the base activity runs first and Kiwi second.
     */
    public void onDestroy()
    {
        super.onDestroy();
        Kiwi.onDestroy(this);
    }

    public void onPause()
    {
        super.onPause();
        Kiwi.onPause(this);
    }

    public void onResume()
    {
        super.onResume();
        Kiwi.onResume(this);
    }

    public void onStart()
    {
        super.onStart();
        Kiwi.onStart(this);
    }

    public void onStop()
    {
        super.onStop();
        Kiwi.onStop(this);
    }


	/**
	 * Controller for the five-tile watchlist row and its navigation arrows, built on
	 * TileController's paging fields (tiles, frames, firstVisibleTile, arrows).
	 */
	public static class WatchlistController extends TileController {

		private static final String TAG = "EpisodesWatchlistCtr.";
		public MXUIButton seriesButton;
		public MXUIButton episodesEnabledButton;
		public MXUILiveTextView seriesLivetext;
		public MXUILiveTextView episodesLivetext;
		public MXUILiveTextView watchlistEpisodesLivetext;
		public MXUIView rtNavArrowGroup;
		public MXUIView ltNavArrowGroup;
		public WatchlistSubShowsItemView showsL2TileGroup;
		public WatchlistSubShowsItemView showsL2Tile2Group;
		public WatchlistSubShowsItemView showsL2Tile3Group;
		public WatchlistSubShowsItemView showsL2Tile4Group;
		public WatchlistSubShowsItemView showsL2Tile5Group;
		/**
		 * Set at the end of viewDidLoad; until then onResume only starts sync and does not touch
		 * the tiles.
		 */
		private boolean viewDidLoad;
		final WatchlistActivity watchlistActivity;
		/**
		 * Single list that loadShows clears and refills; the same instance is passed to setShows
		 * and indexed by onTileClick.
		 */
		List shows = new ArrayList();
		public WatchlistController(WatchlistActivity watchlistActivity, Activity activity, String nibName) {
			super(activity, nibName);
			this.watchlistActivity = watchlistActivity;
		}

		/**
		 * The message view is optional, so a missing id is ignored.
		 */
		private void hideNoItemsMessageView()
		{
			View view = this.view.findViewById(R.id.sc_no_items_found_generic);
			if(view != null)
				view.setVisibility(View.GONE);
		}

		/**
		 * Rebuilds every tile slot. Once i reaches tiles.length, it adds two hidden spare tiles
		 * just outside the row and hides both arrows. Indexes 3 and 4 are read, so at least five
		 * tiles are required. xDistance is the gap between those two tiles' left edges: with lefts
		 * at 400 and 620, xDistance is 220, and a tile 0 at left 60 puts the left spare at -160.
		 * The right spare takes the last tile's frame, and both spares use tiles[0]'s layer.
		 */
		private void initTiles(ViewGroup viewgroup, WatchlistSubShowsItemView templateTile, String buttonName)
		{
			// Tracks every tile button so that DPAD down from the header buttons can send focus
			// back into the row.
			tilesFocusGroup = new FocusGroup();
			int i = 0;
			do
			{
				if(i >= tiles.length)
				{
					xDistance = tiles[4].layerInfo.frame.left - tiles[3].layerInfo.frame.left;
					viewgroup.setClipChildren(false);
					rightTempTile = new WatchlistSubShowsItemView(tiles[4]);
					rightTempTile.setClipChildren(false);
					MXUILayerInfo mxuilayerinfo = new MXUILayerInfo();
					mxuilayerinfo.frame = tiles[tiles.length - 1].layerInfo.frame;
					mxuilayerinfo.layer = tiles[0].layer;
					rightTempTile.setLayerInfo(mxuilayerinfo);
					rightTempTile.setFrame(mxuilayerinfo.frame);
					viewgroup.addView(rightTempTile);
					rightTempTile.setVisibility(View.GONE);
					leftTempTile = new WatchlistSubShowsItemView(tiles[0]);
					mxuilayerinfo = new MXUILayerInfo();
					mxuilayerinfo.frame = new Rect(tiles[0].layerInfo.frame);
					mxuilayerinfo.frame.left = mxuilayerinfo.frame.left - xDistance;
					mxuilayerinfo.frame.right = mxuilayerinfo.frame.right - xDistance;
					mxuilayerinfo.layer = tiles[0].layer;
					leftTempTile.setLayerInfo(mxuilayerinfo);
					leftTempTile.setFrame(mxuilayerinfo.frame);
					viewgroup.addView(leftTempTile);
					leftTempTile.setVisibility(View.GONE);
					if(leftArrow != null)
						leftArrow.setHidden(true);
					if(rightArrow != null)
						rightArrow.setHidden(true);
					setParentClipping(viewgroup);
					return;
				}
				// replace each layout tile with a fresh copy wired to the tile listeners
				WatchlistSubShowsItemView oldTile = (WatchlistSubShowsItemView)tiles[i];
				oldTile.removeFromSuperview();
				WatchlistSubShowsItemView newTile = new WatchlistSubShowsItemView(templateTile);
				newTile.setLayerInfo(oldTile.layerInfo);
				newTile.setFrame(oldTile.layerInfo.frame);
				newTile.setLayoutParams(oldTile.getLayoutParams());
				ImageButton button = (ImageButton)newTile.findSubviewNamed(buttonName);
				// Listeners receive the slot index, not the list position; onTileClick adds
				// firstVisibleTile.
				button.setOnClickListener(new TileClickListener(this, i));
				button.setOnFocusChangeListener(new TileFocusListener(this, i));
				tilesFocusGroup.trackFocus(button);
				newTile.initializeViewReferences();
				viewgroup.addView(newTile);
				tiles[i] = newTile;
				// Stores each slot's frame as the home position for its tile.
				frames[i] = new Rect(newTile.getFrame());
				newTile.setVisibility(View.GONE);
				i++;
			} while(true);
		}

		/**
		 * Empties the shared list and then copies every item from buildWatchList into it, so shows
		 * matches the manager's list at the time of the call.
		 */
		final void loadShows()
		{
			shows.clear();
			List list = appContext.watchListManager.buildWatchList();
			(new StringBuilder("watchlist items loaded: ")).append(list.size()).append(" items");
			shows.addAll(list);
		}

		private void showNoItemsMessageView()
		{
			View view = this.view.findViewById(R.id.sc_no_items_found_generic);
			if(view != null)
				view.setVisibility(View.VISIBLE);
		}

		/**
		 * The five tile layout names map to WatchlistSubShowsItemView, matching the five tile
		 * fields; any other name uses the base mapping.
		 */
		public Class classForViewNamed(String name)
		{
			Class viewClass;
			if(name.equals("shows_l2_tile_group") || name.equals("shows_l2_tile_2_group") || name.equals("shows_l2_tile_3_group") || name.equals("shows_l2_tile_4_group") || name.equals("shows_l2_tile_5_group"))
				viewClass = WatchlistSubShowsItemView.class;
			else
				viewClass = super.classForViewNamed(name);
			return viewClass;
		}

		/**
		 * Returns true without calling super for consumed keys. Up and down from the series or
		 * episodes button move focus to the top navigation or the tiles, but only when that group
		 * accepts it. Left on episodes and right on series are always consumed, which stops focus
		 * leaving those edges.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event)
		{
			boolean handled = true;
			// DPAD up is swallowed while tiles are animating
			if(!inAnimation || keyCode != KeyEvent.KEYCODE_DPAD_UP)
			{
				switch(keyCode)
				{
				case KeyEvent.KEYCODE_DPAD_UP:
					if((seriesButton.hasFocus() || episodesEnabledButton.hasFocus()) && topNavFocusGroup.requestFocusOnFocused())
						return handled;
					break;

				case KeyEvent.KEYCODE_DPAD_DOWN:
					if((seriesButton.hasFocus() || episodesEnabledButton.hasFocus()) && tilesFocusGroup.requestFocusOnFocused())
						return handled;
					break;

				case KeyEvent.KEYCODE_DPAD_LEFT:
					if(episodesEnabledButton.hasFocus())
						return handled;
					break;

				case KeyEvent.KEYCODE_DPAD_RIGHT:
					if(seriesButton.hasFocus())
						return handled;
					break;

				default:
					break;
				}
				handled = super.onKeyDown(keyCode, event);
			}
			return handled;
		}

		public void onPause(){
			super.onPause();
			// Pairs with startSync in onResume, which registers a new listener on every resume.
			appContext.watchListManager.stopSync();
		}

		/**
		 * A new WatchlistChangeListener is created on each resume.
		 */
		public void onResume() {
			super.onResume();
			appContext.watchListManager.startSync(new WatchlistChangeListener(this));
			if(viewDidLoad){
				loadShows();
				// With an empty list only the message is shown; the tiles are hidden.
				if(shows.size() == 0){
					showNoItemsMessageView();
					for(int i = 0; i < tiles.length; i++)
						tiles[i].setVisibility(View.GONE);
				}
				else{
					hideNoItemsMessageView();
					setShows(shows);
					fillTiles(false);
				}
			}
		}

		/**
		 * Converts the slot index to a list position: slot 2 with firstVisibleTile 3 reads
		 * shows.get(5). For a category item, the mode name is taken from ContentGenre.fromGenre of
		 * the monetization value, then from ShowMode.fromDisplayName, and is an empty string if
		 * neither finds a match.
		 */
		protected void onTileClick(int index) {
			index += firstVisibleTile;
			VideoAssetModel tileItem = (VideoAssetModel)shows.get(index);
			(new StringBuilder("click tile: ")).append(tileItem.slug);
			if(tileItem instanceof VideoShowCategoryModel){
				Intent intent = new Intent(getActivity(), SubShowsActivity.class);
				intent.putExtra("shows", tileItem);
				ContentGenre contentGenre = ContentGenre.fromGenre(tileItem.monetization);
				ShowMode showMode;
				String modeName;
				if(contentGenre != null)
					showMode = contentGenre.mode;
				else
					showMode = ShowMode.fromDisplayName(tileItem.monetization);
				if(showMode != null)
					modeName = showMode.displayName;
				else
					modeName = "";
				intent.putExtra("mode", modeName);
				watchlistActivity.startActivity(intent);
			} else{
				// Every other item opens the launch screen with the item plus its title and
				// mediaKey under the extra keys given here, which the receiver must read with the
				// same spelling.
				Intent intent = new Intent(getActivity(), ShowLaunchActivity.class);
				intent.putExtra("show", tileItem);
				intent.putExtra("contend_id", tileItem.title);
				intent.putExtra("collection_id", tileItem.mediaKey);
				watchlistActivity.startActivity(intent);
			}
		}
		
		/**
		 * The series and episodes toggles and their labels are hidden, and the watchlist label is
		 * moved down to a top margin of 322. The five slots are then filled in layout order before
		 * initTiles, which needs all five. Focus goes to tiles[0] only after initTiles has
		 * replaced it, so the new copy receives focus. The list is then loaded and drawn once with
		 * fillTiles(true).
		 */
		public void viewDidLoad(){
			super.viewDidLoad();
			accountButton.setEnabled(true);
			episodesEnabledButton.requestFocus();
			episodesEnabledButton.setVisibility(View.GONE);
			seriesButton.setVisibility(View.GONE);
			episodesLivetext.setVisibility(View.GONE);
			seriesLivetext.setVisibility(View.GONE);
			RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)watchlistEpisodesLivetext.getLayoutParams();
			layoutparams.topMargin = 322;
			watchlistEpisodesLivetext.setLayoutParams(layoutparams);
			seriesButton.setNextFocusRightId(0);
			episodesEnabledButton.setNextFocusLeftId(0);
			leftArrow = ltNavArrowGroup;
			rightArrow = rtNavArrowGroup;
			tiles = new WatchlistSubShowsItemView[5];
			frames = new Rect[5];
			tiles[0] = showsL2TileGroup;
			tiles[1] = showsL2Tile2Group;
			tiles[2] = showsL2Tile3Group;
			tiles[3] = showsL2Tile4Group;
			tiles[4] = showsL2Tile5Group;
			initTiles((ViewGroup)showsL2TileGroup.getParent(), showsL2TileGroup, "shows_l2_tile_button");
			tiles[0].requestFocus();
			loadShows();
			setShows(shows);
			fillTiles(true);
			viewDidLoad = true;
		}
		

	}

}
