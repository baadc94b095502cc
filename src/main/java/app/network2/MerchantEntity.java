/*
 * Immutable pair of an integer merchant id and the merchant's data as a JSON string. Two entities
 * are equal only when the id and the JSON text match exactly, so the same merchant written with
 * different JSON spacing counts as different.
 */
package app.network2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantEntity {

    public final int id;

    /**
     * Structured JSON string representation of a merchant object.
     */
    @NonNull
    public final String merchantJson;

    public MerchantEntity(int id, @NonNull String merchantJson) {
        Intrinsics.checkNotNullParameter(merchantJson, "merchantJson");
        this.id = id;
        this.merchantJson = merchantJson;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MerchantEntity)) return false;

        MerchantEntity that = (MerchantEntity) o;

        if (id != that.id) return false;
        return merchantJson.equals(that.merchantJson);
    }

    @Override
    public int hashCode() {
        // The id seeds the hash; for example, id 7 gives 31 * 7 + merchantJson.hashCode().
        int result = id;
        result = 31 * result + merchantJson.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MerchantEntity(id=" + id + ", merchantJson=" + merchantJson + ")";
    }
}
