package d9;

/** Hash and string-building helpers the obfuscator split out of the offer rows' hashCode and toString. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Adds the text's hash to the running hash and multiplies the sum: (hash + text.hashCode()) * factor. */
    public static int addHash(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }

    /** Appends value and closing to builder and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Appends the int value and closing to builder and returns the whole text. */
    public static String appendIntAndClose(StringBuilder builder, int value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
