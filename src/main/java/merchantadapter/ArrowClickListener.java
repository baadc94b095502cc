package merchantadapter;

import app.offers4.ActionType;

/** Receives the taps on an arrow row: its title and where it leads. */
public interface ArrowClickListener {
    void onArrowClicked(String title, ActionType target);
}
