/*
 * Keeps a ViewPager2 held in a MultiTypeViewHolder looping and advancing on its own. The holder's
 * primaryView is the pager, secondaryView a Handler and tertiaryView the auto-scroll Runnable.
 */
package app.ui.list;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;


public final class LoopPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final MultiTypeViewHolder holder;

    public final int itemCount;

    public LoopPageChangeListener(MultiTypeViewHolder multiTypeViewHolder, int itemCount) {
        this.holder = multiTypeViewHolder;
        this.itemCount = itemCount;
    }

    // When the pager comes to rest on an edge page, jump without animation to the matching inner page.
    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == 0) {
            MultiTypeViewHolder multiTypeViewHolder = this.holder;
            int currentItem = ((ViewPager2) multiTypeViewHolder.primaryView).getCurrentItem();
            int count = this.itemCount;
            Object pager = multiTypeViewHolder.primaryView;
            // State 0 is idle. With itemCount 5, resting on page 4 jumps to 1 and resting on page
            // 0 jumps to 3, so pages 0 and 4 are only passed through.
            if (currentItem == count - 1) {
                ((ViewPager2) pager).setCurrentItem(1, false);
            } else if (currentItem == 0) {
                ((ViewPager2) pager).setCurrentItem(count - 2, false);
            }
        }
    }

    // Restarts the delayed auto-scroll after every page change.
    @Override
    public final void onPageSelected(int position) {
        MultiTypeViewHolder multiTypeViewHolder = this.holder;
        Runnable autoScroll = (Runnable) multiTypeViewHolder.tertiaryView;
        ((Handler) multiTypeViewHolder.secondaryView).removeCallbacks(autoScroll);
        ((Handler) multiTypeViewHolder.secondaryView).postDelayed(autoScroll, 5000L);
    }
}
