/*
 * Receives coordinates from a location row's map click or directions click.
 */
package app.ui.merchant;

import app.offers.Coordinates2;

public interface OfferActionListener {

    void onItemClick(Coordinates2 coordinates);
    void onInfoClick(Coordinates2 coordinates);
}
