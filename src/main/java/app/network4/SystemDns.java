package app.network4;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Comparator;
import java.util.List;

public final class SystemDns implements g9.m_2 {
    public static final SystemDns INSTANCE = new SystemDns();

    @Override
    public final List a(String str) {
        List arrayList;
        try {
            t6.d_2.h(str, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                t6.d_2.g(allByName, "getAllByName(hostname)");
                arrayList = D8.i_2.F(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }

            Comparator c = new A.g_2(3);
            return D8.m_2.N0(arrayList, c);
        } catch (Throwable t) {
            // Rethrows checked exceptions as they are without declaring them. The generic cast is
            // erased, so nothing is wrapped.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
