/*
 * Drives the Shows screen: a row of category buttons (PPV, In Ring, Originals, Collections, Vault)
 * above a row of five tiles filled from a section map keyed by the mode's display name.
 * viewDidLoad builds the five visible tiles and two off-screen helper tiles from the layout's
 * template tiles. setAllSections and setMode then pick the data, and fillTiles draws the row
 * starting at firstVisibleItem. The arrow keys move focus between the top nav, the category
 * buttons and the tiles, and slide the row one item at a time. Selecting a tile opens a year
 * picker or the sub-shows screen, and onActivityResult picks up from the picker's answer.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoSectionModel;
import com.brivovex.wwe_asb_app.controller.TopnavController;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.view.FocusGroup;
import com.brivovex.wwe_asb_app.view.LiveTextButton;
import com.brivovex.wwe_asb_app.view.ShowsItemView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShowsController extends TopnavController
{
  private static final String TAG = "ShowsController";
  private static final int REQUEST_SELECT_YEAR = 102;
  private static final int SLIDE_ANIMATION_DURATION = 300;
  final ShowsActivity showsActivity;
  /**
   * Index in the current list of the item shown in tiles[0]; reset to 0 by setMode.
   */
  private int firstVisibleItem;
  ShowsItemView[] tiles;
  private Map allSections;
  private ShowMode mode;
  /**
   * Set to true when a slide starts; while true, onLeft and onRight refuse to start another and
   * onKeyDown swallows DPAD_UP.
   */
  boolean inAnimation;
  private FocusGroup tileFocusGroup;
  private FocusGroup showsFocusGroup;
  /**
   * Horizontal spacing between adjacent tiles, taken from the template layout in viewDidLoad;
   * slides, helper-tile placement and centering all use it.
   */
  private int xDistance;
  /**
   * Section of the last tile that opened the year picker, kept so the picker's result can open
   * SubShowsActivity for it.
   */
  private VideoSectionModel ppvVideoSection;
  private boolean launchPPV;
  private TimeInterpolator interpolator = new DecelerateInterpolator();
  public ShowsItemView showsTileGroup;
  public ShowsItemView showsTile2Group;
  public ShowsItemView showsTile3Group;
  public MXUIView ltNavArrowGroup;
  public MXUIView rtNavArrowGroup;
  public ShowsItemView leftTempTile;
  public ShowsItemView rightTempTile;
  public LiveTextButton ppvButton;
  public LiveTextButton inRingButton;
  public LiveTextButton originalsButton;
  public LiveTextButton collectionsButton;
  public LiveTextButton vaultButton;
  public View.OnClickListener onShows = new ShowsNoOpClickListener(this);

  public View.OnClickListener onPpv = new ShowsPpvClickListener(this);

  public View.OnClickListener onInRing = new ShowsInRingClickListener(this);

  public View.OnClickListener onOriginals = new ShowsOriginalsClickListener(this);

  public View.OnClickListener onCollections = new ShowsCollectionsClickListener(this);

  public View.OnClickListener onVault = new ShowsVaultClickListener(this);

  public ShowsController(ShowsActivity showsActivity, Activity context, String nibName)
  {
    super(context, nibName);
    this.showsActivity = showsActivity;
    // Fixed at five; fillTiles and onRight also hard-code 5, so all three must change together.
    this.tiles = new ShowsItemView[5];
    this.firstVisibleItem = 0;
    this.screenName = "Shows 1";
    this.screenCat = "Shows PPV Nav";
  }

  /**
   * Clones a template tile shifted right by x and down by y, and adds it to the template's current
   * parent. The source must still be attached, or getParent returns no container to add to.
   */
  private ShowsItemView createNewTile(ShowsItemView source, int x, int y)
  {
    ViewGroup parent = (ViewGroup)source.getParent();
    ShowsItemView newTile = new ShowsItemView(source);

    MXUILayerInfo layerInfo = new MXUILayerInfo();
    layerInfo.frame = new Rect(source.layerInfo.frame);
    layerInfo.frame.left += x;
    layerInfo.frame.right += x;
    layerInfo.frame.top += y;

    layerInfo.layer = source.layer;
    newTile.setLayerInfo(layerInfo);

    newTile.setFrame(layerInfo.frame);

    newTile.initializeViewReferences();
    parent.addView(newTile);
    return newTile;
  }

  /**
   * Redraws the row for the current mode, and does nothing until setMode has set one. A section's
   * subSections take precedence over its shows. Each call first clears every tile's translation
   * and visibility, because slides and earlier centering leave tiles translated or hidden.
   */
  final void fillTiles(boolean bAnim)
  {
    if (this.mode == null)
    {
      return;
    }
    VideoSectionModel section = (VideoSectionModel)this.allSections.get(this.mode.displayName);

    for (ShowsItemView tile : this.tiles) {
      tile.setTranslationX(0.0F);
      tile.setVisibility(View.VISIBLE);
    }

    if ((section != null) && (section.sections.size() > 0)) {
      new StringBuilder("----- section: ").append(section).append(", ").append(section.title).append(", subSections: ").append(section.sections.size());

      List subSections = section.sections;
      // Left arrow shows only when items lie before the first tile. The right arrow needs
      // firstVisibleItem below size minus 5: with 7 items it shows at 0 and 1 and hides at 2.
      this.ltNavArrowGroup.setVisibility(this.firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
      this.rtNavArrowGroup.setVisibility(this.firstVisibleItem < subSections.size() - this.tiles.length ? View.VISIBLE : View.GONE);

      for (int i = 0; (i < 5) && (i < subSections.size()); i++) {
        this.tiles[i].setVideoSection((VideoSectionModel)subSections.get(this.firstVisibleItem + i), bAnim);
      }

      // fewer items than tiles: shift the row so it stays centered
      if (subSections.size() <= this.tiles.length) {
        int xObsis = (this.tiles.length - subSections.size()) * (this.xDistance / 2);
        for (int i = 0; i < subSections.size(); i++) {
          this.tiles[i].setVideoSection((VideoSectionModel)subSections.get(i), bAnim);
          this.tiles[i].setTranslationX(xObsis);
        }
        for (int i = subSections.size(); i < this.tiles.length; i++)
          this.tiles[i].setVisibility(View.INVISIBLE);
      }
    }
    else if ((section != null) && (section.shows.size() > 0)) {
      new StringBuilder("----- section: ").append(section).append(", ").append(section.title).append(", shows: ").append(section.shows.size());

      List shows = section.shows;
      this.ltNavArrowGroup.setVisibility(this.firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
      this.rtNavArrowGroup.setVisibility(this.firstVisibleItem < shows.size() - this.tiles.length ? View.VISIBLE : View.GONE);

      for (int i = 0; (i < 5) && (i < shows.size()); i++) {
        this.tiles[i].setVideoShow((VideoAssetModel)shows.get(this.firstVisibleItem + i), bAnim, false);
      }

      // fewer items than tiles: shift the row so it stays centered
      if (shows.size() <= this.tiles.length) {
        int xObsis = (this.tiles.length - shows.size()) * (this.xDistance / 2);
        for (int i = 0; i < shows.size(); i++) {
          this.tiles[i].setTranslationX(xObsis);
        }
        for (int i = shows.size(); i < this.tiles.length; i++)
          this.tiles[i].setVisibility(View.INVISIBLE);
      }
    }
    else {
      this.ltNavArrowGroup.setVisibility(View.GONE);
      this.rtNavArrowGroup.setVisibility(View.GONE);
      for (ShowsItemView t : this.tiles)
        t.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Slides the row right by one item, so the previous item comes in from the left. Nothing happens
   * in PPV mode, at the start of the list, or while a slide is running. The end of each tile's
   * slide is handled by ShowsTileSlideAnimationListener.
   */
  private void onLeft()
  {
    AnalyticsTracker.trackEvent("Shows 1", this.screenCat, "Clicks", "Left Arrow");

    VideoSectionModel section = (VideoSectionModel)this.allSections.get(this.mode.displayName);
    List shows = section.shows;
    if ((this.mode != ShowMode.PPV) && (this.firstVisibleItem > 0) && (!this.inAnimation)) {
      this.inAnimation = true;
      // Decrementing first makes shows.get(firstVisibleItem) below the item that now leads the
      // row.
      this.firstVisibleItem -= 1;

      for (int i = 0; i < this.tiles.length; i++) {
        // Every tile moves one spacing to the right; the last tile fades to 0 because it leaves
        // the row.
        this.tiles[i].animate().alpha(i == this.tiles.length - 1 ? 0.0F : 1.0F).scaleX(1.0F).scaleY(1.0F).translationX(this.xDistance).setDuration(300L).setInterpolator(this.interpolator).setListener(new ShowsTileSlideAnimationListener(this, i, false));
      }

      VideoAssetModel va = (VideoAssetModel)shows.get(this.firstVisibleItem);
      this.leftTempTile.setVideoShow(va);
      this.leftTempTile.setVisibility(View.VISIBLE);
      this.leftTempTile.setAlpha(0.0F);
      // The helper tile sits two spacings left of the template, so one spacing of travel brings it
      // to tiles[0]'s slot while it fades in.
      this.leftTempTile.animate().alpha(1.0F).scaleX(1.05F).scaleY(1.05F).translationX(this.xDistance).setDuration(300L).setInterpolator(this.interpolator).setListener(new ShowsLeftTileAnimationEndListener(this));
    }
  }

  /**
   * Mirror of onLeft that slides the row left by one item. Example: with 7 shows and
   * firstVisibleItem 1, 1 + 5 < 7 allows the move to 2, and the incoming item is shows[2 + 5 - 1]
   * = shows[6].
   */
  private void onRight()
  {
    AnalyticsTracker.trackEvent("Shows 1", this.screenCat, "Clicks", "Right Arrow");

    VideoSectionModel section = (VideoSectionModel)this.allSections.get(this.mode.displayName);
    List shows = section.shows;
    if ((this.mode != ShowMode.PPV) && (this.firstVisibleItem + 5 < shows.size()) && (!this.inAnimation)) {
      this.firstVisibleItem += 1;

      this.inAnimation = true;
      for (int i = 0; i < this.tiles.length; i++) {
        // The first tile fades out as it leaves; the others move one spacing left.
        this.tiles[i].animate().alpha(i == 0 ? 0.0F : 1.0F).translationX(-this.xDistance).scaleX(1.0F).scaleY(1.0F).setDuration(300L).setInterpolator(this.interpolator).setListener(new ShowsTileSlideAnimationListener(this, i, true));
      }

      VideoAssetModel va = (VideoAssetModel)shows.get(this.firstVisibleItem + this.tiles.length - 1);
      this.rightTempTile.setVideoShow(va);
      this.rightTempTile.setScaleX(1.0F);
      this.rightTempTile.setScaleY(1.0F);
      this.rightTempTile.setVisibility(View.VISIBLE);
      // The helper tile is placed one spacing further right so that animating its translation to 0
      // brings it back across the gap as it fades in.
      this.rightTempTile.setX(this.rightTempTile.getX() + this.xDistance);
      this.rightTempTile.setAlpha(0.0F);
      this.rightTempTile.animate().alpha(1.0F).translationX(0.0F).scaleX(1.05F).scaleY(1.05F).setDuration(300L).setInterpolator(this.interpolator).setListener(new ShowsAnimationEndListener(this));
    }
  }

  /**
   * A tile holding a section opens SelectYearActivity with the section's years, title and mode,
   * and remembers the section for onActivityResult. A tile holding a show opens SubShowsActivity
   * directly. A tile holding neither does nothing.
   */
  final void onTileClick(int tile)
  {
    ShowsItemView item = this.tiles[tile];

    if (item.getVideoSection() != null) {
      this.launchPPV = true;
      new StringBuilder("----- section: ").append(item.getVideoSection().title).append(", ").append(this.mode);
      Intent selectYear = new Intent(getActivity(), SelectYearActivity.class);
      selectYear.putStringArrayListExtra("years", (ArrayList)item.getVideoSection().years);
      selectYear.putExtra("title", item.getVideoSection().title);
      selectYear.putExtra("mode", this.mode.displayName);
      selectYear.putExtra("shows", item.getVideoSection());
      this.ppvVideoSection = item.getVideoSection();
      // Request code 102 tells onActivityResult that the answer comes from the year picker.
      startActivityResult(selectYear, REQUEST_SELECT_YEAR);
      AnalyticsTracker.trackEvent("Shows 1", this.screenCat, "Clicks", item.getVideoSection().title);
    }
    else if (item.getVideoShow() != null) {
      this.launchPPV = false;
      new StringBuilder("----- category: ").append(item.getVideoShow().category);
      Intent subShows = new Intent(getActivity(), SubShowsActivity.class);
      subShows.putExtra("shows", item.getVideoShow());
      subShows.putExtra("mode", this.mode.displayName);
      startActivityResult(subShows);
      AnalyticsTracker.trackEvent("Shows 1", this.screenCat, "Clicks", item.getVideoShow().category);
    }
  }

  @Override
  public Class classForViewNamed(String name)
  {
    // The three template tiles must be built as ShowsItemView, since viewDidLoad and createNewTile
    // use them as that type.
    if ((name.equals("shows_tile_group")) || (name.equals("shows_tile_2_group")) || (name.equals("shows_tile_3_group")))
    {
      return ShowsItemView.class;
    }

    return super.classForViewNamed(name);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // When the app context is marked to finish, this screen passes RESULT_LOGGED_OUT back to its
    // own caller and closes, skipping the rest.
    if (this.appContext.shouldFinish) {
      getActivity().setResult(RESULT_LOGGED_OUT);
      getActivity().finish();
      return;
    }

    if (requestCode == REQUEST_SELECT_YEAR) {
      // The result code is the chosen year; RESULT_CANCELED means none was chosen, so the row
      // is only redrawn.
      if (resultCode != Activity.RESULT_CANCELED) {
        Intent subShows = new Intent(getActivity(), SubShowsActivity.class);
        subShows.putExtra("shows", this.ppvVideoSection);
        subShows.putExtra("year", resultCode);
        subShows.putExtra("mode", this.mode.displayName);
        startActivityResult(subShows);
      } else {
        fillTiles(false);
      }
    } else {
      // Any other returning screen gets a redraw without animation before the base class handles
      // the result.
      fillTiles(false);
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean handled = false;
    // Moving up during a slide is swallowed so focus stays on the row while tiles are in motion.
    if ((this.inAnimation) && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) return true;

    switch (keyCode)
    {
    case KeyEvent.KEYCODE_DPAD_UP:
      // Tried in order: category buttons to the top nav's last focused item, else to the shows
      // button; tiles to the last focused category button.
      if (((this.showsFocusGroup.hasAnyFocus()) && (this.topNavFocusGroup.requestFocusOnFocused())) || ((this.showsFocusGroup.hasAnyFocus()) && (this.showsButton.requestFocus())) || ((this.tileFocusGroup.hasAnyFocus()) && (this.showsFocusGroup.requestFocusOnFocused())))
      {
        handled = true;
      }

      break;
    case KeyEvent.KEYCODE_DPAD_DOWN:
      if (this.showsButton.hasFocus()) {
        // From the shows button, down goes to the last focused category button, or to ppvButton
        // when the group has none to restore.
        if (!this.showsFocusGroup.requestFocusOnFocused())
          this.ppvButton.requestFocus();
        handled = true;
      }
      else if (((this.topNavFocusGroup.hasAnyFocus()) && (this.showsFocusGroup.requestFocusOnFocused())) || ((this.showsFocusGroup.hasAnyFocus()) && (this.tileFocusGroup.requestFocusOnFocused())))
      {
        handled = true;
      }

      break;
    case KeyEvent.KEYCODE_DPAD_LEFT:
      // Left on the first tile scrolls the row; on ppvButton the press is consumed so focus stays
      // there.
      if (this.tiles[0].hasFocus()) {
        onLeft();
        handled = true;
      }
      else if (this.ppvButton.hasFocus()) {
        handled = true;
      }

      break;
    case KeyEvent.KEYCODE_DPAD_RIGHT:
      if (this.tiles[4].hasFocus()) {
        onRight();
        handled = true;
      } else {
        // Right is also consumed on tile 3 in PPV mode and on the vault button, so focus doesn't
        // move on from there.
        handled = ((this.tiles[3].hasFocus()) && (this.mode == ShowMode.PPV)) || (this.vaultButton.hasFocus());
      }
      break;
    }

    // Keys none of the cases claimed go to the top-nav controller.
    if (!handled) handled = super.onKeyDown(keyCode, event);

    return handled;
  }

  public void setAllSections(Map sections)
  {
    this.allSections = sections;
  }

  /**
   * firstVisibleItem is reset on every call, but the buttons, the analytics category and the row
   * change only when the mode differs from the current one. Picking the same mode again therefore
   * doesn't redraw the row.
   */
  public void setMode(ShowMode mode)
  {
    this.firstVisibleItem = 0;
    if (mode != this.mode) {
      new StringBuilder("----- new mode: ").append(mode.displayName);

      this.mode = mode;
      // All five buttons are disabled, and then only the new mode's button is enabled, so exactly
      // one shows as selected.
      this.ppvButton.setEnabled(false);
      this.inRingButton.setEnabled(false);
      this.originalsButton.setEnabled(false);
      this.collectionsButton.setEnabled(false);
      this.vaultButton.setEnabled(false);
      switch (this.mode) {
      case PPV:
        this.ppvButton.setEnabled(true);
        this.screenCat = "Shows PPV Nav";
        break;
      case InRing:
        this.inRingButton.setEnabled(true);
        this.screenCat = "Shows In Ring";
        break;
      case Originals:
        this.originalsButton.setEnabled(true);
        this.screenCat = "Shows Originals";
        break;
      case Collections:
        this.collectionsButton.setEnabled(true);
        this.screenCat = "Collections";
        break;
      case Vault:
        this.vaultButton.setEnabled(true);
        this.screenCat = "Shows Vault";
      }

      fillTiles(true);
    }
  }

  @Override
  public void viewDidLoad()
  {
    // Builds the tile row. The tile container is widened to full width with no left margin so
    // translated tiles stay inside it. Its old margin is added to every tile's x, so the tiles
    // keep their screen position.
    super.viewDidLoad();

    this.showsButton.setEnabled(true);
    this.showsButton.requestFocus();

    this.rtNavArrowGroup.setVisibility(View.GONE);
    this.ltNavArrowGroup.setVisibility(View.GONE);

    this.showsFocusGroup = new FocusGroup();
    this.showsFocusGroup.trackFocus(this.ppvButton);
    this.showsFocusGroup.trackFocus(this.inRingButton);
    this.showsFocusGroup.trackFocus(this.originalsButton);
    this.showsFocusGroup.trackFocus(this.collectionsButton);
    this.showsFocusGroup.trackFocus(this.vaultButton);

    ViewGroup parent = (ViewGroup)this.showsTileGroup.getParent();
    // Child clipping is turned off so tiles translated past the container's edges are still drawn
    // during slides.
    parent.setClipChildren(false);
    ViewGroup.LayoutParams lparmscontainer = parent.getLayoutParams();
    lparmscontainer.width = ViewGroup.LayoutParams.MATCH_PARENT;

    int currOffset = ((FrameLayout.LayoutParams)lparmscontainer).leftMargin;
    ((FrameLayout.LayoutParams)lparmscontainer).leftMargin = 0;
    parent.setLayoutParams(lparmscontainer);
    setParentClipping(parent);

    // Spacing is measured between the second and third templates and reused for every offset
    // below.
    this.xDistance = (this.showsTile3Group.layerInfo.frame.left - this.showsTile2Group.layerInfo.frame.left);

    // Templates 2 and 3 are rebuilt from the first template and put back in their own slots. After
    // this all five tiles come from copies sharing the first template's content.
    this.showsTile2Group.removeFromSuperview();
    ShowsItemView cloned = this.showsTile2Group;
    this.showsTile2Group = new ShowsItemView(this.showsTileGroup);
    this.showsTile2Group.setLayerInfo(cloned.layerInfo);
    this.showsTile2Group.setFrame(cloned.layerInfo.frame);
    this.showsTile2Group.setLayoutParams(cloned.getLayoutParams());

    this.showsTile3Group.removeFromSuperview();
    cloned = this.showsTile3Group;
    this.showsTile3Group = new ShowsItemView(this.showsTileGroup);
    this.showsTile3Group.setLayerInfo(cloned.layerInfo);
    this.showsTile3Group.setFrame(cloned.layerInfo.frame);
    this.showsTile3Group.setLayoutParams(cloned.getLayoutParams());

    parent.addView(this.showsTile2Group);
    parent.addView(this.showsTile3Group);

    // Tiles 0 and 4 lie one spacing beyond the outer templates, which gives five slots: first
    // template - d, first, second, third, third + d.
    this.tiles[0] = createNewTile(this.showsTileGroup, currOffset - this.xDistance, 0);
    this.tiles[1] = createNewTile(this.showsTileGroup, currOffset, 0);

    this.tiles[2] = createNewTile(this.showsTile2Group, currOffset, 0);

    this.tiles[3] = createNewTile(this.showsTile3Group, currOffset, 0);
    this.tiles[4] = createNewTile(this.showsTile3Group, currOffset + this.xDistance, 0);

    for (int i = 0; i < this.tiles.length; i++) {
      ImageButton b = (ImageButton)this.tiles[i].findSubviewNamed("shows_tile_button");
      b.setOnClickListener(new ShowsTileClickListener(this, i));

      this.tiles[i].getDescription();
      // Tiles start hidden; fillTiles shows them once a mode and its data are set.
      this.tiles[i].setVisibility(View.GONE);
    }

    // The group holds the inner buttons, not the tiles, so the buttons are what gets focus
    // restored.
    this.tileFocusGroup = new FocusGroup();
    for (int i = 0; i < this.tiles.length; i++) {
      View b = this.tiles[i].findSubviewNamed("shows_tile_button");
      this.tileFocusGroup.trackFocus(b);
    }

    // off-screen tiles used while sliding the row left or right
    this.leftTempTile = createNewTile(this.showsTileGroup, currOffset - this.xDistance * 2, 0);
    this.rightTempTile = createNewTile(this.showsTile3Group, currOffset + this.xDistance * 1, 0);

    this.leftTempTile.setVisibility(View.GONE);
    this.rightTempTile.setVisibility(View.GONE);

    // The templates are detached only now, since createNewTile reads each template's parent.
    this.showsTileGroup.removeFromSuperview();
    this.showsTile2Group.removeFromSuperview();
    this.showsTile3Group.removeFromSuperview();
  }
}
