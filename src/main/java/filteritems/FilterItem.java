package filteritems;

import java.util.Objects;

import app.filter.model.SelectableItem;

/** One filter option of the offer filter list; a tap toggles it through a copy. */
public class FilterItem extends SelectableItem {
    /** The value sent to the search when the option is selected. */
    public final String code;

    public FilterItem(String code, String title, String subtitle, String info, boolean selected) {
        super(title, subtitle, info, selected);
        this.code = code;
    }

    /** The same option with its selected flag set to selected. */
    public static FilterItem copy(FilterItem item, boolean selected) {
        return item.withSelected(selected);
    }

    /** A copy of the same kind (a sub-category row stays one) with its selected flag set. */
    protected FilterItem withSelected(boolean selected) {
        return new FilterItem(code, title, subtitle, info, selected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItem)) {
            return false;
        }
        FilterItem other = (FilterItem) obj;
        return selected == other.selected && Objects.equals(code, other.code) && Objects.equals(title, other.title)
                && Objects.equals(subtitle, other.subtitle) && Objects.equals(info, other.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, title, subtitle, info, selected);
    }

    @Override
    public String toString() {
        return "FilterItem(code=" + code + ", title=" + title + ", subtitle=" + subtitle + ", info=" + info + ", selected=" + selected + ")";
    }
}
