/*
 * Resumes by passing the result to v6.a_2.t, then returning that same object.
 */
package H8;

import I8.g_2;

public final class d_2 extends g_2 {
    public d_2(G8.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        v6.a_2.t(result);
        return result;
    }
}
