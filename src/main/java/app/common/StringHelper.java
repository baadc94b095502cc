package app.common;

/** The toString step the shrinker outlined from the result classes: prefix + value + suffix. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
