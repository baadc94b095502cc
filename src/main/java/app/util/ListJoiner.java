package app.util;

import java.util.List;

/** String-building helper the obfuscator split out of the outcomes' toString. */
public final class ListJoiner {
    private ListJoiner() {
    }

    /** Appends the list and closing to builder and returns the whole text. */
    public static String appendList(StringBuilder builder, List list, String closing) {
        builder.append(list);
        builder.append(closing);
        return builder.toString();
    }
}
