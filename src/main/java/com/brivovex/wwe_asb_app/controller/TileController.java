/*
 * Runs a horizontal strip of six show tiles over a longer list of shows and pages it one show at a
 * time with slide animations. initTiles must run first: it replaces the layout's tiles with
 * template copies, records their frames and the step between neighbours, and builds the two temp
 * tiles. setShows then stores the list, and fillTiles binds the visible window starting at
 * firstVisibleTile. D-pad left or right on an edge tile calls onLeft or onRight, which animate the
 * strip; TileAnimationListener then rotates the images and calls fillTiles when the slide ends.
 */
package com.brivovex.wwe_asb_app.controller;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.view.FocusGroup;
import com.brivovex.wwe_asb_app.view.ShowsItemView;
import com.brivovex.wwe_asb_app.view.SubShowsItemView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TileController extends TopnavController {
    private static final String TAG = "TileController";
    private static final int SLIDE_ANIMATION_DURATION = 300;

    public FocusGroup tilesFocusGroup;
    /**
     * Index 0 is the leftmost slot and the last index the rightmost; the slide code, the xDistance
     * calculation and the temp tile positions all rely on that order.
     */
    public ShowsItemView[] tiles = new ShowsItemView[6];
    /**
     * Copies of each tile's frame taken in initTiles, which setShows uses to undo the centring
     * shifts made by fillTiles.
     */
    public Rect[] frames = new Rect[6];
    /**
     * Index in shows of the show bound to tiles[0].
     */
    public int firstVisibleTile;
    /**
     * Horizontal pixel step between neighbouring tiles, taken from tiles[3] and tiles[4]; every
     * slide moves by exactly this amount.
     */
    public int xDistance;
    /**
     * Extra tile one slot right of the strip that fades in during onRight and hands its image to
     * the last tile.
     */
    public ShowsItemView rightTempTile;
    /**
     * Extra tile one slot left of the strip that fades in during onLeft and hands its image to
     * tiles[0].
     */
    public ShowsItemView leftTempTile;

    protected TimeInterpolator interpolator = new DecelerateInterpolator();
    protected Map bookmarks = new HashMap();
    protected List bookmarksList = new ArrayList();

    /**
     * Set when a slide starts; while true, onLeft and onRight return at once and onKeyDown
     * consumes DPAD_UP.
     */
    public boolean inAnimation;
    public MXUIView leftArrow;
    public MXUIView rightArrow;

    private List shows;

    public TileController(Activity activity, String segment) {
        super(activity, segment);
    }

    /**
     * Binds shows from firstVisibleTile onward to the tiles, hides unused tiles and the edge
     * arrows, and centres a short list. It does nothing until setShows has supplied a list.
     */
    public void fillTiles(final boolean forceMasking) {
        if (this.shows == null) {
            return;
        }

        // shift to the left so that five tiles are always shown
        if (shows.size() >= tiles.length - 1 && shows.size() - firstVisibleTile < tiles.length - 1) {
            // For example, 8 shows with firstVisibleTile 5 would leave only 3 to show, so
            // firstVisibleTile becomes 8 - 5 = 3. Lists with fewer than five shows are not moved.
            firstVisibleTile = shows.size() - (tiles.length - 1);
        }

        /* show/hide arrows */
        if (leftArrow != null) {
            leftArrow.setHidden(firstVisibleTile == 0);
        }

        if (rightArrow != null) {
            // With six tiles and firstVisibleTile 3, a list of 9 or fewer shows hides the right
            // arrow, since no show lies past the last tile.
            rightArrow.setHidden((firstVisibleTile + tiles.length) >= shows.size());
        }

        int tileNum = 0;
        for (int i = firstVisibleTile; i < shows.size(); i++) {
            VideoAssetModel video = (VideoAssetModel) shows.get(i);
            // Each tile gets its show plus that show's bookmark, looked up by contentId in the
            // watch list.
            tiles[tileNum].setVideoShow(video, forceMasking, appContext.watchListManager.getBookmark(video.contentId));
            tiles[tileNum].setVisibility(View.VISIBLE);

            // Stops after six tiles even when more shows remain.
            if (++tileNum == tiles.length)
                break;
        }

        for (int i = tileNum; i < tiles.length; i++) {
            tiles[i].setVisibility(View.GONE);
        }

        /* move tiles to center smaller number of tiles */
        if (shows.size() < tiles.length) {
            // Each missing tile adds half a step. For example, 3 shows with xDistance 200 shift
            // each tile (6 - 3) * 100 = 300 pixels right; xDistance / 2 is integer division.
            final int xCenterShift = ((tiles.length - shows.size()) * (xDistance / 2));

            for (int i = 0; i < shows.size(); i++) {
                ShowsItemView tile = tiles[i];

                Rect tileFrame = tile.layerInfo.frame;
                // A frame left of the parent's origin is first moved one step right before the
                // centring shift.
                if (tileFrame.left < 0) {
                    tileFrame.left += this.xDistance;
                    tileFrame.right += this.xDistance;
                }

                // These shifts change the tile's layerInfo.frame in place; setShows puts back the
                // saved copies.
                tileFrame.left += xCenterShift;
                tileFrame.right += xCenterShift;

                tile.setFrame(tileFrame);
            }
        }
    }

    /**
     * Must run before setShows and fillTiles. tiles must already hold SubShowsItemView instances
     * from the layout. Each is removed and replaced by a copy of tileTemplateView at the same
     * frame and layout params, and click and focus listeners are set on its button named
     * buttonName.
     */
    protected void initTiles(final ViewGroup parentView, final SubShowsItemView tileTemplateView, final String buttonName) {
        tilesFocusGroup = new FocusGroup();

        for (int i = 0; i < this.tiles.length; i++) {
            SubShowsItemView smallTile = (SubShowsItemView) tiles[i];

            smallTile.removeFromSuperview();

            /* copy positioning parameters from the original tile */
            SubShowsItemView tileV = new SubShowsItemView(tileTemplateView);
            tileV.setLayerInfo(smallTile.layerInfo);
            tileV.setFrame(smallTile.layerInfo.frame);
            tileV.setLayoutParams(smallTile.getLayoutParams());

            ImageButton button = (ImageButton) tileV.findSubviewNamed(buttonName);
            button.setOnClickListener(new TileClickListener(this, i));
            // TileFocusListener scales this slot's tile and shows its description while the button
            // is focused.
            button.setOnFocusChangeListener(new TileFocusListener(this, i));

            tilesFocusGroup.trackFocus(button);

            tileV.initializeViewReferences();

            parentView.addView(tileV);

            this.tiles[i] = tileV;
            // A separate Rect, so later in-place frame shifts leave the saved frame alone.
            this.frames[i] = new Rect(tileV.getFrame());
            tileV.setVisibility(View.GONE);
        }

        /* compute x distance between tiles */
        this.xDistance = tiles[4].layerInfo.frame.left - tiles[3].layerInfo.frame.left;

        /* tiles may extend past the parent's edges, so don't clip them */
        parentView.setClipChildren(false);

        /* position rightTempTile for slide animation */
        this.rightTempTile = new SubShowsItemView(tiles[4]);
        this.rightTempTile.setClipChildren(false);
        // rightTempTile takes the last slot's frame; onRight moves it one more step right before
        // sliding it in.
        MXUILayerInfo rightLayerInfo = new MXUILayerInfo();
        rightLayerInfo.frame = tiles[tiles.length - 1].layerInfo.frame;
        rightLayerInfo.layer = tiles[0].layer;
        rightTempTile.setLayerInfo(rightLayerInfo);
        rightTempTile.setFrame(rightLayerInfo.frame);
        parentView.addView(rightTempTile);
        rightTempTile.setVisibility(View.GONE);

        /* position leftTempTile for slide animation */
        this.leftTempTile = new SubShowsItemView(tiles[0]);
        // leftTempTile is placed one step left of the first slot, ready to slide into it.
        MXUILayerInfo leftLayerInfo = new MXUILayerInfo();
        leftLayerInfo.frame = tiles[0].layerInfo.frame;
        leftLayerInfo.frame.left -= xDistance;
        leftLayerInfo.frame.right -= xDistance;
        leftLayerInfo.layer = tiles[0].layer;
        leftTempTile.setLayerInfo(leftLayerInfo);
        leftTempTile.setFrame(leftLayerInfo.frame);
        parentView.addView(leftTempTile);
        leftTempTile.setVisibility(View.GONE);

        if (leftArrow != null) {
            leftArrow.setHidden(true);
        }

        if (rightArrow != null) {
            rightArrow.setHidden(true);
        }

        // Clipping is also turned off on every ancestor, so scaled and sliding tiles can draw
        // outside them.
        setParentClipping(parentView);
    }

    /**
     * Subclasses define what a click on slot i does.
     */
    protected abstract void onTileClick(int i);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a slide runs, DPAD_UP is consumed so focus cannot leave the strip mid-animation.
        if (inAnimation &&
                keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            return true;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Right on the last slot pages the strip instead of moving focus; on any other
                // slot the key falls through to normal handling.
                if (tiles[tiles.length - 1].hasFocus()) {
                    onRight();
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (tiles[0].hasFocus()) {
                    onLeft();
                    return true;
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pages one show back. It returns at once if a slide is running or the first show is already
     * in tiles[0].
     */
    public void onLeft() {
        if (inAnimation) {
            return;
        }

        if (firstVisibleTile <= 0) {
            return;
        }

        inAnimation = true;

        // Lowered before animating, so the new first show can be read for leftTempTile and
        // fillTiles binds the new window when the slide ends.
        firstVisibleTile--;

        for (int i = 0; i < tiles.length; i++) {
            // Every tile moves one step right while the last fades out, and each gets its own
            // TileAnimationListener.
            tiles[i].animate().alpha(i == tiles.length - 1 ? 0 : 1).scaleX(1).scaleY(1).translationX(xDistance).setDuration(SLIDE_ANIMATION_DURATION).setInterpolator(interpolator)
                    .setListener(new TileAnimationListener(this, i, false));
        }

        /* set up leftTempTile */
        VideoAssetModel video = (VideoAssetModel) shows.get(firstVisibleTile);
        leftTempTile.setVideoShow(video);
        leftTempTile.setVisibility(View.VISIBLE);
        leftTempTile.setAlpha(0);
        // leftTempTile fades in and grows to the focus scale as it slides into slot 0.
        leftTempTile.animate().alpha(1).scaleX(1.05f).scaleY(1.05f).translationX(xDistance).setDuration(SLIDE_ANIMATION_DURATION).setInterpolator(interpolator)
                .setListener(new TileLeftTempAnimationListener(this));
    }

    /**
     * Pages one show forward. It returns if a slide is running or the last show is already shown;
     * for example, firstVisibleTile 4 with 10 shows returns, since 4 + 6 >= 10.
     */
    public void onRight() {
        if (inAnimation) {
            return;
        }

        if (firstVisibleTile + tiles.length >= shows.size()) {
            return;
        }

        inAnimation = true;

        firstVisibleTile++;

        for (int i = 0; i < tiles.length; i++) {
            tiles[i].animate().alpha(i == 0 ? 0 : 1).translationX(-xDistance).scaleX(1).scaleY(1)
                    .setDuration(SLIDE_ANIMATION_DURATION).setInterpolator(interpolator)
                    .setListener(new TileAnimationListener(this, i, true));
        }

        /* set up rightTempTile */
        VideoAssetModel video = (VideoAssetModel) shows.get(firstVisibleTile + (tiles.length - 1));
        // The incoming show is the one for the last slot: with firstVisibleTile now 4, that is
        // index 4 + 5 = 9.
        rightTempTile.setVideoShow(video);
        rightTempTile.setVisibility(View.VISIBLE);
        rightTempTile.setScaleX(1f);
        rightTempTile.setScaleY(1f);
        // Starts one step right of the last slot; translationX(0) below then slides it back into
        // place.
        rightTempTile.setX(rightTempTile.getX() + xDistance);
        rightTempTile.setAlpha(0);
        rightTempTile.animate().alpha(1).translationX(0).scaleX(1.05f).scaleY(1.05f).setDuration(SLIDE_ANIMATION_DURATION).setInterpolator(interpolator)
                .setListener(new TileInAnimationListener(this));
    }

    /**
     * Stores a new list and restores each tile's frame from the copies saved in initTiles, which
     * must have run first. It neither resets firstVisibleTile nor binds tiles, so fillTiles is
     * still needed.
     */
    public void setShows(final List shows) {
        /* restore frame for tiles in case it was changed */
        for (int i = 0; i < tiles.length; i++) {
            // A fresh Rect each time keeps frames[] untouched by later in-place shifts.
            Rect frame = new Rect(frames[i]);
            tiles[i].layerInfo.frame = frame;
            tiles[i].setFrame(frame);
        }

        this.shows = shows;
    }
}
