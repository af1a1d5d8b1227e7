/*
 * Shows a landing page as a vertical menu of category radio buttons beside a ViewPager whose pages
 * hold each category's content. Once the activity exists, the page route from the arguments goes
 * to the view model, the title is shown, and the view model's category routes fill both the menu
 * and the pager. Button clicks switch pages and page changes re-check the matching button, which
 * keeps the two in step. A key interceptor on the root layout moves focus left and right by hand
 * and reports, on each key release, whether the menu holds focus.
 */
package axis.androidtv.sdk.wwe.ui.landing.fragment;

import android.os.Bundle;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.wwe.ui.landing.adapter.BaseLandingPagerAdapter;
import axis.androidtv.sdk.wwe.ui.landing.viewmodel.BaseLandingViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

import java.util.List;

import javax.inject.Inject;

public class BaseLandingFragment extends AnalyticsBaseFragment {

    @Inject
    BaseLandingViewModel viewModel;

    @BindView(R.id.categories_layout)
    LinearLayout categoriesLayout;

    @BindView(R.id.view_pager)
    CustomViewPager contentViewPager;

    @BindView(R.id.landing_page_root_view)
    CustomRelativeLayout rootLayout;

    @BindView(R.id.landing_page_title)
    TextView pageTitle;

    private BaseLandingPagerAdapter navBarPagerAdapter;

    private View rootView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_landing;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so when the fragment's view is recreated the same tree is
        // returned and ButterKnife binding and listener setup are not repeated.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            ButterKnife.bind(this, rootView);
            setupListener();
        }
        return rootView;
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run before the title and categories are read, since both come from the view
        // model's current page route, which is taken from the "page_route" argument.
        viewModel.setCurrentPageRoute((PageRoute) getArguments().getParcelable("page_route"));
        pageTitle.setText(viewModel.getPageTitle());
        populateCategoriesPages();
    }

    @Override
    protected String getPageNameForAnalytics() {
        return viewModel.getPageTitle();
    }

    @Override
    protected String getPagePathForAnalytics() {
        return viewModel.getPagePath();
    }

    private void setupListener() {

        // Runs for every key event reaching the root layout. Returning true consumes the event,
        // and returning false lets normal handling continue.
        rootLayout.setmInterceptLister((KeyEvent event) -> {
            int action = event.getAction();

            // On release, publishes whether the category menu currently has focus and never
            // consumes the event, so key-up still reaches the views.
            if (action == KeyEvent.ACTION_UP) {
                menuIndicatorEventRelay.accept(categoriesLayout.hasFocus());
                return false;
            }

            Boolean rety = false;
            int keyCode = event.getKeyCode();
            // Only left and right presses are handled here, and any other key returns false and
            // follows default focus rules.
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    // The next focus is searched within rootLayout from whatever view the activity
                    // has focused. The event is consumed even when nothing lies to the right, so
                    // focus stays put.
                    View nextView = FocusFinder.getInstance().findNextFocus(rootLayout, requireActivity().getCurrentFocus(), View.FOCUS_RIGHT);
                    if (nextView != null) {
                        nextView.requestFocus();
                    }
                    rety = true;
                }
                break;
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    View nextView = FocusFinder.getInstance().findNextFocus(rootLayout, requireActivity().getCurrentFocus(), View.FOCUS_LEFT);
                    if (nextView != null) {
                        // Moving left into the menu always lands on the checked category
                        if (nextView instanceof RadioButton) {
                            // Replaces whichever button FocusFinder picked with the one at the
                            // pager's current index, since button i drives page i.
                            nextView = categoriesLayout.getChildAt(contentViewPager.getCurrentItem());
                        }
                        nextView.requestFocus();
                    }
                    rety = true;
                }
                break;
            }
            return rety;
        });
    }

    private void populateCategoriesPages() {

        List<NavBarPageRoute> navBarPageRoutes = viewModel.getCategoriesPageRoutes();
        // With no category routes, the menu and pager stay empty and no page listener is added.
        if (navBarPageRoutes == null) {
            return;
        }
        // Buttons must exist before updateMenuCheckStatus(0) checks and focuses the first one.
        populateCategories(navBarPageRoutes);
        updateMenuCheckStatus(0);
        navBarPagerAdapter = new BaseLandingPagerAdapter(getChildFragmentManager(), navBarPageRoutes);
        contentViewPager.setAdapter(navBarPagerAdapter);
        // Swiping is turned off, so pages change only through menu clicks calling setCurrentItem.
        contentViewPager.setPagingEnabled(false);
        contentViewPager.setPageTransformer(true, null);
        contentViewPager.setCurrentItem(0);
        contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the checked button matching the page shown. For example, a click on button
                // 2 selects page 2, and this then checks and focuses button 2.
                updateMenuCheckStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void updateMenuCheckStatus(int currentSelectedIndex) {
        // Assumes every child is a RadioButton added by populateCategories. An index outside
        // 0..count-1 leaves all buttons unchecked and focus unchanged.
        for (int i = 0; i < categoriesLayout.getChildCount(); i++) {
            RadioButton currentButton = (RadioButton) categoriesLayout.getChildAt(i);
            if (i == currentSelectedIndex) {
                currentButton.requestFocus();
                currentButton.setChecked(true);
            } else {
                currentButton.setChecked(false);
            }
        }
    }

    private void populateCategories(List<NavBarPageRoute> pageRoutes) {
        // Clearing first keeps child index i equal to route index i, which getChildAt below and
        // the click tags depend on.
        categoriesLayout.removeAllViews();
        RadioButton button;
        for (int i = 0; i < pageRoutes.size(); i++) {
            // Inflating with attachToRoot true appends the item to the layout, so it is then
            // fetched as child i.
            LayoutInflater.from(requireContext()).inflate(R.layout.landing_page_menu_item, categoriesLayout, true);
            button = (RadioButton) categoriesLayout.getChildAt(i);
            // A fresh id per button lets the next-focus ids below point at the button itself.
            button.setId(View.generateViewId());
            button.setText(pageRoutes.get(i).getNavEntry().getLabel());
            // Pointing left (and up for the first button, down for the last) at the button itself
            // keeps D-pad focus inside the menu at those edges. With a single route, both apply to
            // the same button.
            button.setNextFocusLeftId(button.getId());
            // The tag holds the route index that the click listener reads back.
            button.setTag(i);
            if (i == 0) {
                button.setNextFocusUpId(button.getId());
            }
            if (i == pageRoutes.size() - 1) {
                button.setNextFocusDownId(button.getId());
            }
            button.setOnClickListener((View view) -> {
                Object tag = view.getTag();
                if (tag != null) {
                    int index = Integer.valueOf(tag.toString());
                    // Clicking the button of the page already shown does nothing. Otherwise the
                    // page jumps without smooth scrolling, and onPageSelected updates the check
                    // marks.
                    if (index == contentViewPager.getCurrentItem()){
                        return;
                    }
                    contentViewPager.setCurrentItem(index, false);
                }

            });
        }

    }
}
