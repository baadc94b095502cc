/*
 * Builds its superclass with a context and a data class chosen from an integer type.
 */
package app.glide.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import g.J_2;

import java.io.InputStream;

public final class StreamFileDescriptorFactory extends J_2 {
    public StreamFileDescriptorFactory(int type, Context context) {
        // Type 1 selects InputStream; every other value, such as 0, selects ParcelFileDescriptor.
        super(context, type == 1 ? InputStream.class : ParcelFileDescriptor.class);
    }
}
