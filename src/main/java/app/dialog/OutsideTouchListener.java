/*
 * Passes touches that fall outside a dialog's content area to the dialog. It is attached to the
 * dialog window's decor view; onTouch rebuilds the content bounds from the content view's position
 * shifted by the left and top insets. A touch inside returns false and goes on as usual, while one
 * outside goes to Dialog.onTouchEvent as a rewritten copy.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;

    public final int insetLeft;

    public final int insetTop;

    /**
     * Scaled window touch slop, used only to place the pre-API-28 copy beyond the window edge.
     */
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        super();
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        // With insetLeft 16 and content left 0 and width 300, x from 16 to 316 counts as inside.
        int insetStartX = this.insetLeft + contentView.getLeft();
        int insetEndX = contentView.getWidth() + insetStartX;
        int insetStartY = this.insetTop + contentView.getTop();
        int insetEndY = contentView.getHeight() + insetStartY;
        if (new RectF(insetStartX, insetStartY, insetEndX, insetEndY).contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(event);
        // A lift outside the content is turned into the outside-touch action on the copy, so the
        // dialog handles it as a touch outside.
        if (event.getAction() == 1) {
            obtain.setAction(4);
        }
        // Before API 28 the copy is sent as a down event placed beyond the touch slop
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            int touchSlop = this.touchSlop;
            obtain.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }

}
