/*
 * Event carrying a subject and a Pair of share data. Equality uses Objects.equals on both, and the
 * hash combines them as 31 * subject hash + pair hash.
 */
package app.merchant.offers;

import kotlin.Pair;
import java.util.Objects;

public final class ShareMerchant extends OfferEvent {
    public final String subject;

    /**
     * A kotlin Pair, whose equals and hashCode take both of its components into account.
     */
    public final Pair shareData;

    /**
     * Subject comes first, then the pair, matching the field order.
     */
    public ShareMerchant(String subject, Pair shareData) {
        this.subject = subject;
        this.shareData = shareData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ShareMerchant)) return false;

        ShareMerchant that = (ShareMerchant) other;
        if (!Objects.equals(subject, that.subject)) return false;

        if (!Objects.equals(shareData, that.shareData)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = subject.hashCode();
        result = 31 * result + shareData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ShareMerchant(subject=" + subject + ", shareData=" + shareData + ")";
    }

    /** The link data to share. */
    public Pair getData() {
        return shareData;
    }

    /** The share text's subject. */
    public String getMessage() {
        return subject;
    }
}
