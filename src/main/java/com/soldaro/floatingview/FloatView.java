/*
 * A floating view that inflates R.layout.view_floating into itself, keeps references to its
 * rounded cover image and linear layout, and lets callers set the cover icon from a drawable
 * resource id.
 */
package com.soldaro.floatingview;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public class FloatView extends FloatRootView {
    private RoundedImageView ivCover;
    private LinearLayout floatLinearLayout;
    public FloatView(Context context) {
        super(context, null);
        this.inflate(context, R.layout.view_floating, this);
        ivCover=findViewById(R.id.iv_cover);
        floatLinearLayout=findViewById(R.id.floatLinearLayout);

    }

    public void setIconImage(int resource) {
        ivCover.setImageResource(resource);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The parent handles the event first, and its result is ignored.
        super.onTouchEvent(event);
        if (null == event) {
            return true;
        }
        // Each case only breaks, so every action, including a null event above, is consumed by
        // returning true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return true;
    }

}
