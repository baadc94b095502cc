/*
 * Lets a parent fragment take over a filter reset instead of having the category screen popped.
 */
package app.search.ui2;

public interface OfferRetryListener {
    void onRetry();
}
