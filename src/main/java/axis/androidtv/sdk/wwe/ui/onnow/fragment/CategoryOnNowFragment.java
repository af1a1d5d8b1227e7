/*
 * Shows a category page as a vertical list with a hero header image drawn behind it. bindPage
 * builds the entry adapter from the view model's page and sets up the header. onResume refreshes
 * both of these again. When the first entry uses the on-now header template, focus setup waits
 * until refreshHeroImage receives an image URL, and only the first such call runs initFocus again.
 * A scroll listener moves the background by the list's offset so the image travels with the
 * content.
 */
package axis.androidtv.sdk.wwe.ui.onnow.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.wwe.ui.browse.viewholder.HeroSupport;
import axis.androidtv.sdk.wwe.ui.widget.LinearLayoutManagerAccurateOffset;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.wwe_asb_app.R;

import java.util.List;

import javax.inject.Inject;

/** Category page fragment that shows a hero header image behind its page entries. */
public class CategoryOnNowFragment extends CategoryFragment implements HeroSupport {

  /**
   * Filled in by CategoryOnNowFragment_MembersInjector and handed to callers through
   * getScheduleViewModel.
   */
  @Inject ScheduleViewModel viewModel;
  protected BasePageEntryAdapter pageEntryAdapter;
  private boolean hasResetFocus;
  private boolean isHeaderInitialised;
  private Page page;

  @Override
  public void onResume() {
    super.onResume();
    if (pageEntryAdapter != null) {
      pageEntryAdapter.notifyDataSetChanged();
    }
    if (page != null) {
      setupHeroImage(page.getEntries());
    }
  }

  @Override
  protected void bindPage() {
    super.bindPage();
    page = pageViewModel.page;
    if (page != null) {
      pageEntryAdapter = new BasePageEntryAdapter(
          page,
          this,
          new PageEntryFactory(this, pageViewModel.getContentActions())
      );
      setupHeroImage(page.getEntries());
    }
    // If page is null, this sets whatever adapter an earlier bind left behind, or null on the
    // first bind.
    listView.setAdapter(pageEntryAdapter);
  }

  @Override
  protected void initFocus() {
    // With an on-now header, the base focus logic is skipped until refreshHeroImage marks the
    // header initialised. Pages without one get focus right away.
    if (hasOnNowHeader()) {
      if (isHeaderInitialised) {
        super.initFocus();
      }
    } else {
      super.initFocus();
    }
  }

  @Override
  protected void setupLayout() {
    super.setupLayout();
    listView.setLayoutManager(
        new LinearLayoutManagerAccurateOffset(requireContext()));
    listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // This uses the total offset rather than adding up dy. For example, after scrolling 300 px
        // the background sits at -300 no matter how many scroll events got it there.
        final int scrollY = listView.computeVerticalScrollOffset();

        // move header image in background together with the list
        wweh1Background.setTranslationY(-scrollY);
      }
    });
  }

  public ScheduleViewModel getScheduleViewModel() {
    return viewModel;
  }

  public PageTemplate getPageTemplate() {
    // A template string that matches no PageTemplate yields null, and the page path is then tried.
    // This assumes bindPage has already set page.
    final PageTemplate pageTemplate = PageTemplate.fromString(page.getTemplate());
    return pageTemplate != null ? pageTemplate : PageTemplate.fromString(page.getPath());
  }

  @Override
  public void refreshHeroImage(String url) {
    // Returning early leaves isHeaderInitialised false, so focus on an on-now page stays deferred.
    if (wweh1Background == null) {
      return;
    }
    loadHeroImage(url);

    isHeaderInitialised = true;
    if (!hasResetFocus) {
      initFocus();
      hasResetFocus = true;
    }
  }

  private boolean hasOnNowHeader() {
    return PageUtils.pageHasEntries(page) && PageEntryTemplate.WWENOWH1.getTemplateValue()
        .equals(page.getEntries().get(0).getTemplate());
  }

  private void loadHeroImage(String imageUrl) {
    // If the load fails, Glide shows the error color resource in the background view instead of
    // the image.
    Glide.with(requireContext())
        .load(imageUrl)
        .apply(new RequestOptions().error(R.color.watch_header_image_error_color))
        .into(wweh1Background);
  }

  private void setupHeroImage(List<PageEntry> entries) {
    if (entries != null && !entries.isEmpty()) {
      final String headerTemplate = ScheduleViewModel.getHeaderTemplate(entries);
      // For the on-now header only the visibility changes, because the image arrives later through
      // refreshHeroImage. The EPG header loads its image here. Any other template leaves the view
      // as it was.
      if (PageEntryTemplate.WWENOWH1.getTemplateValue().equals(headerTemplate)) {
        ViewUtil.setViewVisibility(wweh1Background, View.VISIBLE);
      } else if (PageEntryTemplate.WWEEPGH1.getTemplateValue().equals(headerTemplate)) {
        ViewUtil.setViewVisibility(wweh1Background, View.VISIBLE);
        loadHeroImage(ScheduleViewModel.getHeroImageUrlForEpg(entries));
      }
    }
  }
}
