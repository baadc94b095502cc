/*
 * Continuation step built from a parent continuation and a coroutine context; resuming passes the
 * result to v6.a_2.t and returns that same object.
 */
package H8;

import G8.j_2;

public final class e_2 extends I8.c_2 {
    public e_2(G8.e_2 continuation, j_2 coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object l(Object result) {
        v6.a_2.t(result);
        return result;
    }
}
