/*
 * Shows a single-choice list dialog for the distance unit and, on a pick, updates and persists the
 * location settings at once, with no separate OK button. Title, options array and preselected
 * index come from resource ids in the fragment arguments. The listener must be a
 * LocationSettingsFragment, because its view model receives the new unit. The dialog is dismissed
 * after every pick, even when no listener is set.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;
import app.location.settings.DistanceTypeSaverKt;
import app.location.settings.LocationSettingsState;
import app.location.settings.SavingsLocationViewModel;
import app.offers.DistanceUnit;
import base.OptionSelectedListener;
import com.obralix.coupons.ui.settings.location.LocationSettingsFragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class SingleChoiceDialogFragment extends BaseDialogFragment
    implements DialogInterface.OnClickListener {

  /**
   * Read at click time, and cast to LocationSettingsFragment there, so any other implementation
   * fails with ClassCastException.
   */
  public OptionSelectedListener listener;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle arguments = this.getArguments();
    // Without arguments the title id becomes -1.
    AlertDialog.Builder titledBuilder = (new AlertDialog.Builder(this.requireContext())).setTitle(arguments != null ? arguments.getInt("KEY_TITLE") : -1);
    arguments = this.getArguments();
    int optionsResId = arguments != null ? arguments.getInt("KEY_OPTIONS") : -1;
    Resources resources = this.requireActivity().getResources();
    String[] options = resources.getStringArray(optionsResId);
    Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
    arguments = this.getArguments();
    // The preselected index comes from KEY_SELECTED_OPTION. A value of -1, used when arguments are
    // missing, checks no item. The fragment itself handles the taps.
    AlertDialog.Builder choiceBuilder = titledBuilder.setSingleChoiceItems(options, arguments != null ? arguments.getInt("KEY_SELECTED_OPTION") : -1, (DialogInterface.OnClickListener)this);
    AlertDialog dialog = choiceBuilder.create();
    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
    return dialog;
  }


  @Override
  public void onClick(DialogInterface dialog, int which) {
    OptionSelectedListener sortOrder = this.listener;
    if (sortOrder != null) {
      // Any listener that is not a LocationSettingsFragment throws ClassCastException here.
      LocationSettingsFragment fragment = (LocationSettingsFragment)sortOrder;
      SavingsLocationViewModel viewModel = fragment.getViewModel();

      // The first option is miles, any other is kilometres.
      DistanceUnit unit;
      if (which == 0) {
        unit = DistanceUnit.MILES;
      } else {
        unit = DistanceUnit.KILOMETERS;
      }

      // savingsState is copied from the old permissionState before permissionState is replaced on
      // the next line, so the order of these two assignments matters.
      viewModel.savingsState = LocationSettingsState.copy(viewModel.permissionState, 0, null, 3);
      viewModel.permissionState = LocationSettingsState.copy(viewModel.permissionState, 0, unit, 1);
      // Saving runs as a coroutine in the view model's scope on the navigator's dispatcher. The
      // dialog closes without waiting for it, and the save is cancelled only with that scope.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
          viewModel.navigator.dispatcher, CoroutineStart.DEFAULT,
          (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> DistanceTypeSaverKt.saveDistanceType(viewModel, unit, continuation));
    }

    // Runs whether or not a listener was set, so every tap closes the dialog.
    this.dismiss();
  }
}
