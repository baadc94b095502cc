/*
 * Re-validates the activation form whenever one of its inputs changes. onTextChanged calls
 * updateSubmitState for every action id, so the id only tells apart the code (0), first (1) and
 * other inputs without changing the behavior.
 */
package app.activation;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
    public final int actionId;
    public final ActivationFragment owner;

    public TextChangeWatcher(ActivationFragment activationFragment, int actionId) {
        this.actionId = actionId;
        this.owner = activationFragment;
    }

    /**
     * Nothing runs here or in beforeTextChanged; validation happens only in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int action = this.actionId;
        ActivationFragment activationFragment = this.owner;
        switch (action) {
            case 0:
                int codeFieldCode = ActivationFragment.ZERO_CODE;
                activationFragment.updateSubmitState();
                break;
            case 1:
                int firstFieldCode = ActivationFragment.ZERO_CODE;
                activationFragment.updateSubmitState();
                break;
            default:
                int secondFieldCode = ActivationFragment.ZERO_CODE;
                activationFragment.updateSubmitState();
                break;
        }
    }
}
