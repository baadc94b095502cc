/*
 * Binds seven kinds of list rows with one view-holder class. Each constructor overload fixes a
 * numeric type and fills four untyped slots, content, primaryView, secondaryView and tertiaryView,
 * with the row's views or with collaborators such as listeners and an image loader. bind then
 * switches on that type, casts the item and the slots back to what the matching constructor
 * stored, fills the views, and installs click, page-change or layout listeners. A holder must
 * therefore receive only items of the kind its constructor was chosen for, since any other item
 * fails its cast. The explore-pager rows keep one piece of state across binds: the page callback
 * they last registered.
 */
package app.ui.list

import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.explore.adapter.ExploreClickListener
import app.explore.adapter.ExploreSectionAdapter
import app.explore.model.MultiTypeItem
import app.image.ImageLoaders
import app.image.callback.ImageLoadCallback
import app.inbox3.InboxHolder
import app.messages.CountLoadJob
import app.messages.MessageDispatcher as InboxViewModel
import app.messages.MessageTags
import app.messages.UpdateMessage
import app.network.response.Message
import app.offers4.ArrowItem
import app.offers4.Description
import app.offers4.OfferHeader
import app.offers4.OfferMerchant
import settings.ArrowItemSettingsItem
import app.ui.merchant.MerchantClickListener
import app.ui.merchant.OfferDetailsListener
import app.ui.merchant.ReadMoreLayoutListener
import app.ui.merchant.ReadMoreListener
import app.ui.merchant.SelectionListener
import app.ui.ClickDispatcher
import app.util.ViewUtils
import backpress.LoopRunnable

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.obralix.coupons.R
import com.obralix.coupons.ui.common.view.MerchantLogoView

import java.util.ArrayList
import java.util.WeakHashMap

import app.ui.base.BaseViewHolder

class MultiTypeViewHolder : BaseViewHolder {

    /**
     * Set once by the constructor and never changed: 0 explore pager, 1 inbox message, 2 arrow
     * item, 3 description, 4 merchant, 5 offer header, and 6 for rows handled by the else branch
     * of bind.
     */
    val type: Int

    /**
     * The slots are Any? because their meaning depends on type, so every use casts them. For
     * example, content is a TextView for type 6 but an ExploreClickListener for type 0.
     */
    @JvmField val content: Any?
    @JvmField val primaryView: Any?
    @JvmField val secondaryView: Any?
    @JvmField val tertiaryView: Any?

    private var registeredPageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Type 6 row. A findViewById that finds no matching id returns null, and the non-null casts in
     * bind would then throw.
     */
    constructor(
        view: View
    ) : super(view) {
        this.type = 6
        this.content = view.findViewById<TextView>(R.id.tv_merchant_category)
        this.primaryView = view.findViewById<TextView>(R.id.tv_merchant_name)
        this.secondaryView = view.findViewById<TextView>(R.id.tv_store_locator)
        this.tertiaryView = view.findViewById<ImageView>(R.id.iv_icon)
    }

    /**
     * Type 2 row. The icon slot and the iv_new slot are later switched between VISIBLE and GONE by
     * the arrow item's fields.
     */
    constructor(
        view: View,
        listener: SelectionListener
    ) : super(view) {
        this.type = 2
        this.content = listener
        this.primaryView = view.findViewById<TextView>(R.id.tv_title)
        this.secondaryView = view.findViewById<ImageView>(R.id.iv_arrow)
        this.tertiaryView = view.findViewById<ImageView>(R.id.iv_new)
    }

    /**
     * Type 3 row: the description text, the more/less label, and a bottom shadow shown while the
     * text is collapsed.
     */
    constructor(
        view: View,
        listener: ReadMoreListener
    ) : super(view) {
        this.type = 3
        this.content = listener
        this.primaryView = view.findViewById<TextView>(R.id.tv_desc)
        this.secondaryView = view.findViewById<TextView>(R.id.tv_read_more)
        this.tertiaryView = view.findViewById<View>(R.id.v_bottom_shadow)
    }

    /**
     * Type 5 row: the title, the optional maximum-discount line and the show-terms link.
     */
    constructor(
        view: View,
        listener: OfferDetailsListener
    ) : super(view) {
        this.type = 5
        this.content = listener
        this.primaryView = view.findViewById<TextView>(R.id.tv_offer_title)
        this.secondaryView = view.findViewById<TextView>(R.id.tv_max_discount)
        this.tertiaryView = view.findViewById<TextView>(R.id.tv_show_terms)
    }

    /**
     * Type 4 row. Here content and primaryView hold collaborators rather than views; only the
     * store name and the logo are views.
     */
    constructor(
        view: View,
        imageLoader: ImageLoaders,
        merchantClickListener: MerchantClickListener
    ) : super(view) {
        this.type = 4
        this.content = imageLoader
        this.primaryView = merchantClickListener
        this.secondaryView = view.findViewById<TextView>(R.id.tv_merchant_store)
        this.tertiaryView = view.findViewById<MerchantLogoView>(R.id.merchantLogo)
    }

