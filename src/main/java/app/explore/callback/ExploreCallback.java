package app.explore.callback;

/** An explore row that a tap on one of its carousel pages reports (the savings carousel). */
public interface ExploreCallback {
}
