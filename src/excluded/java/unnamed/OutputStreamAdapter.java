/*
 * Presents either a FileOutputStream or a ByteString3 as an OutputStream, with mode recording
 * which one target holds. Constructors fix the mode, and every method switches on it and casts
 * target to match. Single bytes and ranges go straight to the wrapped object. close() does
 * nothing, so closing the adapter leaves a file stream open for its owner to close.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamAdapter extends OutputStream
{
    /**
     * 0 when target is a FileOutputStream, 1 when it is a ByteString3; never changes after
     * construction.
     */
    public final int mode;


    /**
     * Its type must match mode, since every method casts it on that basis.
     */
    public final Object target;


    public OutputStreamAdapter(FileOutputStream out)
    {
        mode = 0;
        target = out;
    }

    public OutputStreamAdapter(ByteString3 buffer)
    {
        mode = 1;
        target = buffer;
    }

    public final void close()
    {
    }

    public final void flush()
        throws IOException
    {
        // Only the file stream is flushed; the ByteString3 form needs no flush here.
        switch(mode)
        {
        default:
            break;

        case 0:
            ((FileOutputStream)target).flush();
            break;
        }
    }

    public final String toString()
    {
        // Only the ByteString3 form gets a custom text, the buffer's own text followed by
        // ".outputStream()".
        switch(mode)
        {
        default:
            return super.toString();

        case 1:
            return (new StringBuilder()).append((ByteString3)target).append(".outputStream()").toString();
        }
    }

    public final void write(int i)
        throws IOException
    {
        // Every mode other than 0 is treated as the ByteString3 form.
        switch(mode)
        {
        case 0:
            ((FileOutputStream)target).write(i);
            break;

        default:
            ((ByteString3)target).writeByte(i);
            break;
        }
    }

    public final void write(byte bytes[])
        throws IOException
    {
        switch(mode)
        {
        // OutputStream.write(byte[]) calls write(bytes, 0, bytes.length), which lands in the
        // ByteString3 range branch below.
        case 1:
        default:
            super.write(bytes);
            return;

        case 0:
            ArgChecks.checkNotNull("b", bytes);
            break;
        }
        ((FileOutputStream)target).write(bytes);
    }

    public final void write(byte bytes[], int i, int j)
        throws IOException
    {
        switch(mode)
        {
        default:
            // writeRange takes the offset and count ahead of the array.
            ArgChecks.checkNotNull("data", bytes);
            ((ByteString3)target).writeRange(i, j, bytes);
            return;

        case 0:
            ArgChecks.checkNotNull("bytes", bytes);
            break;
        }
        ((FileOutputStream)target).write(bytes, i, j);
    }
}
