/*
 * Extractor whose i method sets up a single track and enters the reading state, after which g
 * streams the input into that track in chunks of up to 1024 bytes. At end of input g calls b once
 * with the total byte count and then returns -1 on later calls. h reads length bytes and compares
 * the value scratch.z() gives with magic, and f restarts reading after a seek.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class SampleExtractor implements x15 {
    public int bytesWritten;
    /**
     * 0 before i runs, 1 while reading, 2 after end of input; g throws in state 0.
     */
    public int state;
    public z15 extractorOutput;
    public c35 trackOutput;
    public final int magic;
    public final int length;
    public final String path;

    public SampleExtractor(String path, int magic, int length) {
        this.magic = magic;
        this.length = length;
        this.path = path;
    }

    @Override
    public final List b() {
        mk7 emptyHolder = ok7.d;
        return jl7.x;
    }

    @Override
    public final void f(long position, long timeUs) {
        // A seek to 0, or any seek while still reading, restarts the count; after end of input,
        // other positions keep state 2.
        if (position == 0L || this.state == 1) {
            this.state = 1;
            this.bytesWritten = 0;
        }
    }

    @Override
    public final int g(y15 input, h25 positionHolder) throws IOException {
        int i = this.state;
        if (i == 1) {
            c35 output = this.trackOutput;
            // getClass() throws NullPointerException here if i has not set the track yet.
            output.getClass();
            int i2 = output.f(input, 1024, true);
            if (i2 == -1) {
                this.state = 2;
                this.trackOutput.b(0L, 1, this.bytesWritten, 0, null);
                this.bytesWritten = 0;
            } else {
                // E.g. 3000 bytes arrive as 1024, 1024 and 952, then -1 passes 3000 to b.
                this.bytesWritten += i2;
            }
            return 0;
        }
        if (i != 2) {
            throw new IllegalStateException();
        }
        return -1;
    }

    @Override
    public final boolean h(y15 input) {
        int i = this.length;
        int i2 = this.magic;
        // Both magic and length must differ from -1 before length bytes are read.
        hv.E(i2 != -1 && i != -1);
        bg7 scratch = new bg7(i);
        byte[] bArr = scratch.a;
        ((s15) input).Q(bArr, 0, i, false);
        return scratch.z() == i2;
    }

    @Override
    public final void i(z15 output) {
        extractorOutput = output;
        c35 track = trackOutput = output.p(1024, 4);
        q65 builder = new q65();
        builder.f(path);
        track.a(new d85(builder));
        extractorOutput.o();
        extractorOutput.q(new t25());
        this.state = 1;
    }
}
