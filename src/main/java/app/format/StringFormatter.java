package app.format;

/** toString step the shrinker outlined: builder + value + suffix. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
