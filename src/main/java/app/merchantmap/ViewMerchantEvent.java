/*
 * Account event naming the single merchant location to view. Equality and hash follow that
 * location. The string form starts with "ViewMerchant" rather than the class name.
 */
package app.merchantmap;

import app.events.AccountEvent;
import model.location.MerchantLocation;
import kotlin.jvm.internal.Intrinsics;

public final class ViewMerchantEvent extends AccountEvent {
  public final MerchantLocation merchantMapPin;

  public ViewMerchantEvent(MerchantLocation merchantMapPin) {
    this.merchantMapPin = merchantMapPin;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof ViewMerchantEvent)) {
        return false;
      }

      ViewMerchantEvent event = (ViewMerchantEvent)other;
      if (!Intrinsics.areEqual(this.merchantMapPin, event.merchantMapPin)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A null merchantMapPin throws NullPointerException here, although equals handles null.
    int hash = this.merchantMapPin.hashCode();
    return hash;

  }

  @Override
  public String toString() {
    return "ViewMerchant(merchantMapPin=" + this.merchantMapPin + ")";
  }
}
