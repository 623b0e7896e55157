/*
 * Holds an executor, a request handler, a transport, a packer and an unpacker, all set once at
 * construction; nothing else is done with them here.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class RequestDispatcher implements tj3 {
    /**
     * The logger is named after vg4 rather than this class, so its records appear under that name.
     */
    public static final Logger logger = Logger.getLogger(vg4.class.getName());
    public final Executor executor;
    public final lf2 handler;
    public final xv4 transport;
    public final xw0 packer;
    public final d54 unpacker;

    public RequestDispatcher(Executor executor, lf2 requestHandler, xv4 senderChannel,
                             xw0 packer, d54 unpacker) {
        this.executor = executor;
        this.handler = requestHandler;
        this.transport = senderChannel;
        this.packer = packer;
        this.unpacker = unpacker;
    }
}
