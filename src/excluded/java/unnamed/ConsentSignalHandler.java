/*
 * Reacts to signal maps in one of two modes picked by the constructor. Mode 0 holds an AsyncLoader
 * and, while a registry flag is on, replaces consentState with a future of its load that falls
 * back on any Throwable. Mode 1 holds a Context, starts consentState as the ad settings flag
 * store, and copies the "gad_idless" entry of a non-empty map into it.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ConsentSignalHandler implements SignalConsumer {
    public Object consentState;
    public final Object context;
    public final int mode;

    public ConsentSignalHandler(Context context) {
        this.mode = 1;
        this.consentState = AppGlobals2.instance.adSettings.getFlagStore();
        this.context = context;
    }

    @Override
    public final void onSignal(HashMap map) {
        FlagStore flagStore;
        boolean parseBoolean;
        int i = this.mode;
        Object obj = this.context;
        switch (i) {
            case 0:
                BooleanFlag2 booleanFlag = ConfigKeys.consentFlag;
                // The map argument is not read in mode 0.
                if (!((Boolean) Flags2.instance.registry.get(booleanFlag)).booleanValue()) {
                    return;
                }
                this.consentState = FutureUtils.catching(FutureAdapters.from(((AsyncLoader) obj).load(true)), Throwable.class, new FallbackHandler(0), ExecutorHolder.executor);
                return;
            default:
                if (map.isEmpty()) {
                    return;
                }
                String str = (String) map.get("gad_idless");
                // A missing key leaves the store unchanged; any string other than "true", in any
                // letter case, parses as false.
                if (str != null) {
                    parseBoolean = Boolean.parseBoolean(str);
                    flagStore = (FlagStore) this.consentState;
                    FlagStoreImpl flagStoreImpl = (FlagStoreImpl) flagStore;
                    flagStoreImpl.setIdless(parseBoolean);
                    // Only a true value calls FontLoader2.onIdlessEnabled with the context.
                    if (parseBoolean) {
                        FontLoader2.onIdlessEnabled((Context) obj);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ConsentSignalHandler(AsyncLoader loader) {
        this.mode = 0;
        this.context = loader;
    }
}
