package extensions

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A sheet may be swiped away exactly when it may be cancelled. */
fun BottomSheetDialogFragment.isHideable(): Boolean = isCancelable
