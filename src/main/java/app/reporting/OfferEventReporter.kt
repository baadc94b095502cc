package app.reporting

/** Reports offer events; its definition resolves the event factory, reporters and offer search first. */
class OfferEventReporter
