/*
 * Keeps a TabLayout in step with a ViewPager by recording the last two scroll states. These decide
 * whether page callbacks move the tab text, the indicator or the selection.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * A {@link ViewPager.OnPageChangeListener} which passes page changes to the provided
 * {@link TabLayout} so that the tab position is kept in sync.
 *
 * <p>This class stores the provided TabLayout weakly.
 */
public final class TabLayoutPageChangeListener implements ViewPager.OnPageChangeListener {
  public final WeakReference<TabLayout> tabLayoutRef;
  /**
   * Shifted on every state change, so previousScrollState and scrollState describe the latest
   * transition, such as DRAGGING then SETTLING after a swipe.
   */
  public int previousScrollState;
  public int scrollState;

  public TabLayoutPageChangeListener(TabLayout tabLayout) {
    tabLayoutRef = new WeakReference<>(tabLayout);
  }

  @Override
  public final void onPageScrollStateChanged(final int state) {
    previousScrollState = scrollState;
    scrollState = state;
    TabLayout tabLayout = tabLayoutRef.get();
    if (tabLayout != null) {
      // The current scroll state is also copied into the layout's field c0.
      tabLayout.c0 = scrollState;
    }
  }

  @Override
  public final void onPageScrolled(
      final int position, final float positionOffset, final int positionOffsetPixels) {
    TabLayout tabLayout = tabLayoutRef.get();
    if (tabLayout != null) {
      // Update the text unless settling, except when settling after a drag
      boolean updateText =
          scrollState != ViewPager.SCROLL_STATE_SETTLING
              || previousScrollState == ViewPager.SCROLL_STATE_DRAGGING;
      // Update the indicator unless settling after being idle
      boolean updateIndicator =
          !(scrollState == ViewPager.SCROLL_STATE_SETTLING
              && previousScrollState == ViewPager.SCROLL_STATE_IDLE);
      // Example: a swipe gives DRAGGING then SETTLING, so text and indicator both update; a settle
      // that starts from IDLE leaves both flags false.
      tabLayout.k(updateText, positionOffset, position, updateIndicator, false);
    }
  }

  @Override
  public final void onPageSelected(final int position) {
    TabLayout tabLayout = tabLayoutRef.get();
    // Skips a position that is already selected or past the last tab.
    if (tabLayout != null
        && tabLayout.getSelectedTabPosition() != position
        && position < tabLayout.getTabCount()) {
      // Select the tab, only updating the indicator if we're not being dragged/settled
      boolean updateIndicator =
          scrollState == ViewPager.SCROLL_STATE_IDLE
              || (scrollState == ViewPager.SCROLL_STATE_SETTLING
                  && previousScrollState == ViewPager.SCROLL_STATE_IDLE);
      // A negative position maps to a null tab; otherwise the tab is read from the layout's list
      // b.
      tabLayout.i(position < 0 || position >= tabLayout.getTabCount()
                      ? null : tabLayout.b.get(position),
          updateIndicator);
    }
  }
}
