/*
 * Maps an upstream result to the next future for one of three ad service requests, chosen by
 * index. Branch 0 sends the stored zzbxu request through the cache service's request call. Branch
 * 1 sends it through requestFallback after an error. Both wrap the result with a CacheResultMapper
 * tagged 0 or 1 on the holder's executor. Any other index hands the zzbwz request to a
 * LocalModelService and returns its future unchanged.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.ads.zzbwz;
import com.google.android.gms.internal.ads.zzbxu;

public final class ResponseMapper implements ResponseValidator {
    public final int requestCode;
    public final int index;
    public final Object source;
    public final AbstractSafeParcelable response;

    /**
     * The third argument is stored as requestCode and the fourth as index, so callers must pass
     * them in that order.
     */
    public ResponseMapper(BinderCallback binderCallback, AbstractSafeParcelable abstractSafeParcelable, int n, int n2) {
        this.index = n2;
        this.source = binderCallback;
        this.response = abstractSafeParcelable;
        this.requestCode = n;
    }

    @Override
    public final ResultFuture mapResponse(Object object) {
        int n = this.index;
        int n2 = this.requestCode;
        AbstractSafeParcelable abstractSafeParcelable = this.response;
        Object object2 = this.source;
        // Each branch casts source, response and the incoming object to its own types, so a
        // mismatch with index throws ClassCastException.
        switch (n) {
            case 0: {
                final AdsHandle adsHandle = (AdsHandle) object2;
                final zzbxu request = (zzbxu) abstractSafeParcelable;
                ResponsePayload responsePayload = (ResponsePayload) object;
                httpCAche_ads service = (httpCAche_ads) ((ProviderHolder) adsHandle.serviceProvider).get();
                return FutureUtils.transform(service.request(request, n2), new CacheResultMapper(request, 0), (ManagedExecutorService) adsHandle.executor);
            }
            case 1: {
                final ErrorHandlerHolder errorHandlerHolder = (ErrorHandlerHolder) object2;
                final zzbxu request = (zzbxu) abstractSafeParcelable;
                Throwable error = (Throwable) object;
                return FutureUtils.transform(((httpCAche_ads) ((ProviderHolder) errorHandlerHolder.serviceProvider).get()).requestFallback(request, n2), new CacheResultMapper(request, 1), (ManagedExecutorService) errorHandlerHolder.executor);
            }
            default: {
                final AdsHandle adsHandle = (AdsHandle) object2;
                final zzbwz localModelRequest = (zzbwz) abstractSafeParcelable;
                ResponsePayload responsePayload = (ResponsePayload) object;
                return ((LocalModelService) ((ProviderHolder) adsHandle.serviceProvider).get()).request(localModelRequest, n2);
            }
        }
    }
}
