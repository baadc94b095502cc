/*
 * A serializable filter row whose id, name, group name and offer count can all be set, though only
 * the name can be read through this class.
 */
package com.obralix.coupon.domain.datacontact.merchantparamter;

import java.io.Serializable;

/**
 * Category filter of a merchants/offers search.
 */
public class Category implements Serializable {
    private int id;
    private String name;
    private String groupname;
    /**
     * An int count that reads 0 when never set.
     */
    private int offercount;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setOffercount(int offercount) {
        this.offercount = offercount;
    }
}
