/*
 * One adapter class with two behaviours, chosen by the constructor and fixed in mode. Mode 0 backs
 * a ViewPager2 carousel of ExploreSection pages: every page uses one layout, its text parts get a
 * style span over the title, and binding the second-to-last position posts an auto-scroll runnable
 * to the pager. Mode 1 backs an inbox list of ResponseItem rows, choosing a layout per item and,
 * when the pending row is bound, logging and launching a job that loads the page after the
 * preceding message. The untyped fields hold different objects per mode, so each cast below is
 * valid only in its own mode.
 */
package app.explore.adapter;

import kotlin.text.StringsKt;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.explore.model.ExploreSection;
import app.explore.model.MultiTypeItem;
import app.inbox3.InboxFragment;
import app.inbox3.InboxHolder;
import app.logging.ErrorReporter;
import app.messages.MessageDispatcher;
import app.messages.MessageTags;
import app.messages.OffsetMessageJob;
import app.network.response.EmptyResponse;
import app.network.response.Message;
import app.network.response.PendingResponse;
import app.network.response.ResponseItem;
import app.ui.ClickDispatcher;
import app.ui.base.BaseViewHolder;
import app.ui.holder.HeaderViewHolder;
import app.ui.holder.ItemViewHolder;
import app.ui.list.MultiTypeViewHolder;
import app.util.StringFormatter;

import backpress.AutoScroller;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;

public final class ExploreSectionAdapter extends Adapter {
    /**
     * The ViewPager2 in mode 0, the ErrorReporter in mode 1.
     */
    public final Object host;
    public final ArrayList items;
    /**
     * The ExploreClickListener in mode 0; in mode 1 the InboxHolder for message rows, passed to
     * MultiTypeViewHolder.
     */
    public final Object listener;
    /**
     * The AutoScroller runnable in mode 0, the LayoutInflater in mode 1; onBindViewHolder and
     * onCreateViewHolder cast it according to mode.
     */
    public final Object inflater;
    /**
     * The MultiTypeItem in mode 0; in mode 1 the InboxHolder whose fragment's view model loads the
     * next page.
     */
    public final Object callback;
    public final int mode;

    public ExploreSectionAdapter(Context context, ErrorReporter logger, InboxHolder itemListener, InboxHolder nextPageListener) {
        super();

        this.mode = 1;

        Intrinsics.checkNotNullParameter(logger, "logger");

        this.host = logger;

        this.listener = itemListener;

        this.callback = nextPageListener;

        this.inflater = LayoutInflater.from(context);

        // Inbox rows start empty; getItemViewType accepts only EmptyResponse, PendingResponse or
        // Message entries.
        this.items = new ArrayList();
    }

    public ExploreSectionAdapter(ArrayList<ExploreSection> items, ViewPager2 pager, ExploreClickListener onExploreClickListener, MultiTypeItem subItemTitle) {
        super();

        this.mode = 0;

        Intrinsics.checkNotNullParameter(onExploreClickListener, "onExploreClickListener");
        Intrinsics.checkNotNullParameter(subItemTitle, "item");

        this.host = pager;

        this.listener = onExploreClickListener;

        this.callback = subItemTitle;

        // Wraps the list with one extra item at each end so the pager can loop.
        List itemsList = CollectionsKt.plus(items, CollectionsKt.listOf(CollectionsKt.first(items)));

        // Example: sections [A, B, C] become [C, A, B, C, A], five items. CollectionsKt.first and
        // last throw on an empty list, so at least one section is required.
        this.items = new ArrayList(CollectionsKt.plus(CollectionsKt.listOf(CollectionsKt.last(items)), itemsList));

        // Built once and reused; onBindViewHolder posts this same instance whenever the trigger
        // position is bound.
        this.inflater = new AutoScroller(10, pager);
    }

