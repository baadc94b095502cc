package app.network.signal;

/**
 * Taken from SignalMonitorBase's class name, so renaming that class changes the tag.
 */
public abstract class SignalTags {

  /**
   * The tag used when printing log statements in logcat.
   */
  public static final String TAG = SignalMonitorBase.class.getSimpleName();
}
