/*
 * Reacts to a view's layout change in one of two ways, chosen by the constructor used. With a
 * holder and a Description, it runs once after the text is laid out and may hide the read-more and
 * fade views. With a ViewTracker and a view, it stays attached and reports the view to the tracker
 * after every layout change while the view is visible.
 */
package app.ui.merchant;

public final class ReadMoreLayoutListener implements android.view.View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public void onLayoutChange(android.view.View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                // Removing itself first makes this branch run only for the first layout change.
                view.removeOnLayoutChangeListener(this);
                var holder = (app.ui.list.MultiTypeViewHolder)this.target;
                var descriptionView = (android.widget.TextView)holder.primaryView;
                var layout = descriptionView.getLayout();
                var displayText = layout.getText().toString();
                var description = (app.offers4.Description)this.payload;
                // When matchesText reports that the laid-out text matches the full description and
                // the description is not expanded, read-more and fade are hidden. In every other
                // case their visibility is left unchanged.
                var textExceedsThreshold = !regex.match.StringUtils.matchesText(displayText, description.text);
                var shouldShowReadMore = description.isExpanded || textExceedsThreshold;
                if (!shouldShowReadMore) {
                    var readMoreView = (android.widget.TextView)holder.secondaryView;
                    readMoreView.setVisibility(android.view.View.GONE);
                    var fadeView = (android.view.View)holder.tertiaryView;
                    fadeView.setVisibility(android.view.View.GONE);
                }
                break;
            }
            default: {
                var trackedView = (android.view.View)this.target;
                if (trackedView.getVisibility() == android.view.View.VISIBLE) {
                    var viewTracker = (tracking.ViewTracker)this.payload;
                    viewTracker.track(trackedView);
                }
                break;
            }
        }
    }

    public ReadMoreLayoutListener(tracking.ViewTracker viewTracker, android.view.View trackedView) {
        super();
        this.kind = 1;
        this.payload = viewTracker;
        this.target = trackedView;
    }

    public ReadMoreLayoutListener(app.ui.list.MultiTypeViewHolder multiTypeViewHolder, app.offers4.Description description) {
        super();
        this.kind = 0;
        this.target = multiTypeViewHolder;
        this.payload = description;
    }
}
