package app.text;

/** String-building helper the obfuscator split out of toString methods. */
public final class StringOutlines {
    private StringOutlines() {
    }

    /** Appends value and closing to builder and returns the whole text. */
    public static String appendClosing(StringBuilder builder, Object value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
