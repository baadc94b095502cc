package com.obralix.coupon.domain.listviewselector;

/** One row of the list selector screen. */
public class SelectorItem {
    private int id;
    private String text;
    private boolean selected;

    public int getId() {
        return id;
    }

    /** The id as the list builder passes it, the decimal text of a category id. */
    public void setId(String id) {
        this.id = Integer.parseInt(id);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
