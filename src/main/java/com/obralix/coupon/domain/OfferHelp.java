package com.obralix.coupon.domain;

/** A help topic of the offer screens: its title and the bundled page that answers it. */
public class OfferHelp implements java.io.Serializable {
    private String title;
    private String filename;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
