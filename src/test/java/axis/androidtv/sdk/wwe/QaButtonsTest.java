package axis.androidtv.sdk.wwe;

import static org.junit.Assert.assertFalse;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;

import java.util.List;

/**
 * The QA buttons of the player controls stay hidden on a page that is not the player page (only
 * that one runs QaTokenHelper): stubs/data/catalogue-faults.json serves /faults/featured, a
 * Category page with a Player entry; the stand-in's config enables no QA map either.
 */
public class QaButtonsTest extends JobTestBase {

    @Test
    public void playerControlsOutsideThePlayerPageHideTheQaButtons() throws Exception {
        launch(a -> a instanceof WWEMainActivity && Screens.texts(a.getWindow().getDecorView()).contains("New episodes"));
        WWEMainActivity main = (WWEMainActivity) showing;
        main.pageActions.changePage("/faults/featured", false);
        Screens.follow(main, null, a -> a.findViewById(R.id.exo_controller) != null && a.findViewById(R.id.exo_controller).isShown());
        List<String> texts = Screens.texts(main.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Delete refresh token") || texts.contains("Reset access token"));
    }
}
