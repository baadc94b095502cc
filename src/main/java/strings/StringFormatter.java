package strings;

/** String-building and hashing helper the obfuscator split out of toString and hashCode methods. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends value and closing to builder and returns the whole text. */
    public static String buildWithInt(StringBuilder builder, int value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Appends value and closing to builder and returns the whole text. */
    public static String buildWithString(StringBuilder builder, String value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Joins text and value. */
    public static String concat(String text, int value) {
        return text + value;
    }

    /** One step of a field-by-field hash: adds the value's hash to hash, then multiplies by factor. */
    public static int hashStep(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
