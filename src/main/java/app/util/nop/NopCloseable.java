/*
 * Closeable whose close does nothing, shared through one INSTANCE.
 */
package app.util.nop;

import java.io.Closeable;

public final class NopCloseable implements Closeable {
   public static final NopCloseable INSTANCE = new NopCloseable();

   public void close() {
   }
}
