package app.util;

/** String and hash helpers the obfuscator split out of toString, hashCode and error messages. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** One step of a hashCode: adds the hash of value to result, then multiplies by multiplier. */
    public static int hashCombine(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    /** The text followed by the number. */
    public static String concat(String text, int value) {
        return text + value;
    }
}
