package app.ui.view

import android.view.View
import androidx.annotation.StringRes

/** A string resource read through the view's context. */
fun View.getString(@StringRes resId: Int): String = context.getString(resId)
