/*
 * Makes set and setException callable as public overrides that pass straight to AbstractFutureBase
 * and return its result.
 */
package unnamed;

public final class FutureSetter extends AbstractFutureBase {
    public FutureSetter() {
    }

    @Override
    public final boolean set(Object object) {
        return super.set(object);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
