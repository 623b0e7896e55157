/*
 * Each f() call builds a new f17 from the executor in j36.a, the provided context, the version
 * info, the request string and the fixed value 7.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionedFactory implements h68 {

    public final r68 contextProvider;
    public final r68 versionInfoProvider;
    public final r68 requestIdProvider;

    public VersionedFactory(q76 contextProvider, w76 versionInfoProvider, u76 requestIdProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.requestIdProvider = requestIdProvider;
    }

    @Override
    public final f17 f() {
        i36 executorProvider = j36.a;
        ih7.M(executorProvider);
        // The fields are typed r68, but the constructor only stores q76, w76 and u76 instances, so
        // these casts hold.
        Context context = ((q76) contextProvider).a();
        VersionInfoParcel versionInfoParcel = ((w76) versionInfoProvider).a();
        String string = ((u76) requestIdProvider).f();
        return new f17(executorProvider, context, versionInfoParcel, string, 7);
    }
}
