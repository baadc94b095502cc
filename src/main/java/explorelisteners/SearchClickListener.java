package explorelisteners;

/** Receives the taps on the explore footer's links (facebook, share, help and FAQ). */
public interface SearchClickListener {
}
