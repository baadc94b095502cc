/*
 * A compound header that inflates its layout into itself and keeps the six child views found once
 * in the constructor. Each screen shapes its header through the setters, which change visibility,
 * text, images and click listeners; the visibility arguments are View constants such as VISIBLE or
 * GONE. One left listener serves both the back and left-image buttons, while the image right
 * button and the text right button each take their own listener.
 */
package com.obralix.coupon.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obralix.coupon.R;

/** The v1 screens' header bar: back and menu buttons on the left, a title, a right button. */
public class HeaderControl extends LinearLayout {
    private final ImageButton btnBack;
    private final ImageButton btnLeftImage;
    private final TextView txtTitle;
    private final ImageView imageTitle;
    /**
     * btnRight shows an image, while btnRightNormal below is a text button with its own text,
     * background and listener.
     */
    private final ImageButton btnRight;
    private final Button btnRightNormal;

    public HeaderControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views to the header, so the
        // findViewById calls below must come after it or they return null.
        LayoutInflater.from(context).inflate(R.layout.v1_ctl_header, this);
        btnBack = findViewById(R.id.v1HeaderBtnBack);
        btnLeftImage = findViewById(R.id.v1HeaderBtnLeftImage);
        txtTitle = findViewById(R.id.v1HeaderTxtTitle);
        imageTitle = findViewById(R.id.v1HeaderImageTitle);
        btnRight = findViewById(R.id.v1HeaderBtnRight);
        btnRightNormal = findViewById(R.id.v1HeaderBtnRightNormal);
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    public void setTitleVisibility(int visibility) {
        txtTitle.setVisibility(visibility);
    }

    public void setImageTitleVisibility(int visibility) {
        imageTitle.setVisibility(visibility);
    }

    public void setBackVisibility(int visibility) {
        btnBack.setVisibility(visibility);
    }

    public void setLeftImageBtnVisibility(int visibility) {
        btnLeftImage.setVisibility(visibility);
    }

    public void setBtnLeftImage(Drawable drawable) {
        btnLeftImage.setImageDrawable(drawable);
    }

    public void setRightVisibility(int visibility) {
        btnRight.setVisibility(visibility);
    }

    public void setBtnRightImage(Drawable drawable) {
        btnRight.setImageDrawable(drawable);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        // Both left buttons get the same listener, so a handler can tell them apart only by
        // checking the clicked view's id.
        btnBack.setOnClickListener(listener);
        btnLeftImage.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        btnRight.setOnClickListener(listener);
    }

    public void setBtnRightNormalButtonVisibility(int visibility) {
        btnRightNormal.setVisibility(visibility);
    }

    public void setBtnRightNormalButtonText(String text) {
        btnRightNormal.setText(text);
    }

    public void setBtnRightNormalButtonBackground(Drawable drawable) {
        btnRightNormal.setBackground(drawable);
    }

    public void setOnBtnRightNormalButtonClickListener(OnClickListener listener) {
        btnRightNormal.setOnClickListener(listener);
    }
}
