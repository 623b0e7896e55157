/*
 * Coroutine body that looks up a frame by name in the view model's repository and publishes it to
 * the view model's frame data when one is found. invoke builds a fresh instance through create on
 * each call, reusing the same viewModel and frameName with the new continuation.
 */
package unnamed;

import com.calmedor.photoframe.api.model.frames.Frames;

public final class FrameLoadCoroutine extends ArityLambda implements BinaryFunction {
    public final FrameViewModel viewModel;
    public final String frameName;

    public FrameLoadCoroutine(FrameViewModel frameViewModel, String str, ContinuationRef continuation) {
        super(2, continuation);
        this.viewModel = frameViewModel;
        this.frameName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FrameLoadCoroutine coroutine = (FrameLoadCoroutine) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new FrameLoadCoroutine(this.viewModel, this.frameName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any lookup runs.
        SupportUtils.throwOnFailure(obj);
        FrameViewModel frameViewModel = this.viewModel;
        Frames frames = frameViewModel.frameRepository.getFrame(this.frameName);
        // A null result publishes nothing and leaves the current frame data as it was.
        if (frames != null) {
            frameViewModel.frameData.publish(frames);
        }
        return UnitValue.INSTANCE;
    }
}
