package H9;

import app.data.dao.i_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;

public final class a_2 {
    public final HashSet a;
    /**
     * Shared by every instance, so all of them use one root qualifier.
     */
    public static final G9.a_2 c = new G9.a_2("_root_");
    public final I9.a_2 b;

    public a_2(i_2 _koin) {
        this.a = new HashSet();
        final ConcurrentHashMap map = new ConcurrentHashMap();
        // The root scope is created under the "_root_" qualifier and registered right away
        this.b = new I9.a_2(c, _koin);
        // The set and the map both hold the root scope before the constructor returns.
        this.a.add(this.b.a);
        map.put(this.b.b, this.b);
    }
}
