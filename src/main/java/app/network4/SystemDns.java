/*
 * An OkHttp Dns that resolves a hostname with InetAddress.getAllByName and returns the addresses
 * with IPv4 entries placed before the others. One shared INSTANCE serves every caller.
 */
package app.network4;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Dns;

public final class SystemDns implements Dns {
    public static final SystemDns INSTANCE = new SystemDns();

    @Override
    public final List lookup(String str) throws UnknownHostException {
        List arrayList;
        try {
            Intrinsics.checkNotNullParameter(str, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                arrayList = ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }

            // IPv4 addresses first.
            Comparator<InetAddress> c = (x, y) -> Boolean.compare(y instanceof java.net.Inet4Address, x instanceof java.net.Inet4Address);
            // The comparator puts x first when x is IPv4 and y is not. sortedWith is stable, so
            // [v6a, v4a, v6b, v4b] becomes [v4a, v4b, v6a, v6b].
            return CollectionsKt.sortedWith(arrayList, c);
        } catch (Throwable t) {
            // Every throwable, including the UnknownHostException built above, is rethrown
            // unchanged without being wrapped.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
