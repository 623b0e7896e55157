/*
 * Sends listener callbacks across a binder: each method takes a fresh Parcel from s0, writes its
 * arguments in order, and hands it to K3 with a fixed transaction code, so the remote side must
 * read the same values in the same order for that code. The interface descriptor passed to the
 * superclass along with the binder identifies the remote interface, and methods without arguments
 * send an empty parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbyt;

public final class MediationAdapterListenerProxy extends ti5 implements aw5 {
    public MediationAdapterListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override
    public final void J(int errorCode) {
        Parcel parcel = s0();
        parcel.writeInt(errorCode);
        K3(parcel, 3);
    }

    @Override
    public final void e2(int errorCode) {
        throw null;
    }

    @Override
    public final void L() {
        K3(s0(), 11);
    }

    @Override
    public final void L1(i06 metadata) {
        Parcel parcel = s0();
        // metadata goes through vi5.e, the same helper a1 uses for its first argument, whereas zze
        // arguments go through vi5.c.
        vi5.e(parcel, metadata);
        K3(parcel, 16);
    }

    @Override
    public final void r() {
        K3(s0(), 1);
    }

    @Override
    public final void i() {
        K3(s0(), 2);
    }

    @Override
    public final void x0() {
        K3(s0(), 4);
    }

    @Override
    public final void y1() {
        K3(s0(), 5);
    }

    @Override
    public final void m() {
        K3(s0(), 6);
    }

    @Override
    public final void w() {
        K3(s0(), 18);
    }

    @Override
    public final void R() {
        K3(s0(), 15);
    }

    @Override
    public final void R1(zze zze) {
        Parcel parcel = s0();
        vi5.c(parcel, zze);
        K3(parcel, 23);
    }

    @Override
    public final void U0(zze zze) {
        Parcel parcel = s0();
        vi5.c(parcel, zze);
        K3(parcel, 24);
    }

    @Override
    public final void a0() {
        K3(s0(), 8);
    }

    @Override
    public final void a1(ar5 adService, String str) {
        Parcel parcel = s0();
        vi5.e(parcel, adService);
        parcel.writeString(str);
        K3(parcel, 10);
    }

    @Override
    public final void f2(zzbyt zzbyt) {
        throw null;
    }

    @Override
    public final void t2(String str, String str2) {
        Parcel parcel = s0();
        // Order matters: str is written before str2, and the reader takes them by position.
        parcel.writeString(str);
        parcel.writeString(str2);
        K3(parcel, 9);
    }

    @Override
    public final void i1() {
        K3(s0(), 13);
    }

    @Override
    public final void y() {
        K3(s0(), 20);
    }

    @Override
    public final void z1(int code, String str) {
        Parcel parcel = s0();
        // The int is written ahead of the string; swapping the two would misalign the remote read.
        parcel.writeInt(code);
        parcel.writeString(str);
        K3(parcel, 22);
    }

    @Override
    public final void b0(String str) {
        Parcel parcel = s0();
        parcel.writeString(str);
        K3(parcel, 21);
    }
}
