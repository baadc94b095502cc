package com.obralix.coupon.commons;

/**
 * A row with a title and a summary line; the flags say whether the summary, the arrow, the check
 * mark and the checked state are shown. The tag is any value the screen keeps with the row.
 */
public class TwoLinesCheckArrowItem {
    public final String title;
    public final String summary;
    public final boolean showSummary;
    public final boolean showArrow;
    public final boolean showCheck;
    public final boolean checked;
    public final Object tag;

    public TwoLinesCheckArrowItem(String title, String summary, boolean showSummary, boolean showArrow,
                                  boolean showCheck, boolean checked, Object tag) {
        this.title = title;
        this.summary = summary;
        this.showSummary = showSummary;
        this.showArrow = showArrow;
        this.showCheck = showCheck;
        this.checked = checked;
        this.tag = tag;
    }

    public String getText1() {
        return title;
    }
}
