/*
 * An abstract Binder base that is also an IInterface; its transactionCode constant is set to 0
 * during static initialization.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class StubBinder extends Binder implements RemoteServiceInterface2, IInterface {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }
}
