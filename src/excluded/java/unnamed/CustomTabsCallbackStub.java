/*
 * Receives callback calls from another process through Android Binder and turns each transaction
 * code into work on CustomTabsCallbackImpl. asInterface gives callers either the local object or a
 * proxy around a remote binder. onTransact checks the interface token and unmarshals the arguments
 * in the exact order the sender wrote them. Depending on the code, it then posts a task to the
 * impl's handler, calls an impl method directly, or, for code 7, calls the event callback
 * synchronously and writes its Bundle back. Every handled code casts this object to
 * CustomTabsCallbackImpl, so it only works when the object is one.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallbackApi {

    /**
     * Cast an IBinder object into an android.support.customtabs.ICustomTabsCallback interface,
     * generating a proxy if needed.
     */
    public static CustomTabsCallbackApi asInterface(IBinder obj) {
        // A null binder yields a null interface rather than a proxy.
        if (obj == null) {
            return null;
        }
        // queryLocalInterface returns the object itself when the binder lives in this process, so
        // same-process callers skip the proxy and the parcel marshalling.
        IInterface iin = obj.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
        if (iin != null && iin instanceof CustomTabsCallbackApi) {
            return (CustomTabsCallbackApi) iin;
        }
        // For a binder in another process, the proxy forwards each call through remote.
        CustomTabsCallbackProxy proxy = new CustomTabsCallbackProxy();
        proxy.remote = obj;
        return proxy;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes without a case here, such as 1, go to Binder's default onTransact.
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("android.support.customtabs.ICustomTabsCallback");
                return true;
            }
            case 2: {
                // enforceInterface throws SecurityException when the caller wrote a different
                // interface token, so a mismatched parcel is rejected before any argument is read.
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                int _arg0;
                _arg0 = data.readInt();
                Bundle _arg1;
                // Each nullable Parcelable is preceded by an int flag: 0 means null, and any other
                // value means the object follows.
                if ((0 != data.readInt())) {
                    _arg1 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                CustomTabsCallbackImpl impl = (CustomTabsCallbackImpl) this;
                // With no callback registered the call is dropped, yet the reply still reports no
                // exception.
                if (impl.callback != null) {
                    // The task runs later on the handler's thread; onTransact returns without
                    // waiting for it.
                    impl.handler.post(new TaggedTask(impl, _arg0, _arg1, 3));
                }
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String _arg0;
                _arg0 = data.readString();
                Bundle _arg1;
                if ((0 != data.readInt())) {
                    _arg1 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                CustomTabsCallbackImpl impl = (CustomTabsCallbackImpl) this;
                if (impl.callback != null) {
                    impl.handler.post(new CallbackTask(impl, _arg0, _arg1, 0));
                }
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                Bundle _arg0;
                if ((0 != data.readInt())) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                ((CustomTabsCallbackImpl) this).onMessageChannelReady(_arg0);
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String _arg0;
                _arg0 = data.readString();
                Bundle _arg1;
                if ((0 != data.readInt())) {
                    _arg1 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                ((CustomTabsCallbackImpl) this).onPostMessage(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                int _arg0;
                _arg0 = data.readInt();
                Uri _arg1;
                if ((0 != data.readInt())) {
                    _arg1 = Uri.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                boolean _arg2;
                // A boolean travels as an int, where any nonzero value means true.
                _arg2 = (0 != data.readInt());
                Bundle _arg3;
                if ((0 != data.readInt())) {
                    _arg3 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg3 = null;
                }
                CustomTabsCallbackImpl impl = (CustomTabsCallbackImpl) this;
                if (impl.callback != null) {
                    impl.handler.post(new RelationshipResultTask(impl, _arg0, _arg1, _arg2, _arg3));
                }
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String _arg0;
                _arg0 = data.readString();
                Bundle _arg1;
                if ((0 != data.readInt())) {
                    _arg1 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                Bundle _result = null;
                CustomTabsEventCallback callback = ((CustomTabsCallbackImpl) this).callback;
                if (callback != null) {
                    // Runs synchronously because its Bundle has to be written into reply before
                    // onTransact returns; with no callback the result stays null.
                    _result = callback.extraCallbackWithResult(_arg0, _arg1);
                }
                reply.writeNoException();
                // The reply uses the same encoding as requests: flag 1 followed by the Bundle, or
                // flag 0 for null.
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }


    public static final int transactionBase;

    static {
        transactionBase = 0;
    }
}
