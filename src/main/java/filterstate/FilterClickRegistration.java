package filterstate;

import app.events.AccountEvent;

/** The actions the filter screen's rows and buttons send to it (open a category list, dismiss). */
public abstract class FilterClickRegistration extends AccountEvent {
}
