package app.text;

/** String-building helper the obfuscator split out of toString methods. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Same as appendString: appends value and suffix to builder and returns the whole text. */
    public static String format(StringBuilder builder, String value, String suffix) {
        return appendString(builder, value, suffix);
    }

    /** Joins the two texts. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Joins the text and the number. */
    public static String concat(String first, int second) {
        return first + second;
    }
}
