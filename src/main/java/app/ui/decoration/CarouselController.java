/*
 * Drives a wrapping banner carousel on a ViewPager2. The adapter list is the real items, padded
 * with the last item in front and the first at the back, and the pager is kept on index 1.
 * onPageSelected records the start and destination pages, and onPageScrollStateChanged reports
 * when scrolling stops. Once both have happened, applyPendingSwap rotates the padded list one
 * step, hands it to the BannerHolder, snaps back to index 1 and updates the counter.
 */
package app.ui.decoration;

import kotlin.collections.CollectionsKt;

import items.ItemList;

import app.ui.merchant.BannerHolder;

import com.obralix.coupons.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CarouselController extends OnPageChangeCallback {
    public final List items;
    public final CarouselListener listener;
    public ItemList adapterItems;
    /**
     * Page recorded by the first onPageSelected; compared with targetPosition to decide the
     * direction of the swap.
     */
    public int pendingPosition;
    /**
     * Set by the first onPageSelected so that the next one is treated as the destination; cleared
     * after each swap.
     */
    public boolean isDragging;
    public boolean pageChanged;
    public boolean idle;
    public int targetPosition;

    public CarouselController(List list, CarouselListener carouselListener) {
        Intrinsics.checkNotNullParameter(carouselListener, "listener");
        items = list;
        listener = carouselListener;
        List list2;
        int i = list.size();
        // For [A, B, C] this builds [C, A, B, C, A], so index 1 shows A with a neighbour on each
        // side. With one or no items the list is used unpadded.
        if (i > 1) {
            list2 = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.emptyList(), list.get(kotlin.collections.CollectionsKt.getLastIndex(list))), list), list.get(0));
        } else {
            list2 = list;
        }
        adapterItems = new ItemList(list2);
        targetPosition = 1;
    }

    @Override
    public final void onPageScrollStateChanged(int n) {
        // ViewPager2 scroll states are 0 idle, 1 dragging and 2 settling; only reaching idle can
        // complete a pending swap.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    idle = false;
                }
            } else {
                idle = false;
            }
        } else {
            idle = true;
            applyPendingSwap();
        }
    }

    @Override
    public final void onPageSelected(int n) {
        if (!isDragging) {
            pendingPosition = n;
            isDragging = true;
        } else {
            pageChanged = true;
            targetPosition = n;
            applyPendingSwap();
        }
    }


    public final void applyPendingSwap() {
        // Runs only when a destination page has been selected and scrolling has stopped, whichever
        // of the two callbacks arrives last.
        if (pageChanged && idle) {
            int pos = pendingPosition;
            int position = targetPosition;
            ItemList itemList = adapterItems;
            boolean isReverse = position < pos;
            ArrayList menuData = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) itemList);
            if (isReverse) {
                // Backward step: from [C, A, B, C, A], dropping the tail gives [C, A, B, C], and
                // inserting its second-to-last item B at the front gives [B, C, A, B, C], so index
                // 1 becomes C.
                menuData.remove(kotlin.collections.CollectionsKt.getLastIndex(menuData));
                menuData.add(0, menuData.get(kotlin.collections.CollectionsKt.getLastIndex(menuData) - 1));
            } else {
                // Forward step: from [C, A, B, C, A], dropping the head gives [A, B, C, A], and
                // appending its item at index 1, B, gives [A, B, C, A, B], so index 1 becomes B.
                menuData.remove(0);
                menuData.add(menuData.get(1));
            }
            ItemList updated = adapterItems = new ItemList(menuData);
            isDragging = false;
            pendingPosition = targetPosition;
            pageChanged = false;
            idle = false;
            Object current = updated.get(1);
            List items = this.items;
            // indexOf returns the first equal item, so with duplicate items the counter shows the
            // earliest matching position.
            int index = items.indexOf(current);
            ItemList items2 = this.adapterItems;
            int size = items.size();
            // Requires the listener to be a BannerHolder, whose adapter, pager, context and
            // counter view are used directly.
            var listener = (BannerHolder) this.listener;
            Objects.requireNonNull(listener);
            Intrinsics.checkNotNullParameter(items2, "items");
            listener.bannerAdapter.setItems(items2);
            // Jumps back to index 1 without animation, so the newly centred item keeps a neighbour
            // on both sides.
            listener.bannerPager.setCurrentItem(1, false);
            // The counter is one-based: the first real item shows as 1 of size.
            String string = listener.context.getString(R.string.banner_item_number, new Object[] {index + 1, size});
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            listener.bannerCounterView.setText(string);
        }
    }
}
