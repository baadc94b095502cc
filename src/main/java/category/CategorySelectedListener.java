package category;

/** Told when the user picks a tab of a CategoryView. */
public interface CategorySelectedListener {
}
