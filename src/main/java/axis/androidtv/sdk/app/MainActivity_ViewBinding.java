/*
 * Binds MainActivity's views with ButterKnife. The constructor finds each required view under a
 * source view, casts it into the activity's field, and routes the home pager's page selection and
 * six buttons' clicks back to the activity; unbind reverses all of this. Every view given a
 * listener is also kept in a field of this binding. That lets unbind detach the listeners after
 * the activity's fields are already cleared. The constructor runs before unbind, and unbind may
 * run only once.
 */
package axis.androidtv.sdk.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import axis.android.sdk.client.ui.widget.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run; that null is how a second unbind call is detected.
   */
  private MainActivity target;

  private View view7f0b0262;

  private View view7f0b026d;

  private View view7f0b0270;

  private View view7f0b0271;

  private View view7f0b026e;

  private View view7f0b0272;

  private View view7f0b026f;

  /**
   * Kept so that unbind can remove this exact listener instance from the pager.
   */
  private ViewPager.OnPageChangeListener view7f0b0262OnPageChangeListener;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", RelativeLayout.class);
    // Finds the view once and casts it separately because the same view also receives a listener,
    // and it is kept in both the target field and view7f0b0262.
    view = Utils.findRequiredView(source, R.id.home_pager, "field 'homePager' and method 'onFeaturedPageSelected'");
    target.homePager = Utils.castView(view, R.id.home_pager, "field 'homePager'", CustomViewPager.class);
    view7f0b0262 = view;
    view7f0b0262OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Only page selection is forwarded to the activity; the scroll callbacks do nothing.
        target.onFeaturedPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view7f0b0262OnPageChangeListener);
    target.offlineView = Utils.findRequiredView(source, R.id.offline_bar, "field 'offlineView'");
    view = Utils.findRequiredView(source, R.id.ic_menu_btn, "field 'menuBtn' and method 'onClick'");
    target.menuBtn = Utils.castView(view, R.id.ic_menu_btn, "field 'menuBtn'", ImageButton.class);
    view7f0b026d = view;
    // The debouncing listener ignores a click that arrives right after another one. All six
    // buttons call the same target.onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.ic_search_btn, "field 'searchBtn'", ImageButton.class);
    view7f0b0270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_settings_btn, "field 'btnSettings' and method 'onClick'");
    target.btnSettings = Utils.castView(view, R.id.ic_settings_btn, "field 'btnSettings'", ImageButton.class);
    view7f0b0271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_notifications_btn, "field 'btnNotifications' and method 'onClick'");
    target.btnNotifications = Utils.castView(view, R.id.ic_notifications_btn, "field 'btnNotifications'", ImageButton.class);
    view7f0b026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_parent, "field 'signLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_sign_btn, "field 'signBtn' and method 'onClick'");
    target.signBtn = Utils.castView(view, R.id.ic_sign_btn, "field 'signBtn'", TextView.class);
    view7f0b0272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_profile_btn, "field 'profileBtn' and method 'onClick'");
    target.profileBtn = Utils.castView(view, R.id.ic_profile_btn, "field 'profileBtn'", TextView.class);
    view7f0b026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity.
    this.target = null;

    target.tabLayout = null;
    target.navigationBar = null;
    target.homePager = null;
    target.offlineView = null;
    target.menuBtn = null;
    target.searchBtn = null;
    target.btnSettings = null;
    target.btnNotifications = null;
    target.signLayout = null;
    target.signBtn = null;
    target.profileBtn = null;

    ((ViewPager) view7f0b0262).removeOnPageChangeListener(view7f0b0262OnPageChangeListener);
    // The listener was removed from the pager just above through the kept view reference, before
    // this reference is dropped.
    view7f0b0262OnPageChangeListener = null;
    view7f0b0262 = null;
    // Click listeners are detached through the kept view references, because the activity's fields
    // are already null at this point.
    view7f0b026d.setOnClickListener(null);
    view7f0b026d = null;
    view7f0b0270.setOnClickListener(null);
    view7f0b0270 = null;
    view7f0b0271.setOnClickListener(null);
    view7f0b0271 = null;
    view7f0b026e.setOnClickListener(null);
    view7f0b026e = null;
    view7f0b0272.setOnClickListener(null);
    view7f0b0272 = null;
    view7f0b026f.setOnClickListener(null);
    view7f0b026f = null;
  }
}
