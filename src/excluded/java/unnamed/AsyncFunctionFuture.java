/*
 * Runs one step of an async function chain. s casts the function to nn7, applies it to the input
 * and requires a non-null future. t then passes that future to the inherited l.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncFunctionFuture extends hn7 {

    @Override
    public final Object s(Object function, Object t) throws RemoteException, IOException, JSONException, i87, js6, m66 {
        nn7 validator = (nn7) function;
        q12 future = validator.i(t);

        // The message names the function that produced the null, and points to the
        // immediate-future form for a null result.
        ViewUtils2.checkNotNull(future, validator, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
        return future;
    }

    @Override
    public final void t(Object result) {
        l((q12) result);
    }

    public AsyncFunctionFuture(q12 parent, Object task) {
        super(parent, task);
    }
}
