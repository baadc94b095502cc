package util

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils

/** The string [id] read through this view's context. */
fun View.string(@StringRes id: Int): String = ViewUtils.getString(this, id)

/** Scrolls this list back to its first item. */
fun RecyclerView.reset() = ViewUtils.resetRecyclerView(this)
