/*
 * Observer told of each state event raised by a lifecycle owner.
 */
package unnamed;

public interface ResponseListener extends StateObserver {
    void onEvent(HasLifecycle owner, StateEvent event);
}
