package app.explore.adapter

/** Receives the taps on the explore rows (the explore screen). */
interface ExploreClickListener

/** The explore row listener as the explore adapter takes it. */
interface OnExploreClickListener : ExploreClickListener

/** Receives the taps on the explore footer's links. */
interface ExploreFooterClickListener

/** The footer listener as the explore adapter takes it. */
interface OnExploreFooterClickListener : ExploreFooterClickListener
