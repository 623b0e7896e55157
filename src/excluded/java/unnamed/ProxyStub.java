/*
 * Serves incoming Binder transactions: onTransact reads each code's arguments from the request
 * Parcel in a fixed order, forwards the call to the EventDispatcher stored in proxy.delegate, and
 * writes a no-exception header plus any result to the reply. Most calls are wrapped in task
 * objects and handed to the dispatcher's execute. Some reads are answered synchronously, and
 * others post a GetStringTask and wait on a ResultFuture for a bounded time. Codes outside 1 to 19
 * are left unhandled.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;

public final class ProxyStub extends BaseHolder {
    /**
     * Its delegate is cast to EventDispatcher on every call, so a delegate of any other type makes
     * that cast throw.
     */
    public final AppMeasurementService proxy;

    public ProxyStub(AppMeasurementService appMeasurementProxy) {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
        this.proxy = appMeasurementProxy;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        ResultFuture task;
        boolean booleanValue = false;
        AppMeasurementService appMeasurementProxy = this.proxy;
        switch (i) {
            case 1:
                // The Bundle goes to LogEventTask with mode 1 and the reply is sent at once; the
                // ResultFuture it receives is not awaited here, so the reply carries no payload.
                Bundle conditionalUserProperty = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                EventDispatcher appMeasurementLoader = (EventDispatcher) appMeasurementProxy.delegate;
                // getClass() throws NullPointerException on a null delegate before any task is
                // built.
                appMeasurementLoader.getClass();
                task = new ResultFuture();
                appMeasurementLoader.execute(new LogEventTask(appMeasurementLoader, conditionalUserProperty, task, 1));
                // The header is written before any payload, matching the order in which the caller
                // reads the reply.
                parcel2.writeNoException();
                return true;
            case 2:
                Bundle conditionalUserProperty2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                EventDispatcher dispatcher = (EventDispatcher) appMeasurementProxy.delegate;
                dispatcher.getClass();
                task = new ResultFuture();
                dispatcher.execute(new LogEventTask(dispatcher, conditionalUserProperty2, task, 1));
                // Same task as code 1, but the binder thread blocks on the future with a limit of
                // 5000, and the returned Bundle is written after the header.
                conditionalUserProperty2 = task.await(5000);
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, conditionalUserProperty2);
                return true;
            case 3:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                EventDispatcher eventListener = (EventDispatcher) appMeasurementProxy.delegate;
                eventListener.getClass();
                // Two strings and a Bundle go to EventLogTask with the flag true; nothing is
                // returned.
                eventListener.execute(new EventLogTask(eventListener, readString, readString2, bundle2, true));
                parcel2.writeNoException();
                return true;
            case 4:
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // A null binder gives a null handle, so the value passed to SetUserPropertyTask is
                // null; otherwise ClientCallback.unwrap recovers the object behind it.
                BinderHandle handle = ClientCallback.fromBinder(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                Object value = handle != null ? ClientCallback.unwrap(handle) : null;
                EventDispatcher appMeasurementLoader3 = (EventDispatcher) appMeasurementProxy.delegate;
                appMeasurementLoader3.getClass();
                appMeasurementLoader3.execute(new SetUserPropertyTask(appMeasurementLoader3, readString3, readString4, value));
                parcel2.writeNoException();
                return true;
            case 5:
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // The boolean travels as an int: any nonzero value means true, and zero keeps the
                // default false.
                if (parcel.readInt() != 0) {
                    booleanValue = true;
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                // Answered on the calling thread without a task, and the returned Map is written
                // straight to the reply.
                Map userProperties = ((EventDispatcher) appMeasurementProxy.delegate).getUserProperties(readString5, readString6, booleanValue);
                parcel2.writeNoException();
                parcel2.writeMap(userProperties);
                return true;
            case 6:
                String readString7 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                int userPropertyCount = ((EventDispatcher) appMeasurementProxy.delegate).getUserPropertyCount(readString7);
                parcel2.writeNoException();
                parcel2.writeInt(userPropertyCount);
                return true;
            case 7:
                Bundle consent = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                EventDispatcher appMeasurementLoader2 = (EventDispatcher) appMeasurementProxy.delegate;
                appMeasurementLoader2.getClass();
                // Consent Bundles go to SetConsentTask with 0 here and 1 for code 19; the two
                // codes read the same argument and differ only in that int.
                appMeasurementLoader2.execute(new SetConsentTask(appMeasurementLoader2, consent, 0));
                parcel2.writeNoException();
                return true;
            case 8:
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                Bundle extras = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                EventDispatcher appMeasurementLoader1 = (EventDispatcher) appMeasurementProxy.delegate;
                appMeasurementLoader1.getClass();
                // This SetCurrentScreenTask form takes two strings and a Bundle; code 15 uses
                // another constructor that takes an Activity.
                appMeasurementLoader1.execute(new SetCurrentScreenTask(appMeasurementLoader1, readString8, readString9, extras, 1));
                parcel2.writeNoException();
                return true;
            case 9:
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                // Like code 5, codes 6, 9 and 12 call the dispatcher directly and write its int,
                // List or long result.
                List list = ((EventDispatcher) appMeasurementProxy.delegate).getEntries(readString10, readString11);
                parcel2.writeNoException();
                parcel2.writeList(list);
                return true;
            case 10:
                // Codes 10, 11, 16 and 17 read no arguments and post GetStringTask with selectors
                // 0, 1, 2 and 4. Code 10 waits up to 50 and the others up to 500 before the result
                // is cast to String and written.
                EventDispatcher eventListener2 = (EventDispatcher) appMeasurementProxy.delegate;
                eventListener2.getClass();
                task = new ResultFuture();
                eventListener2.execute(new GetStringTask(eventListener2, task, 0));
                String gmpAppId = (String) ResultFuture.unwrap(task.await(50), String.class);
                parcel2.writeNoException();
                parcel2.writeString(gmpAppId);
                return true;
            case 11:
                EventDispatcher eventListener3 = (EventDispatcher) appMeasurementProxy.delegate;
                eventListener3.getClass();
                task = new ResultFuture();
                eventListener3.execute(new GetStringTask(eventListener3, task, 1));
                String appInstanceId = (String) ResultFuture.unwrap(task.await(500), String.class);
                parcel2.writeNoException();
                parcel2.writeString(appInstanceId);
                return true;
            case 12:
                long maxUserProperties = ((EventDispatcher) appMeasurementProxy.delegate).getMaxUserProperties();
                parcel2.writeNoException();
                parcel2.writeLong(maxUserProperties);
                return true;
            case 13:
                String readString12 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                EventDispatcher eventListener4 = (EventDispatcher) appMeasurementProxy.delegate;
                eventListener4.getClass();
                // Codes 13 and 14 each read one string and differ only in the int given to
                // SetSessionTimeoutTask: 1 here, 0 in code 14.
                eventListener4.execute(new SetSessionTimeoutTask(eventListener4, readString12, 1));
                parcel2.writeNoException();
                return true;
            case 14:
                String readString13 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                EventDispatcher eventListener5 = (EventDispatcher) appMeasurementProxy.delegate;
                eventListener5.getClass();
                eventListener5.execute(new SetSessionTimeoutTask(eventListener5, readString13, 0));
                parcel2.writeNoException();
                return true;
            case 15:
                BinderHandle activityHandle = ClientCallback.fromBinder(parcel.readStrongBinder());
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                // The handle's object is cast to Activity, so a binder wrapping anything else
                // throws ClassCastException; a null binder passes null.
                Activity activity = activityHandle != null ? (Activity) ClientCallback.unwrap(activityHandle) : null;
                EventDispatcher appMeasurementLoader4 = (EventDispatcher) appMeasurementProxy.delegate;
                appMeasurementLoader4.getClass();
                appMeasurementLoader4.execute(new SetCurrentScreenTask(appMeasurementLoader4, activity, readString14, readString15));
                parcel2.writeNoException();
                return true;
            case 16:
                EventDispatcher appMeasurementLoader5 = (EventDispatcher) appMeasurementProxy.delegate;
                appMeasurementLoader5.getClass();
                task = new ResultFuture();
                appMeasurementLoader5.execute(new GetStringTask(appMeasurementLoader5, task, 2));
                String currentScreenClass = (String) ResultFuture.unwrap(task.await(500), String.class);
                parcel2.writeNoException();
                parcel2.writeString(currentScreenClass);
                return true;
            case 17:
                EventDispatcher appMeasurementLoader6 = (EventDispatcher) appMeasurementProxy.delegate;
                appMeasurementLoader6.getClass();
                task = new ResultFuture();
                appMeasurementLoader6.execute(new GetStringTask(appMeasurementLoader6, task, 4));
                String currentScreenName = (String) ResultFuture.unwrap(task.await(500), String.class);
                parcel2.writeNoException();
                parcel2.writeString(currentScreenName);
                return true;
            case 18:
                // Read straight from the dispatcher's identifier field, with no task or wait.
                String str = ((EventDispatcher) appMeasurementProxy.delegate).identifier;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 19:
                Bundle consent2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                EventDispatcher appMeasurementLoader7 = (EventDispatcher) appMeasurementProxy.delegate;
                appMeasurementLoader7.getClass();
                appMeasurementLoader7.execute(new SetConsentTask(appMeasurementLoader7, consent2, 1));
                parcel2.writeNoException();
                return true;
            default:
                // False tells the Binder framework that the code was not handled.
                return false;
        }
    }
}
