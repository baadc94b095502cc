/*
 * Routes the intro screen's taps by kind: 0 sends the fragment an open-onboarding event, and any
 * other kind, not only 1, starts the preview setup.
 */
package introui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.preview.PreviewState
import app.preview.PreviewViewModel
import com.obralix.coupons.ui.onboarding.intro.IntroFragment
import kotlinx.coroutines.launch

/** The intro screen's buttons: kind 0 logs in, kind 1 previews offers without an account. */
class IntroClickListener(private val fragment: IntroFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.handleViewEvent(PreviewState.OPEN_ONBOARDING)
            else -> {
                // The fragment's view model must be a PreviewViewModel, or this cast throws.
                val viewModel = fragment.viewModel as PreviewViewModel
                // Runs in viewModelScope, so the setup is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.previewSetup() }
            }
        }
    }
}
