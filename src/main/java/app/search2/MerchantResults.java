/*
 * A mutable holder for a raw list of merchants, null until assigned.
 */
package app.search2;

import java.util.List;

public final class MerchantResults {
    public List merchants;
}
