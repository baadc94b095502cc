package app.extensions

import android.view.View
import androidx.annotation.StringRes

/** The string [resId] from the view's context. */
fun View.getString(@StringRes resId: Int): String = context.getString(resId)
