package hashing;

/** The hash step the shrinker outlined from data-class hashCode methods. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** (hash + value.hashCode()) * factor. */
    public static int combineHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
