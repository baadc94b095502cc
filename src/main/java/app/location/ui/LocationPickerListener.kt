package app.location.ui

/** The location search screen as its result rows ([LocationViewHolder]) hold it; a tapped row reports to it. */
interface LocationPickerListener
