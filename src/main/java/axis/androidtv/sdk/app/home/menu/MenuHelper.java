/*
 * Holds everything the menu views need: the inflater, the sub-menu panel and its scroll view, the
 * click listeners, the current environment and the list of navigation entries. The chained setters
 * each return this, so callers can configure it in one expression, and MenuLinearLayout.init then
 * reads the values back through the getters. The setters therefore have to be called before init.
 * The constructor builds the entry list straight away from the view model's navigation. Sign-out,
 * language and environment clicks are pushed through a relay as MenuEvent pairs rather than
 * through the listeners.
 */
package axis.androidtv.sdk.app.home.menu;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Navigation;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.List;

/**
 * MenuHelper stores all the parameters needed for creating menus on the fly.
 * Should be used with {@link MenuLinearLayout}.
 */
public class MenuHelper {
    private LayoutInflater inflater;

    private ScrollView subMenuScrollView;
    private LinearLayout subMenuLayout;
    private List<NavEntry> navEntries;
    private ApptvViewModel apptvViewModel;
    private String currentEnv;
    private String footerName;

    /**
     * Values emitted on menuRelay. MenuLinearLayout sends each of them with a null second element.
     */
    public enum MenuEvent {
        SWITCH_ENV_CLICKED, CHANGE_LANGUAGE_CLICKED, SIGN_OUT_CLICKED
    }

    /**
     * Receives only the path of a clicked sub-menu item or link.
     */
    private Action1<String> onSubMenuClickListener;

    /**
     * Receives the label first and then the path of a clicked top-level category.
     */
    private Action2<String, String> onMenuClickListener;
    /**
     * Created once in the constructor, so every subscriber to getMenuRelay shares the same stream
     * of menu events.
     */
    private PublishRelay<Pair<MenuEvent, String>> menuRelay;

    public MenuHelper(ApptvViewModel viewModel) {
        this.apptvViewModel = viewModel;
        menuRelay = PublishRelay.create();
        // Runs from the constructor, so the view model must already hold its navigation when this
        // helper is created.
        initNavEntryList();
    }

    public PublishRelay<Pair<MenuEvent, String>> getMenuRelay() {
        return menuRelay;
    }

    public MenuHelper subMenuLayout(LinearLayout subMenuLayout) {
        this.subMenuLayout = subMenuLayout;
        return this;
    }

    public LinearLayout getSubMenuLayout() {
        return subMenuLayout;
    }

    public MenuHelper subMenuScrollView(ScrollView scrollView) {
        this.subMenuScrollView = scrollView;
        return this;
    }

    public ScrollView getSubMenuScrollView() {
        return subMenuScrollView;
    }

    public MenuHelper inflater(LayoutInflater inflater) {
        this.inflater = inflater;
        return this;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public MenuHelper currentEnv(String currentEnv) {
        this.currentEnv = currentEnv;
        return this;
    }

    public String getCurrentEnv() {
        return currentEnv;
    }

    /**
     * Falls back to a fixed default address when no environment has been set. Otherwise the
     * address is built by EnvironmentUtils from the environment name.
     */
    public String getCurrentEnvLink() {
        if (StringUtils.isNull(getCurrentEnv())) {
            return "https://cdn.streaming.example/api";
        }
        return EnvironmentUtils.getBaseEnvPath(getCurrentEnv(), false, "platform.example/api/");
    }

    public String getFooterName() {
        return footerName;
    }

    public boolean isSessionAuthorized() {
        return apptvViewModel.isSessionAuthorized();
    }

    public String getLanguageName() {
        return apptvViewModel.getCurrentLanguageName();
    }

    public List<NavEntry> getNavEntries() {
        return navEntries;
    }

    /**
     * Builds the list in display order: a copy of the header entries, then the account entry if
     * there is one, then the footer. The footer is last in every case because it is created when
     * navigation has none.
     */
    private void initNavEntryList() {
        Navigation navigation = apptvViewModel.getNavigation();
        navEntries = new ArrayList<>(navigation.getHeader());
        NavEntry account = navigation.getAccount();
        if (account != null) {
            if (TextUtils.isEmpty(account.getLabel())) {
                // This changes the label on the navigation's own account object rather than on a
                // copy. "Account" is also one of the labels MenuLinearLayout.setUpEntry checks for
                // when it adds the sign-out child.
                account.setLabel("Account");
            }
            navEntries.add(account);
        }
        NavEntry footer = navigation.getFooter();

        if (footer != null) {
            if (TextUtils.isEmpty(footer.getLabel())) {
                footer.setLabel("Footer2");
            }
        } else {
            // A synthesized footer uses the same text for its label and its path, so it has a path
            // and is styled as a linked category.
            footer = new NavEntry();
            footer.setLabel("Footer2");
            footer.setPath("Footer2");
        }

        // MenuLinearLayout compares category labels with footerName to decide which category gets
        // the change-language entry.
        this.footerName= footer.getLabel();
        navEntries.add(footer);
    }

    public MenuHelper menuClickListener(Action2<String, String> listener) {
        this.onMenuClickListener = listener;
        return this;
    }

    public Action2<String, String> getMenuClickListener() {
        return onMenuClickListener;
    }

    public MenuHelper subMenuClickListener(Action1<String> listener) {
        this.onSubMenuClickListener = listener;
        return this;
    }

    public Action1<String> getSubMenuClickListener() {
        return onSubMenuClickListener;
    }

}
