package app.views

import android.view.View
import android.widget.TextView
import app.util.ViewUtils

/** Shows "[prefix] [link]" with [link] clickable; a click on it goes to [listener]. */
fun TextView.setFooter(prefix: String, link: String, listener: View.OnClickListener) {
    visibility = View.VISIBLE
    ViewUtils.setClickableText(this, "$prefix $link", link) { listener.onClick(this) }
}
