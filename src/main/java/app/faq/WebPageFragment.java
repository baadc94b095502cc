/*
 * Shows one web page under a toolbar, set up entirely from fragment arguments. TAG_TOOLBAR_TITLE
 * gives a string resource for the toolbar title, and the optional TAG_TITLE fills a heading.
 * TAG_URL is loaded into a WebView with JavaScript on and zoom off. Back presses and the toolbar
 * navigation click go to handlers built with this fragment.
 */
package app.faq;

import app.callback.ActionCallback;

import app.ui.ClickDispatcher;

import app.viewmodel.ViewModelInitializer;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;


import com.google.android.material.appbar.MaterialToolbar;

public final class WebPageFragment extends Fragment {
    public static final int MARKER = 0;
    public static final int DEFAULT_INDEX = 0;
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this, 27));

    public WebPageFragment() {
        super(2131558468);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new ActionCallback(4, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(2131362213);
        Intrinsics.checkNotNull(materialToolbar);
        materialToolbar.setNavigationOnClickListener(new ClickDispatcher(4, this));
        Bundle arguments = getArguments();
        // With no arguments, the method ends by throwing IllegalStateException instead of showing
        // an empty page.
        if (arguments != null) {
            materialToolbar.setTitle(getString(arguments.getInt("TAG_TOOLBAR_TITLE")));
            TextView textView = (TextView) view.findViewById(2131362215);
            Bundle titleArgs = getArguments();
            // A missing TAG_TITLE hides the heading with visibility 8 (View.GONE), so it takes no
            // layout space.
            if ((titleArgs != null ? titleArgs.getString("TAG_TITLE") : null) == null) {
                Intrinsics.checkNotNull(textView);
                textView.setVisibility(8);
            } else {
                Bundle textArgs = getArguments();
                textView.setText(textArgs != null ? textArgs.getString("TAG_TITLE") : null);
            }
            WebView webView = (WebView) view.findViewById(2131362214);
            WebSettings settings = webView.getSettings();
            // Wide viewport and overview mode together fit the page to the view's width, while
            // every zoom option stays off.
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            Bundle urlArgs = getArguments();
            String string = urlArgs != null ? urlArgs.getString("TAG_URL") : null;
            // The URL is required: a null TAG_URL throws only after the toolbar, heading and
            // WebView settings have already been applied.
            if (string != null) {
                webView.loadUrl(string);
                return;
            }
            throw new IllegalStateException("Url must be specified");
        }
        throw new IllegalStateException("toolbar title must be specified");
    }
}
