package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONException

/** Small view helpers the screens and list holders share. */
object ViewUtils {

    /** The location shown for an offer when none was asked for: the merchant's first location. */
    @JvmStatic
    fun selectLocation(locations: List<app.offers.Location2>): app.offers.Location2? = locations.firstOrNull()

    /** Tints [view] with the colour resource [colorRes]; null removes the tint. */
    @JvmStatic
    fun setTint(view: ImageView, @ColorRes colorRes: Int?) {
        val tint = colorRes?.let { ColorStateList.valueOf(ContextCompat.getColor(view.context, it)) }
        ImageViewCompat.setImageTintList(view, tint)
    }

    @JvmStatic
    fun applyTint(view: ImageView, @ColorRes colorRes: Int?) = setTint(view, colorRes)

    /** Closes the soft keyboard opened for [view]'s window. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shows [fullText] (or [clickableText] alone when it is null) in [view] and makes the
     * [clickableText] part of it a link that runs [onClick].
     */
    @JvmStatic
    fun setClickableText(view: TextView, fullText: String?, clickableText: String, onClick: () -> Any?) {
        val text = fullText ?: clickableText
        val spannable = SpannableString(text)
        val start = text.indexOf(clickableText)
        if (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick()
                }
            }, start, start + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Underlines the text of [view]. */
    @JvmStatic
    fun underline(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /** Shows the text of [view] as a link: underlined. */
    @JvmStatic
    fun styleAsLink(view: TextView) = underline(view)

    @JvmStatic
    fun setLinkStyle(view: TextView) = styleAsLink(view)

    /** Shows [view]'s text as a row title: in bold. */
    @JvmStatic
    fun formatTitle(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
    }

    @JvmStatic
    fun setVisible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun getString(view: View, @StringRes id: Int): String = view.context.getString(id)

    /** Scrolls [view] back to its first item. */
    @JvmStatic
    fun resetRecyclerView(view: RecyclerView) {
        view.scrollToPosition(0)
    }

    /** The elements of [array] in order, or null when one cannot be read. */
    @JvmStatic
    fun jsonArrayToList(array: JSONArray): ArrayList<Any?>? = try {
        ArrayList<Any?>(array.length()).apply {
            for (i in 0 until array.length()) add(array.get(i))
        }
    } catch (e: JSONException) {
        null
    }
}
