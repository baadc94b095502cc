package tabs;

/** The home screen's bottom navigation as its tabs' screens reach it: the inbox tab's badge. */
public interface HomeNavigation extends app.home.HomeNavigator {

    void setInboxBadgeCount(int count);
}
