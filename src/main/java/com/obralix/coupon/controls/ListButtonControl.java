/*
 * Compound row view inflated from ctl_listbutton, with a title, optional summary and status texts,
 * an optional left icon and an optional right icon. All of these are set up once from the
 * ListButtonControl styleable attributes in the constructor. Clicks on the inner root layout go to
 * whatever listener was passed to setOnClickListener, with this control as the clicked view, so
 * callers register on the control itself. The later text setters change the text but not the
 * visibility.
 */
package com.obralix.coupon.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obralix.coupon.R;
import com.obralix.coupon.util.DensityUtil;

public class ListButtonControl extends LinearLayout {

    private TextView listButtonTxtvTitle;
    private TextView listButtonTxtvSummary;
    private TextView listButtonTxtvStatus;
    private ImageView listButtonImageLeft;
    private ImageView listButtonImageRight;
    private LinearLayout listButton_Root;
    private OnClickListener onClickListener;


    /**
     * This is the only constructor, so the control is built from XML or from code that supplies an
     * AttributeSet.
     */
    public ListButtonControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.ctl_listbutton, this);

        listButtonTxtvTitle = findViewById(R.id.listButtonTxtvTitle);
        listButtonTxtvSummary = findViewById(R.id.listButtonTxtvSummary);
        listButtonTxtvStatus = findViewById(R.id.listButtonTxtvStatus);

        listButtonImageLeft = findViewById(R.id.listButtonImageLeft);

        listButtonImageRight = findViewById(R.id.listButtonImageRight);


        // Values are read by numeric index into this styleable array, so each index depends on the
        // order of attributes in that styleable; changing the declaration changes which value each
        // read gets.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListButtonControl);

        // Title text and color
        listButtonTxtvTitle.setText(a.getString(7));
        // The title color is read with getInteger and defaults to black when the attribute is
        // missing.
        listButtonTxtvTitle.setTextColor(a.getInteger(2, Color.BLACK));


        // Summary text
        String temp = a.getString(6);
        // The summary is made visible only when text is supplied; otherwise it keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(temp)) {
            listButtonTxtvSummary.setVisibility(VISIBLE);
            listButtonTxtvSummary.setText(temp);
        }

        // Status text
        temp = a.getString(5);
        if (!TextUtils.isEmpty(temp)) {
            listButtonTxtvStatus.setText(temp);
            listButtonTxtvStatus.setVisibility(VISIBLE);
        }


        // Left image
        Drawable imageLeftDraw = a.getDrawable(0);


        // Without a drawable the left icon is GONE, so it takes no space in the row.
        if (imageLeftDraw != null) {
            listButtonImageLeft.setImageDrawable(imageLeftDraw);
            listButtonImageLeft.setVisibility(VISIBLE);
        } else {
            listButtonImageLeft.setVisibility(GONE);
        }

        listButton_Root = findViewById(R.id.listButton_Root);

        // Left padding in dp
        float padding = a.getFloat(3, 0);

        // Index 3 is read as a float and passed through DensityUtil.dip2px; only the left padding
        // is replaced and the other three sides keep the layout's values.
        listButton_Root.setPadding(DensityUtil.dip2px(getContext(), padding), listButton_Root.getPaddingTop(), listButton_Root.getPaddingRight(), listButton_Root.getPaddingBottom());

        // The click is forwarded only if a listener was set through setOnClickListener; until then
        // taps on the root do nothing.
        listButton_Root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null)
                    onClickListener.onClick(ListButtonControl.this);
            }
        });


        // Background
        Drawable background = a.getDrawable(1);

        // A background is applied only when one is given, so otherwise the layout's own background
        // stays.
        if (background != null) {
            listButton_Root.setBackground(background);
        }

        // Right image visibility
        boolean imageRightVisibility = a.getBoolean(4, false);

        // The right icon is hidden unless the boolean at index 4 is true; its default is false.
        if (imageRightVisibility) {
            listButtonImageRight.setVisibility(VISIBLE);
        } else {
            listButtonImageRight.setVisibility(GONE);
        }

        // Every attribute read happens before this call, because the TypedArray must not be used
        // after recycle.
        a.recycle();
    }


    /**
     * The listener is kept for the root's forwarding and also registered on the control itself, so
     * clicks arriving by either path reach the same listener.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        onClickListener = l;
        super.setOnClickListener(l);
    }

    /**
     * Only the text changes; if the status was empty at inflation, the view keeps the visibility
     * it had then.
     */
    public void setStatus(String status) {
        listButtonTxtvStatus.setText(status);
    }

    public void setSummary(String summary) {
        listButtonTxtvSummary.setText(summary);
    }

    public void setTitle(String title) {
        listButtonTxtvTitle.setText(title);
    }


    /**
     * Gives callers the left icon so they can change its image after construction.
     */
    public ImageView getListButtonImageLeft() {
        return listButtonImageLeft;
    }


}
