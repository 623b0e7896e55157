/*
 * Body, bound to a continuation, that copies the presets from BorderPresets into a new list and
 * passes that list to the i method of the holder's target.
 */
package unnamed;

import java.util.ArrayList;

public final class ContinuationFlowCollector extends q44 implements rd1 {
    public final PresetsHolder holder;

    public ContinuationFlowCollector(PresetsHolder presetsHolder, ed0 continuation) {
        super(2, continuation);
        this.holder = presetsHolder;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Each invocation goes through q to get a new instance bound to the given continuation,
        // then runs t on it with nj4.a.
        return ((ContinuationFlowCollector) q((ge0) p1, (ed0) p2)).t(nj4.a);
    }

    @Override
    public final ed0 q(Object obj, ed0 continuation) {
        return new ContinuationFlowCollector(holder, continuation);
    }

    @Override
    public final Object t(Object obj) {
        he0 coroutineSingletons = he0.COROUTINE_SUSPENDED;
        jb6.k0(obj);
        // A new list is handed on, so the receiver does not hold the list object that getPresets
        // returns.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = BorderPresets.presets;
        arrayList.addAll(BorderPresets.getPresets());
        holder.target.i(arrayList);
        return nj4.a;
    }
}
