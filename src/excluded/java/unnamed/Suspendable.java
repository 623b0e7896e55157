/*
 * One call taking a ResultTransform and a Continuation, returning an Object.
 */
package unnamed;

public interface Suspendable {

    Object invoke(final ResultTransform pt, final Continuation continuation0);

}
