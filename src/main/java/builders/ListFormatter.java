package builders;

import java.util.List;

/** toString step the shrinker outlined: prefix + list + closing. */
public final class ListFormatter {
    private ListFormatter() {
    }

    public static String appendListAndClose(StringBuilder builder, List list, String closing) {
        builder.append(list);
        builder.append(closing);
        return builder.toString();
    }
}
