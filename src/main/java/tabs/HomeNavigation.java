package tabs;

/** The home screen's bottom navigation as its tabs' screens reach it: the inbox tab's badge. */
public interface HomeNavigation {

    void setInboxBadgeCount(int count);
}
