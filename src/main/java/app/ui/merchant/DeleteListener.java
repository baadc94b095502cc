package app.ui.merchant;

/** The description row's listener as the feed adapter takes it. */
public interface DeleteListener extends ReadMoreListener {
}
