/*
 * Handles left swipes on inbox rows and draws their swipe feedback. onSwiped looks up the row in
 * the fragment's adapter. For Message rows it launches analytics.deleteMessage on the dispatcher's
 * io context. In every case it then sends a DeleteMessage event, which
 * InboxFragment.dispatchResult handles by removing the row and showing a snackbar. onChildDraw
 * paints a colored strip and a checkmark in the area the row uncovers, lifts the active row above
 * its siblings and moves it by the swipe offset.
 */
package app.inbox3;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;


import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obralix.coupons.R;

import androidx.lifecycle.ViewModelKt;
import app.explore.adapter.ExploreSectionAdapter;
import app.messages.DeleteMessage;
import app.messages.MessageDispatcher;
import app.network.response.Message;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;




public final class SwipeCallback extends SimpleCallback {
    public final InboxFragment fragment;

    public SwipeCallback(InboxFragment inboxFragment) {
        // No drag directions (0) and a swipe direction of 4, which is ItemTouchHelper.LEFT.
        super(0, 4);
        this.fragment = inboxFragment;
    }

    /** Rows are only swiped, never dragged. */
    @Override
    public final boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        return false;
    }

    /**
     * A swiped message is deleted: the server drops it (InboxMessageDeleter) and the screen removes the
     * row and confirms with a snackbar (DeleteMessage).
     */
    @Override
    public final void onSwiped(ViewHolder viewHolder, int direction) {
        // getAdapterPosition can be -1 or out of range. The bounds check below then yields a null
        // item, so no delete call is launched.
        int position = viewHolder.getAdapterPosition();
        MessageDispatcher viewModel = this.fragment.getViewModel();
        ExploreSectionAdapter adapter = this.fragment.adapter;
        Object item = adapter != null && position >= 0 && position < adapter.items.size() ? adapter.items.get(position) : null;
        if (item instanceof Message) {
            String id = ((Message) item).id;
            // The delete runs in the view model's scope on its io context. The row removal below
            // does not wait for it to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.scope.io, CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> viewModel.analytics.deleteMessage(id, continuation));
        }
        // The event is sent for any swiped row. A row that is not a Message is therefore removed
        // from the list without a delete call.
        viewModel.sendEvent(new DeleteMessage(position));
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Typeface typeface = Typeface.SANS_SERIF;
        // These arrays are insets for the background: index 0 is added to the top, 1 is taken off
        // the side and 2 off the bottom. All are zero, so the strip fills the uncovered area.
        int[] iArr = {0, 0, 0};
        int[] iArr2 = {0, 0, 0};
        // 16 dp in pixels, since unit 1 is TypedValue.COMPLEX_UNIT_DIP. At density 2.0 this gives
        // 32 px.
        int margin = (int) TypedValue.applyDimension(1, 16.0f, recyclerView.getContext().getResources().getDisplayMetrics());
        int intValue = ContextCompat.getColor(this.fragment.requireContext(), R.color.winningDayForPositiveValues);
        // Draw the swipe background and icon while swiping
        if (i == 1) {
            // Only the swipe state (action state 1) draws a background. Drag and idle states just
            // translate the row.
            try {
                if (f > 0.0f) {
                    // The canvas is clipped to the strip between the row's left edge and its
                    // shifted position. Example: a row at left 0 swiped by f = 120 clips to x
                    // 0..120.
                    canvas.clipRect(viewHolder.itemView.getLeft(), viewHolder.itemView.getTop(), viewHolder.itemView.getLeft() + ((int) f), viewHolder.itemView.getBottom());
                    // A color int of 0 skips the background and draws only the icon.
                    if (intValue != 0) {
                        ColorDrawable colorDrawable = new ColorDrawable(intValue);
                        colorDrawable.setBounds(viewHolder.itemView.getLeft() + iArr2[1], viewHolder.itemView.getTop() + iArr2[0], viewHolder.itemView.getLeft() + ((int) f), viewHolder.itemView.getBottom() - iArr2[2]);
                        colorDrawable.draw(canvas);
                    }
                    // The icon appears only after the swipe has passed the margin. With margin 32
                    // px, an offset of 20 draws no icon.
                    if (f > margin) {
                        Drawable icon = AppCompatResources.getDrawable(recyclerView.getContext(), R.drawable.inbox_checkmark);
                        if (icon != null) {
                            int intrinsicHeight = icon.getIntrinsicHeight() / 2;
                            // The icon is centred vertically. Example: with a row from 100 to 200
                            // and an icon 48 high, the half is 24, so top = 100 + (50 - 24) = 126
                            // and bottom = 174.
                            int top = viewHolder.itemView.getTop() + (((viewHolder.itemView.getBottom() - viewHolder.itemView.getTop()) / 2) - intrinsicHeight);
                            icon.setBounds(viewHolder.itemView.getLeft() + margin + iArr2[1], top, viewHolder.itemView.getLeft() + margin + iArr2[1] + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
                            icon.draw(canvas);
                        }
                    }
                } else if (f < 0.0f) {
                    // This mirrors the right-hand case: f is negative, so the strip runs from
                    // right + f to the right edge.
                    canvas.clipRect(viewHolder.itemView.getRight() + ((int) f), viewHolder.itemView.getTop(), viewHolder.itemView.getRight(), viewHolder.itemView.getBottom());
                    if (intValue != 0) {
                        ColorDrawable colorDrawable2 = new ColorDrawable(intValue);
                        colorDrawable2.setBounds(viewHolder.itemView.getRight() + ((int) f), viewHolder.itemView.getTop() + iArr[0], viewHolder.itemView.getRight() - iArr[1], viewHolder.itemView.getBottom() - iArr[2]);
                        colorDrawable2.draw(canvas);
                    }
                    viewHolder.itemView.getRight();
                    if (f < -margin) {
                        Drawable icon2 = AppCompatResources.getDrawable(recyclerView.getContext(), R.drawable.inbox_checkmark);
                        if (icon2 != null) {
                            int intrinsicHeight2 = icon2.getIntrinsicHeight() / 2;
                            int top2 = viewHolder.itemView.getTop() + (((viewHolder.itemView.getBottom() - viewHolder.itemView.getTop()) / 2) - intrinsicHeight2);
                            // The icon's width is taken as twice half its intrinsic height.
                            // Example: right 1080, margin 32 and icon height 48 give the
                            // horizontal bounds 1000..1048.
                            icon2.setBounds(((viewHolder.itemView.getRight() - margin) - iArr[1]) - (intrinsicHeight2 * 2), top2, (viewHolder.itemView.getRight() - margin) - iArr[1], top2 + icon2.getIntrinsicHeight());
                            icon2.draw(canvas);
                        }
                    }
                }
            } catch (Exception e) {
                // A drawing error is only logged under the ItemTouchHelper class name. The row is
                // still translated below.
                Log.e(androidx.recyclerview.widget.ItemTouchHelper.class.getName(), e.getMessage());
            }
        }
        View view = viewHolder.itemView;
        // Raise the active item above its siblings
        if (z && view.getTag(2131362266) == null) {
            Float valueOf = Float.valueOf(ViewCompat.getElevation(view));
            int childCount = recyclerView.getChildCount();
            float f3 = 0.0f;
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = recyclerView.getChildAt(i2);
                if (childAt != view) {
                    float i3 = ViewCompat.getElevation(childAt);
                    if (i3 > f3) {
                        f3 = i3;
                    }
                }
            }
            ViewCompat.setElevation(view, f3 + 1.0f);
            view.setTag(2131362266, valueOf);
        }
        // The row is always moved by the raw swipe offsets, so it follows the finger even when the
        // background drawing failed.
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }
}
