/*
 * Shows the general membership FAQ as a list. Each title from a string-array resource becomes a
 * GeneralFaqUiItem that points into a bundled HTML page, and the items go to an ItemAdapter set on
 * the RecyclerView. Back presses and the toolbar's navigation click go to handlers built with this
 * fragment. getForm reports a fixed FaqCategory.
 */
package app.faq;

import analytics.reporting.FaqCategory;

import app.adapter2.FaqClickListener;
import app.adapter2.ItemAdapter;
import app.callback.ActionCallback;
import app.faq2.GeneralFaqUiItem;
import app.form.FormProvider;
import app.text.StringFormatter;
import app.ui.ClickDispatcher;
import app.viewmodel.ViewModelInitializer;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

public final class FaqFragment extends Fragment implements FaqClickListener, FormProvider {
    public static final int MARKER = 0;
    public static final int DEFAULT_INDEX = 0;
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this, 26));
    public final FaqCategory faqCategory = FaqCategory.GENERAL_MEMBERSHIP_FAQS;
    public ItemAdapter adapter;

    public FaqFragment() {
        super(2131558466);
    }

    @Override
    public final FaqCategory getForm() {
        return this.faqCategory;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing the fragment as lifecycle owner ties the callback to it, so the dispatcher
        // removes it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new ActionCallback(3, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131362170);
        Intrinsics.checkNotNull(toolbar);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(3, this));
        Context context = requireContext();
        this.adapter = new ItemAdapter(context, this);
        ((RecyclerView) view.findViewById(2131362169)).setAdapter(this.adapter);
        ItemAdapter itemAdapter = this.adapter;
        // The adapter was assigned just above, so this branch always runs here.
        if (itemAdapter != null) {
            String[] stringArray = getResources().getStringArray(2130903040);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            ArrayList arrayList = new ArrayList();
            int id = 0;
            // Each entry links to its section of the FAQ page, numbered from 1.
            for (String title : stringArray) {
                // For a three-title array, the counter passed to StringFormatter.concat is 1, 2
                // and 3, in array order.
                id++;
                Intrinsics.checkNotNull(title);
                arrayList.add(new GeneralFaqUiItem(title, StringFormatter.concat("file:///android_asset/html/GeneralFAQs.html?id=", id)));
            }
            // The adapter gets the whole list in one call, in the same order as the resource
            // array.
            itemAdapter.setItems(arrayList);
        }
    }
}
