/*
 * Holds OfferMapper's simple class name, used as the tag for its error reports.
 */
package app.offers.mapping;

public abstract class OfferMapperLog
{
	public static final String TAG = OfferMapper.class.getSimpleName();
}
