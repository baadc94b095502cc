/*
 * Immutable model of an arrow row: a merchant id, optional entity id, icon and tint, a title,
 * whether the arrow shows, and the ActionType a tap leads to. Equality and hashing cover the seven
 * constructor values. target always holds the same reference as action, so it adds nothing to
 * either. The mask constructor lets callers leave the three optional Integers out.
 */
package app.offers4;

import d9.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ArrowItem extends OfferDetailItem {
    public final int merchantId;
    public final Integer entityId;
    public final Integer icon;
    public final Integer iconTint;
    public final String title;
    public final boolean displayArrow;
    public final ActionType action;
    /** Where a tap on the row leads: the same action, as the arrow row's listener reads it. */
    public final ActionType target;

    public ArrowItem(int merchantId, Integer entityId, Integer icon, Integer iconTint, String title, boolean displayArrow, ActionType action) {
        this.merchantId = merchantId;
        this.entityId = entityId;
        this.icon = icon;
        this.iconTint = iconTint;
        this.title = title;
        this.displayArrow = displayArrow;
        this.action = action;
        this.target = action;
    }

    /** The icon drawable, as the merchant row holders read it. */
    public final Integer getIconRes() {
        return this.icon;
    }

    /** Whether the row shows its arrow. */
    public final boolean getShowArrow() {
        return this.displayArrow;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order, stopping at the first mismatch; target is not
        // compared because it always equals action.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrowItem)) {
            return false;
        }
        ArrowItem arrowItem = (ArrowItem) obj;
        if (this.merchantId != arrowItem.merchantId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityId, arrowItem.entityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, arrowItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconTint, arrowItem.iconTint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, arrowItem.title)) {
            return false;
        }
        if (this.displayArrow != arrowItem.displayArrow) {
            return false;
        }
        // action is compared by reference, not through equals.
        if (this.action != arrowItem.action) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows a 31-multiplier chain in field order, with null Integers counted as 0. For
        // example, merchantId 2 with a null entityId gives (62 + 0) * 31 = 1922 before icon is
        // folded in.
        int hash = this.merchantId * 31;
        Integer entityIdValue = this.entityId;
        int hash2 = (hash + (entityIdValue == null ? 0 : entityIdValue.hashCode())) * 31;
        Integer iconValue = this.icon;
        int hash3 = (hash2 + (iconValue == null ? 0 : iconValue.hashCode())) * 31;
        Integer iconTintValue = this.iconTint;
        // displayArrow adds 1231 for true and 1237 for false, as Boolean.hashCode does. action is
        // added last without a further multiply, so it contributes its plain hash. title goes
        // through StringFormatter.addHash.
        return this.action.hashCode() + ((StringFormatter.addHash(this.title, (hash3 + (iconTintValue != null ? iconTintValue.hashCode() : 0)) * 31, 31) + (this.displayArrow ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "ArrowItem(merchantId=" + this.merchantId + ", entityId=" + this.entityId + ", icon=" + this.icon + ", iconTint=" + this.iconTint + ", title=" + this.title + ", displayArrow=" + this.displayArrow + ", action=" + this.action + ")";
    }

    // Bits 2, 4 and 8 of mask leave entityId, icon and iconTint at null
    public ArrowItem(int merchantId, Integer entityId, Integer icon, Integer iconTint, String title, boolean displayArrow, ActionType action, int mask) {
        // For example, mask 6 (2 | 4) drops entityId and icon but keeps iconTint as passed.
        this(merchantId, (mask & 2) != 0 ? null : entityId, (mask & 4) != 0 ? null : icon, (mask & 8) != 0 ? null : iconTint, title, displayArrow, action);
    }
}
