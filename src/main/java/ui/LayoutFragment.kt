/*
 * Makes a bottom sheet whose view is inflated from the layout id given to its constructor.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet whose content is the given layout. */
open class LayoutFragment(@LayoutRes private val layoutId: Int) : BottomSheetDialogFragment() {
    /**
     * attachToRoot is false because the fragment's container takes the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)
}
