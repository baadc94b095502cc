package app.sort;

/** Receives the taps on the sort list's options. */
public interface SortItemClickListener {
}
