/*
 * Adapts a MessageHandler call into ChannelHandler.dispatch, passing the type tag fixed at
 * construction together with each message and response.
 */
package unnamed;

public final class ChannelDispatcher implements MessageHandler
{
    public final ChannelHandler handler;
    public final Object type;

    public ChannelDispatcher(ChannelHandler handler, Integer type)
    {
        super();
        this.handler = handler;
        this.type = type;
    }

    @Override
    public final void handle(ChannelMessage message, ChannelResponse response)
    {
        this.handler.dispatch(this.type, message, response);
    }
}
