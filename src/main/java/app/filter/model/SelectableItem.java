package app.filter.model;

import app.search.items.SelectableCategoryItem;

/** A filter row that can be ticked: its title, optional subtitle, extra info and whether it is selected. */
public abstract class SelectableItem extends SelectableCategoryItem {
    public final String title;
    public final String subtitle;
    public final String info;
    public final boolean selected;

    public SelectableItem(String title, String subtitle, String info, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.selected = selected;
    }
}
