/*
 * Drives a D-pad search screen: on-screen key buttons edit a query string, and from the third
 * character on, the terms in searchActivity.searchResults whose displayName contains the query,
 * ignoring case, are listed in up to ten suggestion lines. Picking a suggestion, or the listener
 * in onSearchInputBox, calls doSearch, which restarts loader 0 with a SearchLoader; onLoadFinished
 * then puts the results into five tiles, and a tile click opens ShowLaunchActivity. addButton
 * collects the key buttons and viewDidLoad groups them and builds the suggestion lines and tiles,
 * so viewDidLoad must run before any key is handled. onKeyDown moves focus between areas and pages
 * the suggestion list.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.loader.SearchLoader;
import com.brivovex.mobile.android.wwe.network.model.VideoSearchTermModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;
import com.brivovex.wwe_asb_app.controller.TileClickListener;
import com.brivovex.wwe_asb_app.controller.TileController;
import com.brivovex.wwe_asb_app.controller.TileFocusListener;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.util.ServerMessages;
import com.brivovex.wwe_asb_app.view.FocusGroup;
import com.brivovex.wwe_asb_app.view.LiveTextButton;
import com.brivovex.wwe_asb_app.view.SearchItemView;
import com.brivovex.wwe_asb_app.view.ShowsItemView;
import com.brivovex.wwe_asb_app.view.SubShowsItemView;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIScrollView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

final class SearchSubMenuController extends TileController
    implements LoaderManager.LoaderCallbacks
{

    /**
     * screenName also labels the analytics event that doSearch sends.
     */
    public SearchSubMenuController ( SearchActivity owner, Activity activity, String nibName )
    {
        super( activity, nibName );
        searchActivity = owner;
        screenName = "Search Sub Menu";
        screenCat = "Search Nav";
    }

    /**
     * INVISIBLE keeps the group's space in the layout. viewDidLoad starts it at GONE.
     * isResultsVisible treats both as hidden.
     */
    private void hideResults()
    {
        searchTileScrollinggroup.setVisibility( View.INVISIBLE );
    }

    private boolean isResultsVisible()
    {
        boolean visible;
        if ( searchTileScrollinggroup.getVisibility() == View.VISIBLE )
        {
            visible = true;
        } else
        {
            visible = false;
        }
        return visible;
    }

    private void showResults()
    {
        searchTileScrollinggroup.setVisibility( View.VISIBLE );
    }

    /**
     * Every edit path goes through updateQuery, so the display and the suggestions always follow
     * the query string.
     */
    private void sendKey ( char c )
    {
        query = query + c;
        updateQuery();
    }

    // Maps the on-screen keyboard button names to query edits.
    void sendKey ( String keyName )
    {
        if ( keyName.equals( "space_button" ) )
        {
            sendKey( ' ' );
        } else
        if ( keyName.equals( "delete_button" ) )
        {
            // Delete on an empty query does nothing, not even a refresh.
            if ( query.length() > 0 )
            {
                query = query.substring( 0, query.length() - 1 );
                updateQuery();
            }
        } else
        if ( keyName.equals( "123_key_button" ) )
        {
            // Switching layouts moves focus to the key that switches back, since the key that had
            // focus is now in a hidden group.
            letterKeyGroup.setVisibility( View.GONE );
            numbersKeyGroup.setVisibility( View.VISIBLE );
            abcKeyButton.requestFocus();
        } else
        if ( keyName.equals( "ABC_key_button" ) )
        {
            letterKeyGroup.setVisibility( View.VISIBLE );
            numbersKeyGroup.setVisibility( View.GONE );
            numbersKeyButton.requestFocus();
        } else
        if ( keyName.equals( "pound_key_button" ) )
        {
            sendKey( '#' );
        } else
        if ( keyName.equals( "dash_key_button" ) )
        {
            sendKey( '-' );
        } else
        if ( keyName.equals( "at_key_button" ) )
        {
            sendKey( '@' );
        } else
        if ( keyName.equals( "amp_key_button" ) )
        {
            sendKey( '&' );
        } else
        if ( keyName.equals( "dollar_key_button" ) )
        {
            sendKey( '$' );
        } else
        if ( keyName.equals( "perc_key_button" ) )
        {
            sendKey( '%' );
        } else
        {
            // Any other key types the first character of its name, as is, so a hypothetical key
            // named "k_key_button" types 'k'.
            sendKey( keyName.charAt( 0 ) );
        }
    }

    private void updateQuery()
    {
        resultsSampleLivetext.setText( query );
        String lowerQuery = query.toLowerCase();
        // The result tiles are hidden on every edit, so results from an earlier search are not
        // shown next to a changed query.
        hideResults();
        // Suggestions are only offered from the third character on.
        if ( query.length() >= 3 )
        {
            // Typing always returns the list to its first page. Example: "ra" only hides the
            // suggestions, while "raw" lists each term whose displayName contains "raw" in any
            // case.
            firstVisibleTerm = 0;
            activeTerms.clear();
            for ( VideoSearchTermModel model : (List<VideoSearchTermModel>)searchActivity.searchResults )
            {
                if ( model.displayName.toLowerCase().contains( lowerQuery ) )
                {
                    activeTerms.add( model );
                }
            }

            updateTerms();
        } else
        {
            firstVisibleTerm = 0;
            hideSuggestions();
        }
    }

    private void updateTerms()
    {
        if ( activeTerms.size() > 0 )
        {
            hitlistBgGroup.setVisibility( View.VISIBLE );
            hitlistHiliteGroup.setTranslationY( 0.0F );
            Rect rect = hitlistBgGroup.getFrame();
            // Background height is 20 plus one line height per shown term, capped at ten; with
            // lineDeltaY 30 and 4 terms it is 20 + 120 = 140.
            rect.bottom = rect.top + 20 + lineDeltaY * Math.min( -firstVisibleTerm + activeTerms.size(), 10 );
            hitlistBgGroup.setFrame( rect );
            int termIndex = firstVisibleTerm;
            int j = 0;
            for ( ; j < suggestions.length; j++ )
            {
                // The last line pages down, the first line pages up once scrolled.
                if ( j == -1 + suggestions.length )
                {
                    suggestions[j].setText( "more ..." );
                } else
                if ( j == 0 && firstVisibleTerm > 0 )
                {
                    suggestions[0].setText( "..." );
                } else
                if ( termIndex < activeTerms.size() )
                {
                    MXUILiveTextView line = suggestions[j];
                    String text;
                    if ( j < activeTerms.size() )
                    {
                        text = ( (VideoSearchTermModel)activeTerms.get( termIndex ) ).displayName;
                    } else
                    {
                        text = "";
                    }
                    line.setText( text );
                    // termIndex only advances on lines that show a term, so the "..." line does not
                    // use up a term.
                    termIndex++;
                }
                int visibility;
                MXUILiveTextView shownLine;
                if ( j < -firstVisibleTerm + activeTerms.size() )
                {
                    visibility = View.VISIBLE;
                } else
                {
                    visibility = View.GONE;
                }
                shownLine = suggestions[j];
                shownLine.setVisibility( visibility );
            }

        } else
        {
            hideSuggestions();
        }
    }

    /**
     * Always searches for exactly one term; the list goes into the bundle under "selectedTerms",
     * the key onCreateLoader reads.
     */
    final void doSearch ( VideoSearchTermModel model )
    {
        ArrayList terms = new ArrayList();
        terms.add( model );
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList( "selectedTerms", terms );
        StringBuffer buffer = new StringBuffer();
        for ( int i = 0; i < terms.size(); i++ )
        {
            if ( i > 0 )
            {
                buffer.append( ", " );
            }
            // The analytics label joins the terms' toString values with ", ".
            buffer.append( terms.get( i ) );
        }

        AnalyticsTracker.trackEvent( screenName, "Search Menu", "Search Terms", buffer.toString() );
        // Restarting loader 0, rather than just initialising it, makes each call run a new search;
        // the result comes back through onLoadFinished.
        searchActivity.getSupportLoaderManager().restartLoader( 0, bundle, this );
    }

    /**
     * activeTerms is left untouched, so the list can be redrawn later without filtering again.
     */
    final void hideSuggestions()
    {
        for ( int i = 0; i < suggestions.length; i++ )
        {
            suggestions[i].setVisibility( View.GONE );
        }

        hitlistBgGroup.setVisibility( View.GONE );
        hitlistHiliteGroup.setVisibility( View.GONE );
    }

    /**
     * line is the slot, not the term index.
     */
    final void onSelectTerm ( int line )
    {
        hideSuggestions();
        // When scrolled, line 0 holds "..." so the term index is shifted by one.
        int index = firstVisibleTerm > 0 ? ( firstVisibleTerm + line ) - 1 : line;
        term = (VideoSearchTermModel)activeTerms.get( index );
        // The query becomes the term's full displayName, so further key presses edit that text.
        query = term.displayName;
        resultsSampleLivetext.setText( query );
        (new StringBuilder( "----- onSelect done: ")).append( query ).append( ", " ).append( term.value ).append( ", " ).append( term.type );
        doSearch( term );
    }

    @Override
    public final void addButton ( MXUIButton button, String name, Field field )
    {
        super.addButton( button, name, field );
        // Key buttons are those named with a "key_button" suffix plus the space and delete
        // buttons; viewDidLoad later puts all of them in keyGroup.
        if ( name.endsWith( "key_button" ) || name.equals( "space_button" ) || name.equals( "delete_button" ) )
        {
            keyButtons.add( (LiveTextButton)button );
            button.setOnClickListener( keyOnClick );
            button.setScaleX( LETTER_SMALL_SCALE );
            button.setScaleY( LETTER_SMALL_SCALE );
            button.setOnFocusChangeListener( new KeyFocusListener(this) );
            if ( name.equals( "123_key_button" ) )
            {
                numbersKeyButton = button;
            } else
            if ( name.equals( "ABC_key_button" ) )
            {
                abcKeyButton = button;
            } else
            if ( name.equals( "space_button" ) )
            {
                spaceButton = button;
            } else
            if ( name.equals( "delete_button" ) )
            {
                // The first delete button registered becomes backspaceButton1 and any later one
                // backspaceButton2; onKeyDown checks both.
                if ( backspaceButton1 == null )
                {
                    backspaceButton1 = button;
                } else
                {
                    backspaceButton2 = button;
                }
            }
        }
    }

    @Override
    public final Class classForViewNamed ( String name )
    {
        Class viewClass;
        // The five result tile groups are created as SearchItemView, which initTiles casts them
        // to.
        if ( name.equals( "search_tile_group" ) || name.equals( "search_tile_2_group" ) || name.equals( "search_tile_3_group" ) || name.equals( "search_tile_4_group" ) || name.equals( "search_tile_5_group" ) )
        {
            viewClass = SearchItemView.class;
        } else
        {
            viewClass = super.classForViewNamed( name );
        }
        return viewClass;
    }

    /**
     * Replaces each placeholder tile with a fresh SearchItemView built from the template, keeping
     * its layer info, frame and layout params. The click and focus listeners carry the slot index,
     * and frames keeps each tile's starting rect. Tiles start hidden until fillTiles fills them.
     * At least five tiles are needed because tiles[3] and tiles[4] set the spacing.
     */
    @Override
    protected final void initTiles ( ViewGroup parent, SubShowsItemView template, String buttonName )
    {
        tilesFocusGroup = new FocusGroup();
        for ( int i = 0; i < tiles.length; i++ )
        {
            SearchItemView oldTile = (SearchItemView)tiles[i];
            oldTile.removeFromSuperview();
            SearchItemView tile = new SearchItemView( template );
            tile.setLayerInfo( oldTile.layerInfo );
            tile.setFrame( oldTile.layerInfo.frame );
            tile.setLayoutParams( oldTile.getLayoutParams() );
            ImageButton button = (ImageButton)tile.findSubviewNamed( buttonName );
            button.setOnClickListener( new TileClickListener(this, i) );
            button.setOnFocusChangeListener( new TileFocusListener(this, i) );
            tilesFocusGroup.trackFocus( button );
            tile.initializeViewReferences();
            parent.addView( tile );
            tiles[i] = tile;
            frames[i] = new Rect( tile.getFrame() );
            tile.setVisibility( View.GONE );
        }

        // Tile spacing: with tile 3 at left 300 and tile 4 at left 400, xDistance is 100.
        xDistance = tiles[4].layerInfo.frame.left - tiles[3].layerInfo.frame.left;
        parent.setClipChildren( false );
        rightTempTile = new SearchItemView( tiles[4] );
        rightTempTile.setClipChildren( false );
        MXUILayerInfo rightInfo = new MXUILayerInfo();
        // The right spare tile sits on the last tile's frame.
        rightInfo.frame = tiles[-1 + tiles.length].layerInfo.frame;
        rightInfo.layer = tiles[0].layer;
        rightTempTile.setLayerInfo( rightInfo );
        rightTempTile.setFrame( rightInfo.frame );
        parent.addView( rightTempTile );
        rightTempTile.setVisibility( View.GONE );
        leftTempTile = new SearchItemView( tiles[0] );
        MXUILayerInfo leftInfo = new MXUILayerInfo();
        leftInfo.frame = tiles[0].layerInfo.frame;
        Rect rect = leftInfo.frame;
        // The left spare tile sits one spacing left of tile 0; with tile 0 at 40 to 240 and
        // xDistance 100 it spans -60 to 140.
        rect.left = rect.left - xDistance;
        Rect rect1 = leftInfo.frame;
        rect1.right = rect1.right - xDistance;
        leftInfo.layer = tiles[0].layer;
        leftTempTile.setLayerInfo( leftInfo );
        leftTempTile.setFrame( leftInfo.frame );
        parent.addView( leftTempTile );
        leftTempTile.setVisibility( View.GONE );
        if ( leftArrow != null )
        {
            leftArrow.setHidden( true );
        }
        if ( rightArrow != null )
        {
            rightArrow.setHidden( true );
        }
        setParentClipping( parent );
    }

    @Override
    public final Loader onCreateLoader ( int id, Bundle bundle )
    {
        // The list is the one doSearch placed in the bundle, so this loader is only created
        // through doSearch.
        List list = bundle.getParcelableArrayList( "selectedTerms" );
        (new StringBuilder( "onCreateLoader: #terms = ")).append( list.size() );
        return new SearchLoader( getActivity(), list );
    }

    /**
     * Returns true when the key is consumed. While inAnimation is set, Up is consumed without
     * acting and other keys are handled as usual; any key not handled below goes to the base
     * class.
     */
    @Override
    public final boolean onKeyDown ( int keyCode, KeyEvent event )
    {
        boolean handled = true;
        if ( !inAnimation || keyCode != KeyEvent.KEYCODE_DPAD_UP )
        {
            switch ( keyCode )
            {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up from the keyboard goes back to whichever top navigation item last had focus.
                if ( keyGroup.hasAnyFocus() && topNavFocusGroup.requestFocusOnFocused() )
                {
                    return handled;
                }
                if ( suggestions[1].hasFocus() && firstVisibleTerm > 0 )
                {
                    if ( firstVisibleTerm > 10 )
                    {
                        firstVisibleTerm = -7 + firstVisibleTerm;
                    } else
                    {
                        firstVisibleTerm = -8 + firstVisibleTerm;
                    }
                    updateTerms();
                    suggestions[8].requestFocus();
                    return handled;
                }
                if ( tilesFocusGroup.hasAnyFocus() && searchInputBoxButton.requestFocus() )
                {
                    return handled;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                if ( topNavFocusGroup.hasAnyFocus() && keyGroup.requestFocusOnFocused() )
                {
                    return handled;
                }
                // Down from the search box first tries the tile that last had focus, then the
                // first suggestion when there are terms and no results are shown, then the first
                // tile if results are shown.
                if ( searchInputBoxButton.hasFocus() )
                {
                    if ( tilesFocusGroup.requestFocusOnFocused() )
                    {
                        return handled;
                    }
                    if ( activeTerms.size() > 0 && !isResultsVisible() && suggestions[0].requestFocus() )
                    {
                        return handled;
                    }
                    if ( isResultsVisible() )
                    {
                        tiles[0].requestFocus();
                        return handled;
                    }
                    break;
                }
                if ( suggestions[8].hasFocus() && activeTerms.size() > 10 )
                {
                    if ( firstVisibleTerm > 0 )
                    {
                        firstVisibleTerm = 7 + firstVisibleTerm;
                        suggestions[1].requestFocus();
                    } else
                    {
                        firstVisibleTerm = 8 + firstVisibleTerm;
                        suggestions[1].requestFocus();
                    }
                    updateTerms();
                    return handled;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left is consumed inside the suggestions, so focus cannot leave the list
                // sideways.
                if ( suggestionsGroup.hasAnyFocus() )
                {
                    return handled;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Right is consumed inside the suggestions and on either delete button, so focus
                // does not move past them.
                if ( suggestionsGroup.hasAnyFocus() || backspaceButton1.hasFocus() || backspaceButton2.hasFocus() )
                {
                    return handled;
                }
                break;

            default:
                break;
            }
            handled = super.onKeyDown( keyCode, event );
        }
        return handled;
    }

    /**
     * A null result changes nothing. An error shows the no-results message and empties the tiles.
     * Success shows the result group, loads the shows and sets firstVisibleTile to 0 so they show
     * from the first one. Both non-null cases refill the tiles.
     */
    public final void onLoadFinished ( Loader loader, ServiceResult result )
    {
        if ( result != null )
        {
            if ( result.error != null )
            {
                searchActivity.controller.onError( ServerMessages.getServerMessage( "error_no_results_title" ), ServerMessages.getServerMessage( "error_no_results" ), view );
                setShows( new ArrayList() );
            } else
            {
                (new StringBuilder( "result: ")).append( ( (List)result.data ).size() );
                showResults();
                setShows( (List)result.data );
                firstVisibleTile = 0;
            }
            fillTiles( true );
        }
    }

    @Override
    public final void onLoadFinished ( Loader loader, Object data )
    {
        // Adapts the raw LoaderCallbacks signature to the typed overload above.
        onLoadFinished( loader, (ServiceResult)data );
    }

    @Override
    public final void onLoaderReset ( Loader loader )
    {
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Records the parental control flag so onResume can tell whether it changed while paused.
        currentPCon = appContext.isParentalControlOn();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        boolean changed;
        if ( currentPCon != appContext.isParentalControlOn() )
        {
            changed = true;
        } else
        {
            changed = false;
        }
        // Repeat the last search if the setting changed while paused.
        if ( changed && isResultsVisible() && term != null )
        {
            doSearch( term );
        }
    }

    @Override
    protected final void onTileClick ( int index )
    {
        VideoAssetModel show = tiles[index].getVideoShow();
        (new StringBuilder( "----- onTileClick: ")).append( index ).append( ", " ).append( show.slug ).append( ", " ).append( show.getRating() );
        // The show model goes in the "show" extra and its title in "contend_id";
        // startActivityResult starts the activity.
        Intent intent = new Intent( getActivity(), ShowLaunchActivity.class );
        intent.putExtra( "show", show );
        intent.putExtra( "contend_id", show.title );
        startActivityResult( intent );
    }

    /**
     * Order matters: tiles must be filled before initTiles replaces them, and keyGroup reads the
     * buttons addButton collected. At the end only the letter keys are visible, with no tiles or
     * suggestions, and focus is on the search button.
     */
    @Override
    public final void viewDidLoad()
    {
        super.viewDidLoad();
        searchInputBoxButton.setOnFocusChangeListener( new SearchIconFocusListener(this) );
        tiles = new ShowsItemView[5];
        tiles[0] = searchTileGroup;
        tiles[1] = searchTile2Group;
        tiles[2] = searchTile3Group;
        tiles[3] = searchTile4Group;
        tiles[4] = searchTile5Group;
        ViewGroup parent = (ViewGroup)searchTileGroup.getParent();
        initTiles( parent, searchTileGroup, "search_tile_button" );
        keyGroup = new FocusGroup();
        for ( MXUIButton button : (List<MXUIButton>)keyButtons )
        {
            keyGroup.trackFocus( button );
        }
        // Clipping is turned off and each key group grows by 10 on the right and bottom, so keys
        // that are scaled up or shifted 10 by KeyFocusListener are not cut off.
        letterKeyGroup.setClipChildren( false );
        Rect rect = letterKeyGroup.getFrame();
        rect.bottom = 10 + rect.bottom;
        rect.right = 10 + rect.right;
        letterKeyGroup.setFrame( rect );
        numbersKeyGroup.setClipChildren( false );
        Rect numbersRect = numbersKeyGroup.getFrame();
        numbersRect.bottom = 10 + numbersRect.bottom;
        numbersRect.right = 10 + numbersRect.right;
        numbersKeyGroup.setFrame( numbersRect );
        resultsSampleLivetext.setMaxLines( 1 );
        resultsSampleLivetext.setText( "" );
        // One line height, taken from the highlight bar, sets both the spacing of the suggestion
        // lines and the step SuggestionFocusListener moves the highlight by.
        lineDeltaY = hitlistHiliteGroup.getFrame().bottom - hitlistHiliteGroup.getFrame().top;
        suggestionsGroup = new FocusGroup();
        // Clone the template text view into one line per suggestion slot.
        ViewGroup suggestionParent = (ViewGroup)searchResultsLivetext.getParent();
        int top = searchResultsLivetext.getFrame().top;
        for ( int j = 0; j < suggestions.length; j++ )
        {
            MXUILiveTextView line = new MXUILiveTextView( getActivity(), searchResultsLivetext );
            Rect lineRect = new Rect( searchResultsLivetext.getFrame() );
            lineRect.top = top + j * lineDeltaY;
            lineRect.bottom = lineRect.top + lineDeltaY;
            line.setFrame( lineRect );
            line.setText( (new StringBuilder( "line ")).append( j ).toString() );
            line.setFocusable( true );
            line.setVisibility( View.GONE );
            line.setOnFocusChangeListener( SuggestionFocusListener.withIndex( new SuggestionFocusListener(this), j ) );
            line.setOnClickListener( SuggestionClickListener.withIndex( new SuggestionClickListener(this), j ) );
            suggestionParent.addView( line );
            suggestions[j] = line;
            suggestionsGroup.trackFocus( line );
        }

        // The template is only a source for the clones and is removed once they exist.
        searchResultsLivetext.removeFromSuperview();
        searchButton.setEnabled( true );
        searchButton.requestFocus();
        numbersKeyGroup.setVisibility( View.GONE );
        searchTileScrollinggroup.setVisibility( View.GONE );
        hitlistBgGroup.setVisibility( View.GONE );
        hitlistHiliteGroup.setVisibility( View.GONE );
    }

    private static final float LETTER_SMALL_SCALE = 0.7F;
    private static final float LETTER_YTRANS = 10.0F;
    private static final int MAX_SUGGEST = 10;
    public MXUIButton abcKeyButton;
    public MXUIButton backspaceButton1;
    public MXUIButton backspaceButton2;
    private boolean currentPCon;
    /**
     * Index in activeTerms of the term on the first line of the current page; updateQuery resets
     * it and onKeyDown pages it.
     */
    private int firstVisibleTerm;
    public MXUIView hitlistBgGroup;
    public MXUIView hitlistHiliteGroup;
    private FocusGroup keyGroup;
    private List keyButtons = new ArrayList();
    /**
     * Ten slots, which the cap in updateTerms and the line indices 1 and 8 in onKeyDown rely on.
     */
    private MXUILiveTextView suggestions[] = new MXUILiveTextView[10];
    public View.OnClickListener onSearchInputBox = new SearchButtonClickListener(this);
    /**
     * The terms matching the current query, rebuilt by updateQuery from the third character on.
     */
    private List activeTerms = new ArrayList();
    private String query = "";
    private View.OnClickListener keyOnClick = new SearchKeyClickListener(this);
    public MXUIView letterKeyGroup;
    /**
     * Package-private because SuggestionFocusListener reads it.
     */
    int lineDeltaY;
    public MXUIView magSearchIconGroup;
    public MXUIButton numbersKeyButton;
    public MXUIView numbersKeyGroup;
    public MXUIView resultsTextGroup;
    public MXUILiveTextView resultsSampleLivetext;
    public MXUIButton searchInputBoxButton;
    public MXUILiveTextView searchResultsLivetext;
    public SearchItemView searchTile2Group;
    public SearchItemView searchTile3Group;
    public SearchItemView searchTile4Group;
    public SearchItemView searchTile5Group;
    public SearchItemView searchTileGroup;
    public MXUIScrollView searchTileScrollinggroup;
    private FocusGroup suggestionsGroup;
    public MXUIButton spaceButton;
    private VideoSearchTermModel term;
    final SearchActivity searchActivity;
}
