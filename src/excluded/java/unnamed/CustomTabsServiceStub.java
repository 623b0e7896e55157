/*
 * Decodes incoming Binder transactions for the custom tabs service interface and routes each call
 * to CustomTabsServiceImpl or its delegate. onTransact checks the interface token, reads arguments
 * in the exact order the caller wrote them, calls the implementation, then writes a no-exception
 * marker followed by the result. Nullable parcelables travel as an int flag, nonzero meaning the
 * object follows. Because every case casts this to CustomTabsServiceImpl, the stub works only when
 * the concrete subclass is that type; unknown codes fall through to Binder's default handling.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class CustomTabsServiceStub extends Binder implements ICustomTabsService {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Answers the interface-descriptor query with the same descriptor string that each case
        // enforces.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("android.support.customtabs.ICustomTabsService");
            return true;
        }
        switch (code) {
            case 4: {
                // enforceInterface throws SecurityException if the caller's token names a
                // different interface, before any argument is read.
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                // A nonzero flag int means a Uri follows and zero yields null; the optional Bundle
                // and then the typed Bundle list are read next, in that order.
                Uri relationship = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                final Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                final List<Bundle> readTypedArrayList = data.createTypedArrayList(
                        Bundle.CREATOR);
                CustomTabsServiceImpl impl = (CustomTabsServiceImpl) this;
                SessionToken sessionToken = new SessionToken(callback,
                        impl.toExtras(extras));
                // The reply's boolean comes from delegate.validateRelationship(), written as 1 or
                // 0.
                boolean result = impl.delegate.validateRelationship();
                // writeNoException must come before the result so the caller's readException finds
                // the no-error marker first.
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 6: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                // The extras follow the callback directly; the reply reports
                // delegate.updateVisuals() as 1 or 0.
                Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                CustomTabsServiceImpl impl = (CustomTabsServiceImpl) this;
                SessionToken sessionToken = new SessionToken(callback,
                        impl.toExtras(extras));
                boolean result = impl.delegate.updateVisuals();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 7: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Uri url = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                // mayLaunchUrl receives the callback and the possibly null Uri directly.
                boolean result = ((CustomTabsServiceImpl) this).mayLaunchUrl(callback, url);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 5: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                // Reads a package name and an optional Bundle; the reply is the delegate's default
                // session extras.
                final String packageName = data.readString();
                final Bundle readBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                final Bundle readBundle2 = ((CustomTabsServiceImpl) this).delegate.getDefaultSessionExtras();
                reply.writeNoException();
                // A null Bundle is sent as a lone 0; otherwise 1 and then the Bundle, written with
                // flag 1, the return-value flag.
                if (readBundle2 != null) {
                    reply.writeInt(1);
                    readBundle2.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 2: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                // Reads one long, then replies with delegate.warmup() as 1 or 0.
                final long readLong = data.readLong();
                final boolean warmup = ((CustomTabsServiceImpl) this).delegate.warmup();
                reply.writeNoException();
                reply.writeInt((int) (warmup ? 1 : 0));
                return true;
            }
            case 3: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                // Without extras the session is opened with null; code 10 is the variant that
                // carries a Bundle.
                final boolean newSession = ((CustomTabsServiceImpl) this).newSession(callback, null);
                reply.writeNoException();
                reply.writeInt((int) (newSession ? 1 : 0));
                return true;
            }
            case 10: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                final Bundle readBundle3 = (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;
                // The optional Bundle is converted with toExtras before newSession, unlike code 3,
                // which passes null.
                final boolean newSession2 = ((CustomTabsServiceImpl) this).newSession(callback, CustomTabsServiceImpl.toExtras(readBundle3));
                reply.writeNoException();
                reply.writeInt((int) (newSession2 ? 1 : 0));
                return true;
            }
            case 8: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                final String string = data.readString();
                final Bundle readBundle4 = (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;
                // postMessage returns an int status code that is written back unchanged rather
                // than as a boolean.
                final int postMessage = ((CustomTabsServiceImpl) this).postMessage(callback, string, readBundle4);
                reply.writeNoException();
                reply.writeInt(postMessage);
                return true;
            }
            case 9: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                // The order here is int, optional Uri, optional Bundle; code 12 reads its Uri
                // before its int, and each must match the caller's writes.
                final int readInt2 = data.readInt();
                final Uri uri3 = (data.readInt() != 0) ? Uri.CREATOR.createFromParcel(data) : null;
                final Bundle readBundle5 = (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;
                final CustomTabsServiceImpl impl2 = (CustomTabsServiceImpl) this;
                final SessionToken sessionToken2 = new SessionToken(callback, impl2.toExtras(readBundle5));
                final boolean requestPostMessageChannel = impl2.delegate.requestPostMessageChannel();
                reply.writeNoException();
                reply.writeInt((int) (requestPostMessageChannel ? 1 : 0));
                return true;
            }
            case 11: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                final Uri uri4 = (data.readInt() != 0) ? Uri.CREATOR.createFromParcel(data) : null;
                final Bundle readBundle4 = (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;
                // The Uri and Bundle go straight to requestPostMessageChannelWithExtras, whose
                // boolean becomes 1 or 0.
                final boolean requestPostMessageChannel2 = ((CustomTabsServiceImpl) this).requestPostMessageChannelWithExtras(callback, uri4, readBundle4);
                reply.writeNoException();
                reply.writeInt(requestPostMessageChannel2 ? 1 : 0);
                return true;
            }
            case 12: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                final Uri uri5 = (data.readInt() != 0) ? Uri.CREATOR.createFromParcel(data) : null;
                final int readInt3 = data.readInt();
                final Bundle readBundle7 = (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;
                final CustomTabsServiceImpl impl4 = (CustomTabsServiceImpl) this;
                final SessionToken sessionToken4 = new SessionToken(callback, impl4.toExtras(readBundle7));
                // The reply reports delegate.isEngagementSignalsAvailable() after the Uri, the int
                // and the optional Bundle are read.
                final boolean extraCommand = impl4.delegate.isEngagementSignalsAvailable();
                reply.writeNoException();
                reply.writeInt(extraCommand ? 1 : 0);
                return true;
            }
        }
        // Any other code, code 1 included, goes to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
