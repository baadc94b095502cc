/*
 * A composite text field: an EditText with an optional icon beside it, configured from XML
 * attributes. The constructor inflates ctl_icon_textbox into this layout, reads the hint, icons,
 * icon visibility and password mode from the styled attributes, and wires the icon's click
 * handler. In password mode, a tap on the icon switches the field's input type and swaps between
 * the two icons. Every tap is then passed to an OnIconTextboxControlListener if one is set.
 * Callers read and write the text, the length limit and the EditText through the public accessors.
 */
package com.obralix.coupon.controls.commoncontrols;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.util.LogUtil;

public class IconTextboxControl extends LinearLayout {

    public IconTextboxControl(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ctl_icon_textbox, this);

        imageTextIcon = (ImageView) findViewById(R.id.imageTextIcon);
        editTextMain = (EditText) findViewById(R.id.editTextMain);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextboxControl);//obtain array for images,string,boolean.

        // styleable indices: 0 hint, 1 alternate icon, 2 icon, 3 show icon, 4 password
        itxt_imageTextIcon  = typedArray.getDrawable(2);
        itxt_imageTextAlternateIcon = typedArray.getDrawable(1);


        String itxt_editTextHint = typedArray.getString(0);
        editTextMain.setHint(itxt_editTextHint);

        // The icon is hidden unless the show-icon attribute is true, even in password mode.
        boolean itxt_showRightIcon = typedArray.getBoolean(3, false);
        if (itxt_showRightIcon) {
            imageTextIcon.setVisibility(VISIBLE);
        } else {
            imageTextIcon.setVisibility(GONE);
        }

        //region *---- Deal with password's image/icon ----*
        isPassword = typedArray.getBoolean(4, false);

        // In password mode, whichever icon the XML left out falls back to the built-in show or
        // hide drawable. The primary icon is shown, and the field starts as hidden password text.
        if (isPassword) {

            if (itxt_imageTextIcon == null ) {
                itxt_imageTextIcon = ContextCompat.getDrawable(context,R.mipmap.icon_password_show);
            }

            if (itxt_imageTextAlternateIcon == null ) {
                itxt_imageTextAlternateIcon = ContextCompat.getDrawable(context,R.mipmap.icon_password_hide);
            }

            if (itxt_imageTextIcon != null) {
                imageTextIcon.setImageDrawable( itxt_imageTextIcon);
            }

            editTextMain.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            if (itxt_imageTextIcon != null) {
                imageTextIcon.setImageDrawable( itxt_imageTextIcon);
            }
        }
        //endregion

        imageTextIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isPassword) {
                    //region *---- Show/hide password ----*
                    //Show password, set password's image/icon.
                    LogUtil.d("editTextMain.getInputType()=" + editTextMain.getInputType());
                    int passwordType;

                    int inputType = editTextMain.getInputType();
                    // The switch is keyed on the current input type. When it equals 144, the field
                    // becomes hidden password text with the primary icon; any other value sets the
                    // visible-password variation with the alternate icon.
                    if (inputType == 144) {
                        passwordType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD;
                        if (itxt_imageTextIcon != null) {
                            imageTextIcon.setImageDrawable( itxt_imageTextIcon);
                        }
                    } else {
                        passwordType = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                        if (itxt_imageTextAlternateIcon != null) {
                            imageTextIcon.setImageDrawable( itxt_imageTextAlternateIcon);
                        }
                    }
                    LogUtil.d("new passwordType=" + passwordType);
                    editTextMain.setInputType(passwordType);
                    //endregion
                }// endif (isPassword )


                // The listener runs after the input-type switch, so it sees the updated type. It
                // is called on every icon tap, whether or not password mode is on.
                if(onIconTextboxControlListener !=null){
                    onIconTextboxControlListener.onIconClick(IconTextboxControl.this,v);
                }

            }
        });
        // Recycled only after every attribute read; the click handler uses the copied fields, not
        // the array.
        typedArray.recycle();
    }

    private boolean isPassword = false;
    private ImageView imageTextIcon;
    private EditText editTextMain;

    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private String iconTextboxName;
    /**
     * The primary icon goes with hidden password text and the alternate icon with visible text;
     * either may stay null outside password mode.
     */
    private Drawable itxt_imageTextIcon,itxt_imageTextAlternateIcon;

    public String getIconTextboxName() {
        return iconTextboxName;
    }

    public void setIconTextboxName(String iconTextboxName) {
        this.iconTextboxName = iconTextboxName;
    }

    private View.OnClickListener onClickListener;

    /**
     * Returns the field's current content as a String; an empty field gives "".
     */
    public String getText() {
        return editTextMain.getText().toString();
    }

    public void setText(String text) {
        editTextMain.setText(text);
    }

    //region *---- OnIconTextboxControlListener ----*
    private OnIconTextboxControlListener onIconTextboxControlListener;

    public void setOnIconTextboxControlListener(OnIconTextboxControlListener onIconTextboxControlListener) {

        this.onIconTextboxControlListener = onIconTextboxControlListener;
    }

    public interface OnIconTextboxControlListener {


        void onIconClick(IconTextboxControl iconTextboxControl,View view);
    }

    //endregion



    public EditText getEditText(){
        return editTextMain;
    }

    /**
     * Replaces every existing input filter with a single LengthFilter, so any filters set earlier
     * on the EditText are dropped.
     */
    public void setMaxlength(int length){
        editTextMain.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