    /**
     * Type 0 row. Handler() binds to the Looper of the calling thread, so this constructor must
     * run on a thread that has one. The LoopRunnable is given this holder.
     */
    constructor(
        view: View,
        onExploreClickListener: ExploreClickListener
    ) : super(view) {
        this.type = DEFAULT_VIEW_TYPE
        this.content = onExploreClickListener
        this.primaryView = view.findViewById<ViewPager2>(R.id.explore_pager)
        this.secondaryView = Handler()
        this.tertiaryView = LoopRunnable(11, this)
    }

    /**
     * Type 1 row. Through the InboxHolder, bind reaches the fragment's view model.
     */
    constructor(
        view: View,
        onInboxItemDisplayedListener: InboxHolder
    ) : super(view) {
        this.type = 1
        this.content = onInboxItemDisplayedListener
        this.primaryView = view.findViewById<TextView>(R.id.inbox_message_image)
        this.secondaryView = view.findViewById<TextView>(R.id.inbox_message_title)
        this.tertiaryView = view.findViewById<TextView>(R.id.inbox_message_description)
    }

    companion object {
        /**
         * Both constants are 0. bind matches the explore pager through DEFAULT_VIEW_TYPE.
         */
        const val DEFAULT_VIEW_TYPE = 0

        /** The row type the click listener reads for these rows. */
        const val VIEW_TYPE = 0
    }

