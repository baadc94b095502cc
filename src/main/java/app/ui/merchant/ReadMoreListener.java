package app.ui.merchant;

/** Receives the taps on a description's read-more link. */
public interface ReadMoreListener {
}