    @Override
    public int getItemCount() {

        // Both modes return the size of items, whichever constructor filled it.
        switch (this.mode) {

            case 0: {
                return items.size();
            }

            default: {
                ArrayList items = (ArrayList) this.items;

                return items.size();
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            // Every carousel page shares one view type, so onCreateViewHolder ignores viewType in
            // mode 0.
            case 0: {
                return 0;
            }

            case 1: {
                int resource;
                ResponseItem item = (ResponseItem) ((ArrayList<?>) this.items).get(position);

                // EmptyResponse and PendingResponse are matched as single instances by equality
                // and Message by class; any other item throws.
                if (Intrinsics.areEqual(item, EmptyResponse.INSTANCE)) {

                    resource = 2131558620;

                } else if (Intrinsics.areEqual(item, PendingResponse.INSTANCE)) {

                    resource = 2131558621;

                } else if (item instanceof Message) {

                    resource = 2131558622;

                } else {

                    throw new NoWhenBranchMatchedException();
                }

                return resource;

            }
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                ArrayList items = this.items;

                ExploreSection item = (ExploreSection) items.get(position);

                String replaceTypeVariablesAvailable;
                // Pages with a null or empty title get no text set at all; only the auto-scroll
                // check below still runs.
                if (((replaceTypeVariablesAvailable = item.title) != null) && replaceTypeVariablesAvailable.length() != 0) {

                    item = (ExploreSection) items.get(position);

                    View itemView = holder.itemView;

                    if (item.highlighted) {

                        // Highlighted pages fill two text views: parts[0] with the title span
                        // applied, and parts[1] spanned over all but its last character.
                        TextView secondItem = (TextView) itemView.findViewById(2131362464);

                        Object firstItem = item.parts.get(0);
                        Intrinsics.checkNotNullExpressionValue(firstItem, "get(...)");

                        String subItemTitle = (String) firstItem;
                        String title = item.title;

                        Intrinsics.checkNotNull(title);

                        secondItem.setText(boldSpan(subItemTitle, title));

                        item = (ExploreSection) items.get(position);

                        TextView thirdItem = (TextView) itemView.findViewById(2131362465);

                        SpannableString object = new SpannableString((CharSequence) item.parts.get(1));

                        // The end index is length minus one, so "50%" gets the span over "50" and
                        // leaves "%" plain; parts[1] must be non-empty, since an end of -1 is
                        // rejected by setSpan.
                        int spentMonthlyAmount = ((String) item.parts.get(1)).length() - 1;

                        object.setSpan(new StyleSpan(1), 0, spentMonthlyAmount, 33);

                        thirdItem.setText(object);

                    } else {

                        TextView thirdInstanceOfThirdItem = (TextView) itemView.findViewById(2131362839);

                        Object firstItem = item.parts.get(0);
                        Intrinsics.checkNotNullExpressionValue(firstItem, "get(...)");

                        String subItemTitleAsString = item.title;

                        Intrinsics.checkNotNull(subItemTitleAsString);

                        thirdInstanceOfThirdItem.setText(boldSpan((String) firstItem, subItemTitleAsString));
                    }
                }

                // With the five-item list built from [A, B, C], binding position 3, the last
                // original section, posts the scroller to the pager's message queue.
                if (position == this.getItemCount() - 2) {

                    ViewPager2 pager = (ViewPager2) this.host;

                    pager.post((Runnable) this.inflater);
                }

                return;

            }

            default: {

                ((BaseViewHolder) holder).bind(this.items.get(position));

                // Each bind of the pending row logs and launches a new OffsetMessageJob for the id
                // of the row just before it, so rebinding repeats the request; a pending row at
                // position 0 would make get(-1) throw.
                if (this.items.get(position) instanceof PendingResponse) {
                    ResponseItem responseItemToBind = (ResponseItem) this.items.get(position - 1);

                    String id;
                    if (responseItemToBind instanceof Message) {
                        Message asMessage = (Message) responseItemToBind;
                        id = asMessage.id;
                    } else {
                        id = "";
                    }

                    InboxHolder nextPageListener = (InboxHolder) this.callback;
                    // Reading a static field triggers InboxFragment's class initialisation.
                    int classInitMarker = InboxFragment.classInitMarker;
                    InboxFragment fragment = nextPageListener.fragment;
                    MessageDispatcher viewModel = fragment.getViewModel();
                    // requireContext throws when the fragment is not attached, which stops the
                    // load before logging and launching.
                    fragment.requireContext();
                    String tag = MessageTags.TAG;
                    String message = "Load next page - ".concat(id);
                    ErrorReporter.log(tag, message);
                    new OffsetMessageJob(viewModel, id).launchIn(ViewModelKt.getViewModelScope(viewModel), viewModel.scope.io);
                }

                return;

            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {

                Intrinsics.checkNotNullParameter(parent, "parent");

                // Carousel pages inflate one fixed layout from the parent's context rather than
                // through the inflater field, which in this mode holds the AutoScroller.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558520, parent, false);

                view.setOnClickListener(new ClickDispatcher(1, this));

                return new PlainViewHolder(view);
            }

            default: {

                Intrinsics.checkNotNullParameter(parent, "parent");

                View itemView = ((LayoutInflater) this.inflater).inflate(viewType, parent, false);

                // Pending rows get a HeaderViewHolder, message rows a MultiTypeViewHolder with the
                // item listener, and empty rows an ItemViewHolder; these ids match the ones
                // getItemViewType returns in mode 1.
                if (viewType == 2131558621) {

                    Intrinsics.checkNotNull(itemView);
                    return new HeaderViewHolder(itemView);
                }

                if (viewType == 2131558622) {

                    Intrinsics.checkNotNull(itemView);
                    Object buttonListener = this.listener;
                    return new MultiTypeViewHolder(itemView, (InboxHolder) buttonListener);

                } else if (viewType == 2131558620) {

                    Intrinsics.checkNotNull(itemView);
                    return new ItemViewHolder(itemView);

                } else {

                    // Any id outside the three inbox layouts throws, naming the value.
                    throw new IllegalStateException(StringFormatter.concat("Unknown view type - ", viewType));

                }

            }
        }
    }

    /**
     * Applies a style span over the first case-sensitive match of identify in item; for example
     * item "Save 20% now" and identify "20%" give the span 5 to 8. identify must occur in item,
     * because a missing match yields -1 and setSpan rejects a negative start.
     */
    public static SpannableString boldSpan(String item, String identify) {
        int first = StringsKt.indexOf(item, identify, 0, false);
        SpannableString spannable = new SpannableString(item);
        spannable.setSpan(new StyleSpan(1), first, identify.length() + first, 33);
        return spannable;
    }
}
