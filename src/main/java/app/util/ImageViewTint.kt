package app.util

import android.widget.ImageView
import androidx.annotation.ColorRes

/** Tints this image with the colour resource [colorRes]; null removes the tint. */
fun ImageView.tint(@ColorRes colorRes: Int?) = ViewUtils.setTint(this, colorRes)
