/*
 * Bridges a two-outcome callback to a DataListSelectHandler. The first event reports a failure
 * message with the stored action id. The second reports success with the cast JsonTask plus both
 * stored ids.
 */
package unnamed;

public final class CallbackBinding extends ViewHolderBase {
    public final String tag;
    public final String value;
    public final DataListSelectHandler owner;


    public CallbackBinding(DataListSelectHandler dataListSelectHandler, String clickedItemId, String  actionId) {
        tag = clickedItemId;
        value=actionId;
        owner=dataListSelectHandler;
    }

    @Override
    public final void handleFirstEvent(TaskError event) {
        String str = DataListSelectHandler.errorMessage(event);
        owner.onSelectFailed(str, value);
    }

    @Override
    public final void handleSecondEvent(Object event) {
        // The second event must be a JsonTask, because any other type makes this cast throw
        // ClassCastException.
        JsonTask jsonTask=(JsonTask)event;
        var tag=this.tag;
        var value=this.value;
        owner.onSelectSucceeded(jsonTask,tag,value);
    }
}
