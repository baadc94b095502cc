package format;

/** toString and hashCode steps the shrinker outlined from the location settings states. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Adds the text's hash to result, then multiplies by factor (a data class hash step). */
    public static int addHash(String text, int result, int factor) {
        return (result + (text == null ? 0 : text.hashCode())) * factor;
    }

    public static String appendIntAndClose(StringBuilder builder, int value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendStringAndClose(StringBuilder builder, String value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
