/*
 * Holds a log tag equal to OffersPresenter's simple class name.
 */
package app.merchantmap;

public abstract class MapLogTags {

  public static final String TAG = OffersPresenter.class.getSimpleName();
}
