/*
 * Drives the Continue Watching tile row. viewDidLoad wires five tile views and the arrow groups
 * into TileController's fields, builds shows from the watch list's active bookmarks and fills the
 * tiles. Each later resume starts a RefreshDataTask with a refresh runnable for this controller.
 * Scrolling right close to firstStub starts a LoadPageTask, with updateRunning guarding against a
 * second one. A tile click opens ShowLaunchActivity for the show at the clicked index plus
 * firstVisibleTile.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.controller.TileController;
import com.brivovex.wwe_asb_app.model2.Bookmark2;
import com.brivovex.wwe_asb_app.util.RefreshDataTask;
import com.brivovex.wwe_asb_app.util.WatchListManager;
import com.brivovex.wwe_asb_app.view.SubShowsItemView;
import com.mx.selrebex.elements.MXUIView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContinueWatchingController extends TileController
{
  final ContinueWatchingActivity activity;
  /**
   * Set at the end of viewDidLoad, and onResume refreshes only after that.
   */
  private boolean viewLoaded = false;
  /**
   * Active bookmarks converted to VideoAssetModel objects, indexed by absolute position in the
   * row.
   */
  List shows = new ArrayList();
  int firstStub = 0;
  /**
   * Set in onRight just before a LoadPageTask starts, so a second load is not started while this
   * flag is true.
   */
  boolean updateRunning = false;
  public MXUIView ltNavArrowGroup;
  public MXUIView rtNavArrowGroup;
  public SubShowsItemView showsL2Tile2Group;
  public SubShowsItemView showsL2Tile3Group;
  public SubShowsItemView showsL2Tile4Group;
  public SubShowsItemView showsL2Tile5Group;
  public SubShowsItemView showsL2Tile6Group;
  public SubShowsItemView showsL2TileGroup;
  private static final String TAG = "ContinueWatchingCtr.";

  public ContinueWatchingController(ContinueWatchingActivity owner, Activity hostActivity, String segmentName)
  {
    super(hostActivity, segmentName);
    this.activity = owner;
  }

  private void hideNoItemsMessageView()
  {
    // Looks the message view up by resource id inside this controller's view, and a layout without
    // it is left alone.
    View messageView = this.view.findViewById(2131427474);
    if (messageView != null)
      messageView.setVisibility(View.GONE);
  }

  final void loadBookmarks()
  {
    List bookmarks = this.appContext.watchListManager.bookmarks;
    // The list is rebuilt from scratch on each call.
    this.shows.clear();
    if ((bookmarks != null) && (!bookmarks.isEmpty()))
    {
      Iterator iterator = bookmarks.iterator();
      while (iterator.hasNext())
      {
        Bookmark2 bookmark = (Bookmark2)iterator.next();
        // Only bookmarks with status "A" become shows. The no-items message depends on whether the
        // bookmark list is empty, not on how many shows result.
        if (bookmark.isActive())
        {
          VideoAssetModel show = WatchListManager.toVideoAsset(bookmark);
          this.shows.add(show);
        }
      }
      hideNoItemsMessageView();
    }
    else
    {
      showNoItemsMessageView();
    }
  }

  private void showNoItemsMessageView()
  {
    View messageView = this.view.findViewById(2131427474);
    if (messageView != null)
      messageView.setVisibility(View.VISIBLE);
  }

  public Class classForViewNamed(String name)
  {
    // Each of the six tile group names is built as a SubShowsItemView, and other names use the
    // parent's mapping.
    if ((name.equals("shows_l2_tile_group")) || (name.equals("shows_l2_tile_2_group")) || (name.equals("shows_l2_tile_3_group")) || (name.equals("shows_l2_tile_4_group")) || (name.equals("shows_l2_tile_5_group")) || (name.equals("shows_l2_tile_6_group")))
      return SubShowsItemView.class;
    return super.classForViewNamed(name);
  }

  public void onLeft()
  {
    super.onLeft();
  }

  public void onResume()
  {
    super.onResume();
    if (this.viewLoaded)
    {
      WatchListManager watchListManager = this.appContext.watchListManager;
      // The refresh runs in a RefreshDataTask over the watch list, with a runnable that holds this
      // controller.
      ContinueWatchingRefreshRunnable refreshRunnable = new ContinueWatchingRefreshRunnable(this);
      new StringBuilder("updateStubBookmarks: ").append(watchListManager.lastTimestamp);
      new RefreshDataTask(watchListManager, refreshRunnable).execute(new Void[0]);
    }
  }

  public void onRight()
  {
    super.onRight();
    // Example: with firstVisibleTile 3 and firstStub 8, 3 + 5 = 8 reaches firstStub and a page
    // load starts; with firstVisibleTile 2 it does not.
    if (5 + this.firstVisibleTile >= this.firstStub)
    {
      if (!this.updateRunning)
      {
        // Set before the task starts, so a quick second right press cannot queue another load.
        this.updateRunning = true;
        new LoadPageTask(this).execute(new Void[0]);
      }
    }
  }

  protected void onTileClick(int index)
  {
    // index counts from the first visible tile, so adding firstVisibleTile gives the position in
    // shows; tile 2 with firstVisibleTile 4 reads shows[6].
    VideoAssetModel show = (VideoAssetModel)this.shows.get(index + this.firstVisibleTile);
    Intent intent = new Intent(getActivity(), ShowLaunchActivity.class);
    intent.putExtra("show", show);
    // The "contend_id" extra holds the show title.
    intent.putExtra("contend_id", show.title);
    startActivityResult(intent);
  }

  public void viewDidLoad()
  {
    super.viewDidLoad();
    this.accountButton.setEnabled(true);
    this.leftArrow = this.ltNavArrowGroup;
    this.rightArrow = this.rtNavArrowGroup;
    // Only five tiles and frames exist, so the sixth tile group is not placed in the array.
    this.tiles = new SubShowsItemView[5];
    this.frames = new Rect[5];
    this.tiles[0] = this.showsL2TileGroup;
    this.tiles[1] = this.showsL2Tile2Group;
    this.tiles[2] = this.showsL2Tile3Group;
    this.tiles[3] = this.showsL2Tile4Group;
    this.tiles[4] = this.showsL2Tile5Group;
    initTiles((ViewGroup)this.showsL2TileGroup.getParent(), this.showsL2TileGroup, "shows_l2_tile_button");
    // Focus goes to the first tile before any data is loaded.
    this.tiles[0].requestFocus();
    // Order matters: shows is loaded, handed to setShows and then drawn by fillTiles. viewLoaded
    // is set last, so onResume refreshes only a filled view.
    loadBookmarks();
    setShows(this.shows);
    fillTiles(false);
    this.viewLoaded = true;
  }
}
