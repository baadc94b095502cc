/*
 * Converts a finished TaskResult to a value and may throw IOException.
 */
package app.tasks;

import java.io.IOException;

public interface ResultConverter {

    Object convert(TaskResult taskresult)
        throws IOException;
}
