package backpress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The obfuscator's merged runnable of the explore carousel: kind picks the target. Kind 10 (the
 * pager itself) and kind 11 (the carousel row, whose pager is its explore_pager view) both move the
 * pager on by one page.
 */
public final class LoopRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LoopRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ViewPager2 pager;
        if (kind == 10) {
            pager = (ViewPager2) target;
        } else if (kind == 11) {
            View itemView = ((RecyclerView.ViewHolder) target).itemView;
            pager = (ViewPager2) itemView.findViewById(com.obralix.coupons.R.id.explore_pager);
        } else {
            throw new IllegalStateException("LoopRunnable kind " + kind);
        }
        if (pager != null) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }
}
