/*
 * Builds the help-center menu. onCreate registers a back-press callback tied to this fragment.
 * onViewCreated wires the toolbar and fills six option rows through bindOption, each with a title,
 * an optional subtitle and a HelpItemAction that has its own selector. The navigator and
 * contactHelper lazies are created only when an action first reads them.
 */
package app.help;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.ui.ClickDispatcher;
import app.ui.decoration.ActionClickListener;

import callback.ActionCallback;

import com.google.android.material.appbar.MaterialToolbar;

import app.form.FormProvider;

import initializer.ViewModelInitializer;

import kotlin.Lazy;

import analytics.reporting.FaqCategory;
import kotlin.LazyKt;

public final class HelpCenterFragment extends Fragment implements FormProvider {
    public final FaqCategory screen;
    public static final int $stable = 0;
    public static final int requestCode = 0;
    public final Lazy navigator = LazyKt.lazy(new ViewModelInitializer(this, 21));
    public final Lazy contactHelper = LazyKt.lazy(new ViewModelInitializer(this, 22));

    public HelpCenterFragment() {
        super(2131558467);
        this.screen = FaqCategory.HELP_CENTER;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this fragment as the lifecycle owner removes the callback when the fragment is
        // destroyed, so it cannot fire for a later screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new ActionCallback(2, this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131362204);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(2, this));
        bindOption(view, 2131362202, 2131951835, 2131951834, new HelpItemAction(this, 4));
        bindOption(view, 2131362199, 2131951832, 2131951831, new HelpItemAction(this, 1));
        bindOption(view, 2131362201, 2131951838, 2131951837, new HelpItemAction(this, 3));
        bindOption(view, 2131362198, 2131951830, 2131951829, new HelpItemAction(this, 0));
        // The last two rows pass a null subtitle, so bindOption hides their subtitle view.
        bindOption(view, 2131362203, 2131951836, null, new HelpItemAction(this, 5));
        bindOption(view, 2131362200, 2131951833, null, new HelpItemAction(this, 2));
    }

    /**
     * Finds row i inside view and sets its title from i2. It sets the subtitle from num, or hides
     * the subtitle when num is null. A click on the row runs helpItemAction through
     * ActionClickListener.
     */
    public static void bindOption(View view, int i, int i2, Integer num, HelpItemAction helpItemAction) {
        View viewFindViewById = view.findViewById(i);
        TextView textView = (TextView) viewFindViewById.findViewById(2131361883);
        if (num == null) {
            textView.setVisibility(8);
        } else {
            textView.setText(num.intValue());
        }
        ((TextView) viewFindViewById.findViewById(2131361886)).setText(i2);
        viewFindViewById.setOnClickListener(new ActionClickListener(3, helpItemAction));
    }

    @Override
    public FaqCategory getForm() {
        return this.screen;
    }
}
