package app.ui.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the app's list view holders; the adapters hand each holder its item through [bind]. */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** The context of the holder's view, for its resources. */
    @JvmField
    val context: Context = view.context

    /** Shows [item]; holders of static rows keep the default, which shows nothing new. */
    open fun bind(item: Any) {}

    /** An image this holder asked for for [item] has loaded ([image] is null when there is none). */
    open fun onImageLoaded(image: android.graphics.Bitmap?, item: Any) {}
}
