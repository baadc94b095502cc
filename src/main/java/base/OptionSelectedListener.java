package base;

/**
 * A screen that opens a single-choice dialog and takes the option the user picks from it.
 */
public interface OptionSelectedListener {
}