    /**
     * Only one branch runs per call, because each branch returns at its end. Passing a model that
     * does not match this holder's type throws ClassCastException at the first cast.
     */
    override fun bind(item: Any) {
        when (this.type) {
            DEFAULT_VIEW_TYPE -> {
                val section = item as MultiTypeItem
                val pager = primaryView as ViewPager2
                // Removes the callback added on this recycled holder's previous bind before a new
                // one is registered, so a page change is not handled once for every past bind.
                registeredPageCallback?.let { pager.unregisterOnPageChangeCallback(it) }
                registeredPageCallback = null
                pager.clipChildren = false
                pager.clipToPadding = false
                // With clipping off, the pager can draw neighbouring pages outside its padding,
                // and three pages are kept attached on each side of the current one. Right after
                // this, child 0, which is the pager's internal RecyclerView, has its overscroll
                // effect turned off.
                pager.offscreenPageLimit = 3
                (pager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                // The adapter gets its own ArrayList copy of section.items, together with the
                // pager, the click listener and the whole section.
                val pagerAdapter = ExploreSectionAdapter(
                    ArrayList(section.items),
                    pager,
                    content as ExploreClickListener, section
                )
                pager.adapter = pagerAdapter
                pager.setCurrentItem(1)

                // The pager opens at position 1. A section with 3 items gives pages = 5, and that
                // count goes to LoopPageChangeListener along with this holder.
                val pages = section.items.size + 2
                val pageChangeListener = LoopPageChangeListener(this, pages)
                pager.registerOnPageChangeCallback(pageChangeListener)
                // Kept so that the next bind can unregister it.
                registeredPageCallback = pageChangeListener
                return
            }
            1 -> {
                val message = item as Message
                (primaryView as TextView).setText(message.date)
                (secondaryView as TextView).setText(message.title)
                (tertiaryView as TextView).setText(message.body)
                val holder = content as InboxHolder
                val viewModel: InboxViewModel = holder.fragment.viewModel
                // Only unread messages go through the read handling, so rebinding an already read
                // message just sets its three texts.
                if (message.isUnread) { // Not Read yet
                    viewModel.logger.logTag(
                        MessageTags.TAG,
                        "markMessageAsRead for " + message.id
                    )
                    val scope = viewModel.viewModelScope
                    val job = CountLoadJob(viewModel, message)
                    // The CountLoadJob runs in viewModelScope on the context viewModel.scope.io,
                    // so it is cancelled together with the view model.
                    scope.launch(viewModel.scope.io) { job.run() }
                    // Without waiting for the job, dispatches an UpdateMessage that carries a new
                    // Message with the same id, date, title and body and false as its last
                    // argument.
                    viewModel.dispatch(
                        UpdateMessage(
                            Message(
                                message.id,
                                message.date,
                                message.title,
                                message.body,
                                false
                            )
                        ))
                }
                return
            }
            2 -> {
                val arrowItem = item as ArrowItem
                (primaryView as TextView).setText(arrowItem.title)
                // The icon is shown and set only when iconRes is non-null, and tinted only when
                // iconTint is non-null too. A null iconRes hides the icon.
                if (arrowItem.iconRes != null) {
                    (secondaryView as ImageView).setVisibility(View.VISIBLE)
                    (secondaryView as ImageView).setImageResource(arrowItem.iconRes)
                    if (arrowItem.iconTint != null) {
                        (secondaryView as ImageView).let { ViewUtils.setTint(it, arrowItem.iconTint) }
                    }
                } else {
                    (secondaryView as ImageView).setVisibility(View.GONE)
                }
                if (arrowItem.showArrow) {
                    (tertiaryView as ImageView).setVisibility(View.VISIBLE)
                } else {
                    (tertiaryView as ImageView).setVisibility(View.GONE)
                }
                // Clicks anywhere on the row go to an ItemClickListener built from this holder,
                // the code 6 and the arrow item.
                itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        6,
                        arrowItem
                    )
                )
                return
            }
            3 -> {
                val description = item as Description
                val textView = primaryView as TextView
                textView.setText(description.text)
                // When expanded, the text shows every line with the less label and no shadow. When
                // collapsed, it is capped at 5 lines and shows the more label and the shadow.
                if (description.isExpanded) {
                    textView.setMaxLines(Int.MAX_VALUE)
                    (secondaryView as TextView).setText(R.string.action_less)
                    (tertiaryView as View).setVisibility(View.GONE)
                } else {
                    textView.setMaxLines(5)
                    (secondaryView as TextView).setText(R.string.action_more)
                    (tertiaryView as View).setVisibility(View.VISIBLE)
                }
                // The label is styled as a link, and its clicks go to an ItemClickListener with
                // code 7 and this description.
                val textView2 = secondaryView as TextView
                textView2.let { ViewUtils.styleAsLink(it) }
                textView2.setOnClickListener(
                    ItemClickListener(
                        this,
                        7,
                        description
                    )
                )
                // Whether the label is needed can only be judged from a finished layout. If the
                // TextView is laid out and no layout is pending, it is checked now; otherwise a
                // ReadMoreLayoutListener is added to check after layout.
                if (ViewCompat.isLaidOut(textView) && !textView.isLayoutRequested) {
                    // isContentHidden is true when the text held by the current layout differs
                    // from the description, ignoring case.
                    val isContentHidden = !textView.layout.text.toString().equals(
                        description.text, ignoreCase = true
                    )
                    // A collapsed description whose laid-out text matches needs no toggle, so both
                    // the label and the shadow are hidden.
                    if (!description.isExpanded && !isContentHidden) {
                        // Less content is available
                        textView2.visibility = View.GONE
                        (tertiaryView as View).visibility = View.GONE
                    }
                } else {
                    val layoutListener = ReadMoreLayoutListener(this, description)
                    textView.addOnLayoutChangeListener(layoutListener)
                }
                return
            }
            4 -> {
                val merchant = item as OfferMerchant
                (secondaryView as TextView).text = merchant.name
                (tertiaryView as MerchantLogoView).elevation = 0f

                val imageLoader = content as ImageLoaders
                val context = itemView.context
                val callback = ImageLoadCallback(this, 6, merchant)
                // Passes the loader from content, the item view's context, the merchant's logo,
                // false and 60. Results go to an ImageLoadCallback that holds this holder, code 6
                // and the merchant.
                ImageLoaders.fetchBitmap(imageLoader, context, merchant.logo, false, callback, 60)
                // Row clicks carry code 9 and the merchant.
                itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        9,
                        merchant
                    )
                )
                return
            }
            5 -> {
                val header = item as OfferHeader
                (primaryView as TextView).text = header.title
                val maxDiscount = header.maxDiscount
                // The discount line appears only for a non-null value above 0.0. A null, 0.0 or
                // negative value hides it.
                if (maxDiscount != null && maxDiscount > 0.0) {
                    val textView = secondaryView as TextView
                    textView.visibility = View.VISIBLE
                    // %.02f gives two decimals in the default locale, so 12.5 becomes "Maximum
                    // Discount $12.50". The backslash keeps the $ literal in the Kotlin string.
                    textView.text = String.format("Maximum Discount \$%.02f", maxDiscount)
                } else {
                    val textView = secondaryView as TextView
                    textView.visibility = View.GONE
                }
                (tertiaryView as TextView).let { textView ->
                    ViewUtils.styleAsLink(textView)
                    // The show-terms link dispatches code 7 with this holder, not with the header
                    // item.
                    textView.setOnClickListener(
                        ClickDispatcher(
                            7,
                            this
                        )
                    )
                }
                return
            }
            else -> {
                // Reached only by type 6. content holds the title, primaryView the optional
                // description, secondaryView the badge and tertiaryView the icon.
                val settingsItem = item as ArrowItemSettingsItem
                (content as TextView).text = settingsItem.title
                // A null description hides its view; any other value, including empty text, shows
                // it.
                if (settingsItem.description == null) {
                    (primaryView as TextView).visibility = View.GONE
                } else {
                    (primaryView as TextView).visibility = View.VISIBLE
                    (primaryView as TextView).text = settingsItem.description
                }
                (tertiaryView as ImageView).setImageResource(settingsItem.iconRes)
                (tertiaryView as ImageView).let {
                    // The icon is always tinted with R.color.auto_rotate_icon, whatever the item.
                    ViewUtils.setTint(it, R.color.auto_rotate_icon)
                }
                // The badge view is visible only when badge is non-null.
                if (settingsItem.badge != null) {
                    (secondaryView as TextView).visibility = View.VISIBLE
                    (secondaryView as TextView).text = settingsItem.badge
                } else {
                    (secondaryView as TextView).visibility = View.GONE
                }
                // Row clicks go to a ClickDispatcher with code 13 and the settings item itself,
                // whereas the header row passes this holder.
                itemView.setOnClickListener(
                    ClickDispatcher(
                        13,
                        settingsItem
                    )
                )
                return
            }
        }
    }
}
