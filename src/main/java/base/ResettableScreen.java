package base;

/** A screen whose picks can be applied and reset from outside (the filter screen). */
public interface ResettableScreen {
    void resetFilters();
}
