/*
 * A serializable category in a merchant search answer; id and name are read-write, while the group
 * name has a getter and no setter in this class.
 */
package com.obralix.coupon.domain.datacontact.merchantresult;

public class Categoryresults implements java.io.Serializable {
    private int id;
    private String name;
    private String groupname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupname() {
        return groupname;
    }
}
