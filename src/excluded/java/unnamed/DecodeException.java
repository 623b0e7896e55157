/*
 * Checked IOException subtype whose only state is the message passed to its constructor.
 */
package unnamed;

import java.io.IOException;

public final class DecodeException extends IOException
{
    private static final long serialVersionUID = -4338378848813561757L;
    public DecodeException(String message)
    {
        super(message);
    }
}
