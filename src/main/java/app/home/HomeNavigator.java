package app.home;

/** The host of the home tabs, as the inbox screen reaches it: the inbox tab's badge. */
public interface HomeNavigator {

    void setInboxBadgeCount(int count);
}
