package app.explore.adapter

/** Receives the taps on the explore rows, as the carousel's pages report them. */
interface ExploreListener

/** Receives the taps on the explore rows (the explore screen). */
interface ExploreClickListener : ExploreListener

/** The explore row listener as the explore adapter takes it. */
interface OnExploreClickListener : ExploreClickListener

/** Receives the taps on the explore footer's links. */
interface ExploreFooterClickListener : explorelisteners.SearchClickListener

/** The footer listener as the explore adapter takes it. */
interface OnExploreFooterClickListener : ExploreFooterClickListener
