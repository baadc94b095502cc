/*
 * Shows an offer's terms in a bottom sheet. The fragment arguments supply the toolbar title under
 * "offer title" and a list of terms under "offer terms", and each term is added as its own label.
 * BottomSheetExpander is attached when the dialog is created so the sheet opens fully expanded,
 * and the toolbar's navigation button dismisses it.
 */
package app.offers3

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obralix.coupons.R
import android.view.ViewGroup

class OfferTermsDialog : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetExpander())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.offer_terms_dialog, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val header = view.findViewById<MaterialToolbar>(R.id.heaerView)!!
        // A missing title argument throws IllegalArgumentException, so the fragment must be
        // created with its arguments already set.
        header.title = arguments?.getString("offer title") ?: throw IllegalArgumentException("Must have a title")
        header.setNavigationOnClickListener { dismiss() }
        val termsContainer = view.findViewById<LinearLayout>(R.id.lvTermsContainer)!!
        val termsList = arguments?.getStringArrayList("offer terms") ?: throw IllegalArgumentException("Must have offer terms")
        // An empty list hides the container; a non-empty list is shown as one label per term, in
        // list order.
        if (termsList.isEmpty()) {
            termsContainer.visibility = View.GONE
        } else {
            termsContainer.visibility = View.VISIBLE
            (arguments?.getStringArrayList("offer terms") ?: throw IllegalArgumentException("Must have offer terms"))
                .forEach { term ->
                    val termLabel =
                        inflater.value
                            .inflate(R.layout.offer_term_label, termsContainer, false) as TextView
                    // Blank terms are shown without a bullet
                    termLabel.text = if (term.isBlank()) term else "• $term"
                    termsContainer.addView(termLabel)
                }
        }
    }

    /**
     * Lazy, so requireContext is not called until the first term label is inflated, and by that
     * point the fragment is attached.
     */
    private val inflater = lazy { LayoutInflater.from(requireContext()) }

    /** The sheet's close button: the sheet goes away. */
    fun handleBackPress() = dismiss()

    companion object {
        /** The index the close button's listener reads. */
        const val DEFAULT_INDEX = 0
    }
}
