/*
 * Creates one component from the dependency container, choosing what to build by the kind fixed at
 * construction. Kind 0 builds a HeartbeatService from the container's Context, the app instance
 * id, a repository provider, a deferred user-agent entry and the executor under the stored
 * qualifier. Kind 1 hands off to FirebasePerfRegistrar.b.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

/**
 * Factories for the container to inject dependencies.
 */
public final class ComponentFactory implements ComponentCreator {

    public final int kind;

    public final Qualifier registrar;

    public ComponentFactory(Qualifier registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object create(ListenerHolder listenerHolder) {
        Object obj;
        int kind = this.kind;
        Qualifier registrar = this.registrar;
        switch (kind) {
            case 0:
                return new HeartbeatService((Context) listenerHolder.get(Context.class), ((AppInstance) listenerHolder.get(AppInstance.class)).getId(), listenerHolder.getProvider(PieceRepository.class), listenerHolder.getDeferred(UserAgentInfo.class), (Executor) listenerHolder.getQualified(registrar));
            case 1:
                return FirebasePerfRegistrar.b(registrar, listenerHolder);
            // Every kind other than 0 or 1, negative values included, goes to
            // RemoteConfigRegistrar.a.
            default:
                obj = RemoteConfigRegistrar.a(registrar, listenerHolder);
                break;
        }
        return obj;
    }
}
