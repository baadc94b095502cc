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

import C8.c_2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

/**
 * Lists the general membership FAQ titles. Each row opens the bundled FAQ page at the section
 * matching its position, and getForm reports this screen as GENERAL_MEMBERSHIP_FAQS.
 */
public final class FaqFragment extends b_2 implements FaqClickListener, FormProvider {
    public static final int MARKER = 0;
    public final c_2 viewModel = t8.d_2.Q(new ViewModelInitializer(this, 26));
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
    public final void N(Bundle bundle) {
        super.N(bundle);
        e0().m().a(this, new ActionCallback(3, this));
    }

    @Override
    public final void a0(View view, Bundle bundle) {
        t6.d_2.h(view, "view");
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131362170);
        t6.d_2.e(toolbar);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(3, this));
        Context context = f0();
        this.adapter = new ItemAdapter(context, this);
        ((RecyclerView) view.findViewById(2131362169)).setAdapter(this.adapter);
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter != null) {
            String[] stringArray = C().getStringArray(2130903040);
            t6.d_2.g(stringArray, "getStringArray(...)");
            ArrayList arrayList = new ArrayList();
            int id = 0;
            // Each entry links to its section of the FAQ page, numbered from 1.
            for (String title : stringArray) {
                id++;
                t6.d_2.e(title);
                arrayList.add(new GeneralFaqUiItem(title, StringFormatter.concat("file:///android_asset/html/GeneralFAQs.html?id=", id)));
            }
            itemAdapter.setItems(arrayList);
        }
    }
}
