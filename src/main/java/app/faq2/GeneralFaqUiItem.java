package app.faq2;

public final class GeneralFaqUiItem {
    public final String title;
    public final String url;

    public GeneralFaqUiItem(String title, String url) {
        // Only url is checked here, not title.
        t6.d_2.h(url, "url");
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GeneralFaqUiItem)) {
            return false;
        } else {
            GeneralFaqUiItem other = (GeneralFaqUiItem)o;
            if (!t6.d_2.b(this.title, other.title)) {
                return false;
            } else {
                return t6.d_2.b(this.url, other.url);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Needs a non-null title. The result is title.hashCode() * 31 + url.hashCode(); for
        // example, hashes 2 and 5 give 67.
        int titleHash = this.title.hashCode();
        return titleHash * 31 + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "GeneralFaqUiItem(title=" + this.title + ", url=" + this.url + ')';
    }
}
