package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A bottom sheet the filter screen closes once its filters are applied. */
public class SearchFilterSheet extends BottomSheetDialogFragment {
}
