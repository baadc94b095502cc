package offerlistener;

/** Receives the taps on an offer list's banner. */
public interface OfferSelectedListener {
}
