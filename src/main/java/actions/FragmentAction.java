package actions;

/** What a screen opened from another one does when it is done. */
public enum FragmentAction {
    /** Pop the fragment manager's back stack, back to the screen that opened it. */
    FRAGMENT_MANAGER_POP_STACK,
    /** Go to Home through the back-stack manager. */
    NAVIGATE_HOME,
    /** Restart Home. */
    RELAUNCH_HOME,
}
