/*
 * Supplies the error-reporting log tag, the simple name of MerchantMapper.
 */
package data;

public abstract class MapperTags {
    public static final String TAG = MerchantMapper.class.getSimpleName();
}
