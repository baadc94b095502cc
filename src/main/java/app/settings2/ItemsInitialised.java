/*
 * State holding the initial settings item list, compared and hashed by the list's contents through
 * List.equals and hashCode.
 */
package app.settings2;

import app.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsInitialised extends BaseState {
    public final List items;

    /**
     * The list is stored as given, not copied, so later changes made by the caller show up in
     * equals, hashCode and toString.
     */
    public ItemsInitialised(ArrayList items) {
        super();
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsInitialised)) {
            return false;
        }
        ItemsInitialised itemsInitialised = (ItemsInitialised) obj;
        if (!Intrinsics.areEqual(this.items, itemsInitialised.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null items list throws NullPointerException here.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendList(new StringBuilder("Initialise(items="), this.items, ")");
    }
}
