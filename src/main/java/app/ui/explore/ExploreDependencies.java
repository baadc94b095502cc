/*
 * Immutable holder that stores its two constructor arguments, in order, as an OfferCategoryIcons
 * and a DateFormatter.
 */
package app.ui.explore;

import app.date.DateFormatter;
import app.offers6.OfferCategoryIcons;

public final class ExploreDependencies {

    public final OfferCategoryIcons offerCategoryIcons;

    public final DateFormatter dateFormatter;

    public ExploreDependencies(OfferCategoryIcons repository, DateFormatter preferences) {
        this.offerCategoryIcons = repository;
        this.dateFormatter = preferences;
    }
}
