/*
 * Holds a log tag set to MerchantApi's simple class name when this class loads.
 */
package app.loader;

public abstract class LoaderTags {

    public static final String TAG = MerchantApi.class.getSimpleName();

}
