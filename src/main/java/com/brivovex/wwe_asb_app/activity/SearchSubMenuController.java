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

/**
 * Search screen. Runs an on-screen keyboard, a paged list of up to 10 suggestion lines and a row
 * of five result tiles.
 */
final class SearchSubMenuController extends TileController
    implements LoaderManager.LoaderCallbacks
{

    public SearchSubMenuController ( SearchActivity owner, Activity activity, String s )
    {
        super( activity, s );
        searchActivity = owner;
        screenName = "Search Sub Menu";
        screenCat = "Search Nav";
    }

    static void access$200 ( SearchSubMenuController controller, String s )
    {
        controller.sendKey( s );
    }

    /**
     * INVISIBLE (4) keeps the group's space in the layout. viewDidLoad starts it at GONE (8).
     * isResultsVisible treats both as hidden.
     */
    private void hideResults()
    {
        searchTileScrollinggroup.setVisibility( 4 );
    }

    private boolean isResultsVisible()
    {
        boolean flag;
        if ( searchTileScrollinggroup.getVisibility() == 0 )
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    private void showResults()
    {
        searchTileScrollinggroup.setVisibility( 0 );
    }

    /**
     * Every edit goes through updateQuery, so the suggestions always match the current text.
     */
    private void sendKey ( char c )
    {
        query = query + c;
        updateQuery();
    }

    // Maps the on-screen keyboard button names to query edits.
    private void sendKey ( String s )
    {
        if ( s.equals( "space_button" ) )
        {
            // An unmatched name falls through to its first character. So a letter key's name must
            // start with that letter.
            sendKey( ' ' );
        } else
        if ( s.equals( "delete_button" ) )
        {
            // Delete on an empty query does nothing.
            if ( query.length() > 0 )
            {
                query = query.substring( 0, query.length() - 1 );
                updateQuery();
            }
        } else
        if ( s.equals( "123_key_button" ) )
        {
            // Switching keyboards moves focus to the button that switches back. The hidden group's
            // keys are GONE and cannot hold focus.
            letterKeyGroup.setVisibility( 8 );
            numbersKeyGroup.setVisibility( 0 );
            abcKeyButton.requestFocus();
        } else
        if ( s.equals( "ABC_key_button" ) )
        {
            letterKeyGroup.setVisibility( 0 );
            numbersKeyGroup.setVisibility( 8 );
            numbersKeyButton.requestFocus();
        } else
        if ( s.equals( "pound_key_button" ) )
        {
            sendKey( '#' );
        } else
        if ( s.equals( "dash_key_button" ) )
        {
            sendKey( '-' );
        } else
        if ( s.equals( "at_key_button" ) )
        {
            sendKey( '@' );
        } else
        if ( s.equals( "amp_key_button" ) )
        {
            sendKey( '&' );
        } else
        if ( s.equals( "dollar_key_button" ) )
        {
            sendKey( '$' );
        } else
        if ( s.equals( "perc_key_button" ) )
        {
            sendKey( '%' );
        } else
        {
            sendKey( s.charAt( 0 ) );
        }
    }

    /**
     * Any edit hides the result tiles until a new search finishes.
     */
    private void updateQuery()
    {
        resultsSampleLivetext.setText( query );
        String s = query.toLowerCase();
        hideResults();
        // Suggestions are only offered from the third character on.
        if ( query.length() >= 3 )
        {
            // Filtering restarts at the top of the list. The match is case-insensitive and finds
            // the query anywhere in the display name.
            firstVisibleTerm = 0;
            activeTerms.clear();
            for ( VideoSearchTermModel model : (List<VideoSearchTermModel>)searchActivity.searchResults )
            {
                if ( model.displayName.toLowerCase().contains( s ) )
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
            hitlistBgGroup.setVisibility( 0 );
            hitlistHiliteGroup.setTranslationY( 0.0F );
            Rect rect = hitlistBgGroup.getFrame();
            // The background fits the remaining terms plus 20 px, capped at 10 lines. For example,
            // 4 terms with lineDeltaY 30 give 20 + 4*30 = 140 px.
            rect.bottom = rect.top + 20 + lineDeltaY * Math.min( -firstVisibleTerm + activeTerms.size(), 10 );
            hitlistBgGroup.setFrame( rect );
            int i = firstVisibleTerm;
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
                if ( i < activeTerms.size() )
                {
                    MXUILiveTextView line = suggestions[j];
                    String s;
                    if ( j < activeTerms.size() )
                    {
                        s = ( (VideoSearchTermModel)activeTerms.get( i ) ).displayName;
                    } else
                    {
                        s = "";
                    }
                    line.setText( s );
                    // i only advances on lines that show a term, so the "..." line does not use up
                    // a term.
                    i++;
                }
                int k;
                MXUILiveTextView shownLine;
                // Lines past the last remaining term are GONE, so focus cannot land on them.
                if ( j < -firstVisibleTerm + activeTerms.size() )
                {
                    k = 0;
                } else
                {
                    k = 8;
                }
                shownLine = suggestions[j];
                shownLine.setVisibility( k );
            }

        } else
        {
            hideSuggestions();
        }
    }

    /**
     * Always searches for exactly one term. The list is joined with ", " only for the analytics
     * label.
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
            buffer.append( terms.get( i ) );
        }

        AnalyticsTracker.trackEvent( screenName, "Search Menu", "Search Terms", buffer.toString() );
        // The bundle key must match the one read in onCreateLoader. Results arrive in
        // onLoadFinished below.
        searchActivity.getSupportLoaderManager().restartLoader( 0, bundle, this );
    }

    final void hideSuggestions()
    {
        for ( int i = 0; i < suggestions.length; i++ )
        {
            suggestions[i].setVisibility( 8 );
        }

        hitlistBgGroup.setVisibility( 8 );
        hitlistHiliteGroup.setVisibility( 8 );
    }

    /**
     * i is the line slot, not the term index.
     */
    final void onSelectTerm ( int i )
    {
        hideSuggestions();
        // When scrolled, line 0 holds "..." so the term index is shifted by one.
        int index = firstVisibleTerm > 0 ? ( firstVisibleTerm + i ) - 1 : i;
        term = (VideoSearchTermModel)activeTerms.get( index );
        query = term.displayName;
        resultsSampleLivetext.setText( query );
        (new StringBuilder( "----- onSelect done: ")).append( query ).append( ", " ).append( term.value ).append( ", " ).append( term.type );
        doSearch( term );
    }

    @Override
    public final void addButton ( MXUIButton button, String s, Field field )
    {
        super.addButton( button, s, field );
        // Keys shrink to 0.7 here. KeyFocusListener grows the focused key back to 1.0.
        if ( s.endsWith( "key_button" ) || s.equals( "space_button" ) || s.equals( "delete_button" ) )
        {
            keyButtons.add( (LiveTextButton)button );
            button.setOnClickListener( keyOnClick );
            button.setScaleX( 0.7F );
            button.setScaleY( 0.7F );
            button.setOnFocusChangeListener( new KeyFocusListener(this) );
            if ( s.equals( "123_key_button" ) )
            {
                numbersKeyButton = button;
            } else
            if ( s.equals( "ABC_key_button" ) )
            {
                abcKeyButton = button;
            } else
            if ( s.equals( "space_button" ) )
            {
                spaceButton = button;
            } else
            if ( s.equals( "delete_button" ) )
            {
                // There are two delete buttons. The first one registered becomes backspaceButton1.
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
    public final Class classForViewNamed ( String s )
    {
        Class viewClass;
        // These five layer names get SearchItemView, so initTiles can cast tiles to it.
        if ( s.equals( "search_tile_group" ) || s.equals( "search_tile_2_group" ) || s.equals( "search_tile_3_group" ) || s.equals( "search_tile_4_group" ) || s.equals( "search_tile_5_group" ) )
        {
            viewClass = SearchItemView.class;
        } else
        {
            viewClass = super.classForViewNamed( s );
        }
        return viewClass;
    }

    /**
     * Replaces each tile from the layout with a fresh SearchItemView built from the template, in
     * the same frame. It then adds two hidden spare tiles used for sliding. Needs at least five
     * tiles, because tiles[4] is read directly.
     */
    @Override
    protected final void initTiles ( ViewGroup parent, SubShowsItemView template, String s )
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
            ImageButton button = (ImageButton)tile.findSubviewNamed( s );
            button.setOnClickListener( new TileClickListener(this, i) );
            button.setOnFocusChangeListener( new TileFocusListener(this, i) );
            // Focus is tracked per tile, so DPAD_DOWN from the input box can return to the last
            // focused tile.
            tilesFocusGroup.trackFocus( button );
            tile.initializeViewReferences();
            parent.addView( tile );
            tiles[i] = tile;
            frames[i] = new Rect( tile.getFrame() );
            tile.setVisibility( 8 );
        }

        // The spacing between adjacent tiles. It sets the left spare's offset.
        xDistance = tiles[4].layerInfo.frame.left - tiles[3].layerInfo.frame.left;
        // Clipping is off so tiles and spares can draw past the parent's bounds while scaled or
        // sliding.
        parent.setClipChildren( false );
        rightTempTile = new SearchItemView( tiles[4] );
        rightTempTile.setClipChildren( false );
        MXUILayerInfo rightInfo = new MXUILayerInfo();
        rightInfo.frame = tiles[-1 + tiles.length].layerInfo.frame;
        rightInfo.layer = tiles[0].layer;
        rightTempTile.setLayerInfo( rightInfo );
        rightTempTile.setFrame( rightInfo.frame );
        parent.addView( rightTempTile );
        rightTempTile.setVisibility( 8 );
        leftTempTile = new SearchItemView( tiles[0] );
        MXUILayerInfo leftInfo = new MXUILayerInfo();
        leftInfo.frame = tiles[0].layerInfo.frame;
        Rect rect = leftInfo.frame;
        // The left spare sits one spacing to the left of tile 0, so it can slide into slot 0.
        rect.left = rect.left - xDistance;
        Rect rect1 = leftInfo.frame;
        rect1.right = rect1.right - xDistance;
        leftInfo.layer = tiles[0].layer;
        leftTempTile.setLayerInfo( leftInfo );
        leftTempTile.setFrame( leftInfo.frame );
        parent.addView( leftTempTile );
        leftTempTile.setVisibility( 8 );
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
    public final Loader onCreateLoader ( int i, Bundle bundle )
    {
        // Expects the bundle built in doSearch.
        List list = bundle.getParcelableArrayList( "selectedTerms" );
        (new StringBuilder( "onCreateLoader: #terms = ")).append( list.size() );
        return new SearchLoader( getActivity(), list );
    }

    @Override
    public final boolean onKeyDown ( int i, KeyEvent event )
    {
        boolean flag = true;
        // While a tile animation runs, DPAD_UP is consumed and ignored. Other keys are handled as
        // usual.
        if ( !inAnimation || i != 19 )
        {
            switch ( i )
            {
            case 19: // DPAD_UP
                if ( keyGroup.hasAnyFocus() && topNavFocusGroup.requestFocusOnFocused() )
                {
                    return flag;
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
                    return flag;
                }
                // From the tiles, UP goes to the input box.
                if ( tilesFocusGroup.hasAnyFocus() && searchInputBoxButton.requestFocus() )
                {
                    return flag;
                }
                break;

            case 20: // DPAD_DOWN
                if ( topNavFocusGroup.hasAnyFocus() && keyGroup.requestFocusOnFocused() )
                {
                    return flag;
                }
                // From the input box, DOWN goes to the last focused tile if there is one.
                // Otherwise it goes to the suggestions when they show, else to the first tile.
                if ( searchInputBoxButton.hasFocus() )
                {
                    if ( tilesFocusGroup.requestFocusOnFocused() )
                    {
                        return flag;
                    }
                    if ( activeTerms.size() > 0 && !isResultsVisible() && suggestions[0].requestFocus() )
                    {
                        return flag;
                    }
                    if ( isResultsVisible() )
                    {
                        tiles[0].requestFocus();
                        return flag;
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
                    return flag;
                }
                break;

            case 21: // DPAD_LEFT
                // Focus cannot leave the suggestion list to the left.
                if ( suggestionsGroup.hasAnyFocus() )
                {
                    return flag;
                }
                break;

            case 22: // DPAD_RIGHT
                // Focus cannot move right out of the suggestions or off either delete key.
                if ( suggestionsGroup.hasAnyFocus() || backspaceButton1.hasFocus() || backspaceButton2.hasFocus() )
                {
                    return flag;
                }
                break;

            default:
                break;
            }
            flag = super.onKeyDown( i, event );
        }
        return flag;
    }

    /**
     * A null result changes nothing. An error shows a message and empties the tiles. Either
     * non-null case redraws the tiles.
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
                // New results start at the first tile.
                firstVisibleTile = 0;
            }
            fillTiles( true );
        }
    }

    @Override
    public final void onLoadFinished ( Loader loader, Object obj )
    {
        onLoadFinished( loader, (ServiceResult)obj );
    }

    @Override
    public final void onLoaderReset ( Loader loader )
    {
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Snapshot of the parental control setting, compared on resume.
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
        (new StringBuilder( "----- onResume, term: ")).append( term ).append( ", pc changed: " ).append( changed );
        // Repeat the last search if the setting changed while paused.
        if ( changed && isResultsVisible() && term != null )
        {
            doSearch( term );
        }
    }

    @Override
    protected final void onTileClick ( int i )
    {
        VideoAssetModel show = tiles[i].getVideoShow();
        (new StringBuilder( "----- onTileClick: ")).append( i ).append( ", " ).append( show.slug ).append( ", " ).append( show.getRating() );
        Intent intent = new Intent( getActivity(), ShowLaunchActivity.class );
        intent.putExtra( "show", show );
        intent.putExtra( "contend_id", show.title );
        startActivityResult( intent );
    }

    @Override
    public final void viewDidLoad()
    {
        super.viewDidLoad();
        // The magnifier icon hides while the input box has focus.
        searchInputBoxButton.setOnFocusChangeListener( new SearchIconFocusListener(this) );
        // Exactly five tiles. initTiles reads tiles[4].
        tiles = new ShowsItemView[5];
        tiles[0] = searchTileGroup;
        tiles[1] = searchTile2Group;
        tiles[2] = searchTile3Group;
        tiles[3] = searchTile4Group;
        tiles[4] = searchTile5Group;
        ViewGroup parent = (ViewGroup)searchTileGroup.getParent();
        String s = "search_tile_button";
        initTiles( parent, searchTileGroup, s );
        keyGroup = new FocusGroup();
        for ( MXUIButton button : (List<MXUIButton>)keyButtons )
        {
            keyGroup.trackFocus( button );
        }
        letterKeyGroup.setClipChildren( false );
        Rect rect = letterKeyGroup.getFrame();
        // Enlarged by 10 px to the right and bottom, with clipping off. This leaves room for a
        // focused key's growth and 10 px drop.
        rect.bottom = 10 + rect.bottom;
        rect.right = 10 + rect.right;
        letterKeyGroup.setFrame( rect );
        numbersKeyGroup.setClipChildren( false );
        Rect rect1 = numbersKeyGroup.getFrame();
        rect1.bottom = 10 + rect1.bottom;
        rect1.right = 10 + rect1.right;
        numbersKeyGroup.setFrame( rect1 );
        resultsSampleLivetext.setMaxLines( 1 );
        resultsSampleLivetext.setText( "" );
        // One suggestion line's height. The same step spaces the lines, sizes the background and
        // moves the highlight.
        lineDeltaY = hitlistHiliteGroup.getFrame().bottom - hitlistHiliteGroup.getFrame().top;
        suggestionsGroup = new FocusGroup();
        // Clone the template text view into one line per suggestion slot.
        ViewGroup suggestionParent = (ViewGroup)searchResultsLivetext.getParent();
        int i = searchResultsLivetext.getFrame().top;
        for ( int j = 0; j < suggestions.length; j++ )
        {
            MXUILiveTextView line = new MXUILiveTextView( getActivity(), searchResultsLivetext );
            Rect rect2 = new Rect( searchResultsLivetext.getFrame() );
            // Line j sits j line heights below the template's top.
            rect2.top = i + j * lineDeltaY;
            rect2.bottom = rect2.top + lineDeltaY;
            line.setFrame( rect2 );
            line.setText( (new StringBuilder( "line ")).append( j ).toString() );
            line.setFocusable( true );
            line.setVisibility( 8 );
            // Each listener is told its line slot before it is attached.
            line.setOnFocusChangeListener( SuggestionFocusListener.access$3700( new SuggestionFocusListener(this), j ) );
            line.setOnClickListener( SuggestionClickListener.access$3700( new SuggestionClickListener(this), j ) );
            suggestionParent.addView( line );
            suggestions[j] = line;
            suggestionsGroup.trackFocus( line );
        }

        // The template only supplied the style and position for the cloned lines.
        searchResultsLivetext.removeFromSuperview();
        searchButton.setEnabled( true );
        searchButton.requestFocus();
        numbersKeyGroup.setVisibility( 8 );
        searchTileScrollinggroup.setVisibility( 8 );
        hitlistBgGroup.setVisibility( 8 );
        hitlistHiliteGroup.setVisibility( 8 );
    }

    private static final float LETTER_SMALL_SCALE = 0.7F;
    private static final float LETTER_YTRANS = 10.0F;
    private static final int MAX_SUGGEST = 10;
    public MXUIButton abcKeyButton;
    public MXUIButton backspaceButton1;
    public MXUIButton backspaceButton2;
    private boolean currentPCon;
    private int firstVisibleTerm;
    public MXUIView hitlistBgGroup;
    public MXUIView hitlistHiliteGroup;
    private FocusGroup keyGroup;
    private List keyButtons = new ArrayList();
    private MXUILiveTextView suggestions[] = new MXUILiveTextView[10];
    public View.OnClickListener onSearchInputBox = new SearchButtonClickListener(this);
    private List activeTerms = new ArrayList();
    private String query = "";
    private View.OnClickListener keyOnClick = new SearchKeyClickListener(this);
    public MXUIView letterKeyGroup;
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
