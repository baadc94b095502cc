/*
 * Merchant2 state carrying the list of merchant map pins. Equality, hash and string form follow
 * the list, like a Kotlin data class, so two instances holding equal lists compare equal. The
 * constructor takes an ArrayList, but the field keeps it as a List.
 */
package app.merchantmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.Merchant2;

public final class MerchantsReceived extends Merchant2 {
  public final List merchantMapPins;

  public MerchantsReceived(ArrayList merchantMapPins) {
    this.merchantMapPins = merchantMapPins;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof MerchantsReceived)) {
        return false;
      }

      MerchantsReceived received = (MerchantsReceived)other;
      // Intrinsics.areEqual compares with equals and treats two nulls as equal.
      if (!Intrinsics.areEqual(this.merchantMapPins, received.merchantMapPins)) {
        return false;
      }
    }

    return true;
  }


  @Override
  public int hashCode() {
    // Throws NullPointerException if the list is null, even though equals accepts a null list.
    int hash = this.merchantMapPins.hashCode();
    return hash;
  }


  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("MerchantsReceived(merchantMapPins=");
    builder.append(this.merchantMapPins);
    builder.append(")");
    return builder.toString();
  }
}
