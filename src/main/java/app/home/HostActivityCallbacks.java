package app.home;

/** The activity that hosts the home tabs (HomeActivity); screens switch tabs through it. */
public interface HostActivityCallbacks {
}
