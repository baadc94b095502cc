package strings;

/** toString and hashCode steps the shrinker outlined from data classes. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Adds the text's hash to result, then multiplies by factor (a data class hash step). */
    public static int hashStep(String text, int result, int factor) {
        return (result + (text == null ? 0 : text.hashCode())) * factor;
    }

    public static String buildWithInt(StringBuilder builder, int value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String buildWithString(StringBuilder builder, String value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
