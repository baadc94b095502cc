package app.strings;

import java.util.List;

/** toString step the shrinker outlined: builder + list + suffix. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendList(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }
}
