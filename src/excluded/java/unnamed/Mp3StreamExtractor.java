/*
 * Extracts MPEG audio frames from a byte stream as timed samples. Both sniff and read go through
 * synchronize, which skips a leading ID3 tag and locks onto a header only after consecutive valid
 * frames, storing it in lastSync. The first read after that builds the seek map and publishes the
 * track format. Later reads copy one frame at a time into the sink and timestamp it from
 * samplesRead. init must run before read, and seek clears the per-stream state so that the next
 * read synchronizes again.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahv;
import com.google.android.gms.internal.ads.zzahz;
import com.google.android.gms.internal.ads.zzcc;
import com.google.android.gms.internal.ads.zzcd;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public final class Mp3StreamExtractor implements StreamExtractor {
    /**
     * isAtEnd peeks the next four bytes into this buffer, and callers then parse them with
     * readInt.
     */
    public final ByteArrayReader scratch;
    public final MpegFrameHeader frameHeader;
    public final GaplessInfo encoderInfo;
    public final TagPeeker tagReader;
    /**
     * -9223372036854775807 marks the base timestamp as unset; read fills it from the seeker at the
     * first frame.
     */
    public long timestampBaseUs;
    /**
     * This stays null until the first read after synchronizing, and its presence separates the
     * setup pass from later reads.
     */
    public Seeker seeker;
    public FrameSink output;
    public SampleSink trackOutput;
    /**
     * Before init this sink discards samples; init replaces it with the same sink as trackOutput.
     */
    public SampleSink placeholderOutput;
    /**
     * 0 means no lock. Otherwise it holds the header that later frames must match outside the
     * 0x1f3ff bits.
     */
    public int lastSync;
    /**
     * Bytes of the current frame not yet appended; 0 means the next read starts a new frame.
     */
    public int remainingFrameBytes;
    /**
     * Offset just past any skipped header frame. A later read skips forward to it if input is
     * still behind.
     */
    public long endPosition;
    public long samplesRead;
    /**
     * When true, read installs an UnseekableSeeker whatever the stream contains.
     */
    public boolean unseekable;
    public zzcd id3Metadata;

    public Mp3StreamExtractor() {
        this.scratch = new ByteArrayReader(10);
        this.frameHeader = new MpegFrameHeader();
        this.encoderInfo = new GaplessInfo();
        this.timestampBaseUs = -9223372036854775807L;
        this.tagReader = new TagPeeker(1);
        this.placeholderOutput = new DiscardingSink();
    }

    /**
     * Assumes every frame matches the header peeked at the current position. The stream length
     * overrides fallbackLength when it is known, and fallbackLength may be -1.
     */
    public final ConstantBitrateSeeker createConstantBitrateSeeker(StreamReader input, long fallbackLength) {
        ByteArrayReader scratch = this.scratch;
        byte[] buffer = scratch.data;
        ((DefaultStreamReader) input).peekFully(buffer, 0, 4, false);
        scratch.setPosition(0);
        frameHeader.parseFrameHeader(scratch.readInt());
        long length = input.getLength() != -1L ? input.getLength() : fallbackLength;
        long firstFramePosition = input.getPosition();
        MpegFrameHeader header = this.frameHeader;
        ConstantBitrateSeeker constantBitrateSeeker = new ConstantBitrateSeeker(length, firstFramePosition, header);
        return constantBitrateSeeker;
    }

    @Override
    public final List sniffDetails() {
        ListFactory factory = FutureList.DEFAULT;
        return ImmutableObjectList.EMPTY;
    }

    /**
     * Returns true when input is past the seeker's data end minus four bytes, or when four bytes
     * cannot be peeked. Otherwise it leaves the next header bytes in scratch without moving the
     * read position.
     */
    public final boolean isAtEnd(StreamReader input) {
        Seeker currentSeeker = this.seeker;
        if (currentSeeker != null) {
            long dataEnd = currentSeeker.getDataEndPosition();
            if (dataEnd != -1L && input.getPosition() > dataEnd + -4L) {
                return true;
            }
        }
        boolean peeked;
        try {
            if (false) {
                throw (EOFException) null;
            }
            peeked = input.peekFully(this.scratch.data, 0, 4, true);
        } catch (EOFException e) {
            return true;
        }
        return !peeked;
    }

    /**
     * Sniffing only peeks and gives up with false after 32768 restarts. A real read consumes bytes
     * and throws after 131072.
     */
    public final boolean synchronize(StreamReader input, boolean sniffing) {
        try {
            input.reset();
            int peekedId3Bytes;
            int expectedHeader;
            // An ID3 tag is looked for only at the start of the stream, and its metadata also
            // fills the gapless delay and padding.
            if (input.getPeekPosition() == 0L) {
                zzcd metadata = this.tagReader.peek(input, null);
                this.id3Metadata = metadata;
                if (metadata != null) {
                    this.encoderInfo.readFrom(metadata);
                }
                peekedId3Bytes = (int) input.getPeekPosition();
                if (!sniffing) {
                    ((DefaultStreamReader) input).skip(peekedId3Bytes);
                }
                expectedHeader = 0;
            } else {
                expectedHeader = 0;
                peekedId3Bytes = 0;
            }
            int frameCount = 0;
            int searched = 0;
            while (true) {
                if (!isAtEnd(input)) {
                    ByteArrayReader scratch = this.scratch;
                    scratch.setPosition(0);
                    int frameHeaderValue = scratch.readInt();
                    // A candidate counts when nothing is locked yet or it matches the first
                    // accepted header outside the 0x1f3ff bits. It must also have a valid frame
                    // size.
                    if (expectedHeader == 0 || (~0x1f3ff & frameHeaderValue) == (expectedHeader & ~0x1f3ffL)) {
                        int frameSize = MpegHeaders.getFrameSize(frameHeaderValue);
                        if (frameSize != -1) {
                            // Four headers in a row are required: the first is parsed and kept,
                            // each one is jumped past by its frame size, and finding the fourth
                            // ends the search. For example, 417-byte frames put the candidates at
                            // 0, 417, 834 and 1251.
                            if (++frameCount == 1) {
                                this.frameHeader.parseFrameHeader(frameHeaderValue);
                                expectedHeader = frameHeaderValue;
                            } else if (frameCount == 4) {
                                break;
                            }
                            ((DefaultStreamReader) input).advancePeek(frameSize - 4, false);
                            continue;
                        }
                    }
                    // A mismatch restarts one byte later, and the count is cleared so that four
                    // headers must be found again.
                    int nextSearched = searched + 1;
                    if (searched == (sniffing ? 32768 : 131072)) {
                        if (!sniffing) {
                            throw MalformedDataException.createWithCause("Searched too many bytes.", null);
                        }
                        return false;
                    }
                    if (sniffing) {
                        input.reset();
                        ((DefaultStreamReader) input).advancePeek(peekedId3Bytes + nextSearched, false);
                    } else {
                        ((DefaultStreamReader) input).skip(1);
                    }
                    searched = nextSearched;
                    expectedHeader = 0;
                    frameCount = 0;
                    continue;
                }
                // Input that ends after at least one header still counts as synchronized; with
                // none it throws EOFException.
                if (frameCount <= 0) {
                    throw new EOFException();
                }
                break;
            }
            // Sniffing now consumes the tag and the skipped bytes. A real read has already skipped
            // them and only rewinds the peek so read can parse the same header.
            if (sniffing) {
                ((DefaultStreamReader) input).skip(peekedId3Bytes + searched);
            } else {
                input.reset();
            }
            this.lastSync = expectedHeader;
            return true;
        } catch (Throwable th) {
            // Rethrows checked exceptions such as EOFException unchanged, which read relies on
            // catching.
            throw rethrow(th);
        }
    }

    /**
     * Only clears state. The next read synchronizes again, takes a new time base from the seeker
     * and starts a fresh frame.
     */
    @Override
    public final void seek(long position, long dataStartPosition) {
        this.lastSync = 0;
        this.timestampBaseUs = -9223372036854775807L;
        this.samplesRead = 0L;
        this.remainingFrameBytes = 0;
    }

    /**
     * Returns 0 to be called again and -1 at end of input, and handles at most one frame or part
     * of one per call.
     */
    @Override
    public final int read(StreamReader input, PositionHolder seekPosition) throws IOException {
        Checks.checkNotNull(this.trackOutput);
        int sdkVersion = ArrayUtil.sdkVersion;
        if (this.lastSync == 0) {
            try {
                if (false) {
                    throw (EOFException) null;
                }
                synchronize(input, false);
            } catch (EOFException unused) {
                return -1;
            }
        }
        // In the setup pass, the first frame is peeked whole to look for a header frame that
        // describes the stream.
        if (this.seeker == null) {
            ByteArrayReader frame = new ByteArrayReader(this.frameHeader.frameLength);
            int frameLength = this.frameHeader.frameLength;
            ((DefaultStreamReader) input).peekFully(frame.getData(), 0, frameLength, false);
            // The marker offset depends on the mode bit and the channel count: 21 by default, 36
            // when the bit is set and channels is not 1, and 13 when the bit is clear and channels
            // is 1.
            int modeBit = this.frameHeader.mode & 1;
            int headerOffset = 21;
            if (modeBit != 0) {
                if (this.frameHeader.channels != 1) {
                    headerOffset = 36;
                }
            } else if (this.frameHeader.channels == 1) {
                headerOffset = 13;
            }
            int xingMarker = 0;
            if (frame.bytesLeft() >= headerOffset + 4) {
                frame.setPosition(headerOffset);
                xingMarker = frame.readInt();
            }
            if (xingMarker != 1483304551 && xingMarker != 1231971951) {
                xingMarker = 0;
                if (frame.bytesLeft() >= 40) {
                    frame.setPosition(36);
                    if (frame.readInt() == 1447187017) {
                        xingMarker = 1447187017;
                    }
                }
            }
            GaplessInfo gaplessInfo = this.encoderInfo;
            Seeker headerSeeker;
            // A frame carrying a marker is skipped so it is not emitted as audio. With no marker,
            // the peek is rewound and the frame is played.
            if (xingMarker == 1447187017) {
                headerSeeker = HeaderSeeker.create(input.getLength(), input.getPosition(), this.frameHeader, frame);
                int skipLength = this.frameHeader.frameLength;
                ((DefaultStreamReader) input).skip(skipLength);
            } else if (xingMarker == 1483304551 || xingMarker == 1231971951) {
                InfoFrame infoFrame = InfoFrame.parse(this.frameHeader, frame);
                // Delay and padding from this frame are used only when the ID3 tag set none, and
                // only as a pair.
                if (!gaplessInfo.isSet()) {
                    int delay = infoFrame.delay;
                    if (delay != -1) {
                        int padding = infoFrame.padding;
                        if (padding != -1) {
                            gaplessInfo.delay = delay;
                            gaplessInfo.padding = padding;
                        }
                    }
                }
                long framePosition = input.getPosition();
                int skipLength = this.frameHeader.frameLength;
                ((DefaultStreamReader) input).skip(skipLength);
                if (xingMarker == 1483304551) {
                    headerSeeker = XingSeekMap.create(input.getLength(), infoFrame, framePosition);
                } else {
                    long dataSize = infoFrame.dataSize;
                    // The end is the data size past this frame, or -1 when the size is unknown, in
                    // which case the stream length is used.
                    headerSeeker = createConstantBitrateSeeker(input, dataSize != -1L ? framePosition + dataSize : -1L);
                }
            } else {
                input.reset();
                headerSeeker = null;
            }
            zzcd metadata = this.id3Metadata;
            long metadataPosition = input.getPeekPosition();
            TagSeeker tagSeeker = null;
            // Takes the first zzahv entry in the ID3 metadata. A zzahz entry with id TLEN gives
            // its duration in milliseconds, converted to microseconds, e.g. 180000 becomes
            // 180000000. A non-numeric TLEN throws NumberFormatException.
            if (metadata != null) {
                int entryCount = metadata.a();
                int entryIndex = 0;
                while (true) {
                    if (entryIndex >= entryCount) {
                        break;
                    }
                    zzcc entry = metadata.c(entryIndex);
                    if (entry instanceof zzahv) {
                        zzahv seekFrame = (zzahv) entry;
                        int tagCount = metadata.a();
                        int tagIndex = 0;
                        long durationUs = -9223372036854775807L;
                        while (true) {
                            if (tagIndex >= tagCount) {
                                break;
                            }
                            zzcc tag = metadata.c(tagIndex);
                            if (tag instanceof zzahz) {
                                zzahz textFrame = (zzahz) tag;
                                if (textFrame.a.equals("TLEN")) {
                                    durationUs = ArrayUtil.msToUs(Long.parseLong((String) textFrame.g.get(0)));
                                    break;
                                }
                            }
                            tagIndex++;
                        }
                        tagSeeker = TagSeeker.create(metadataPosition, seekFrame, durationUs);
                        break;
                    } else {
                        entryIndex++;
                    }
                }
            }
            // The order of preference is UnseekableSeeker when flagged, then the ID3 map, then the
            // header-frame map, and otherwise a constant-bitrate map from the current frame.
            Seeker chosenSeeker = null;
            if (this.unseekable) {
                chosenSeeker = new UnseekableSeeker();
            } else {
                if (tagSeeker != null) {
                    chosenSeeker = tagSeeker;
                } else if (headerSeeker != null) {
                    chosenSeeker = headerSeeker;
                }
                if (chosenSeeker != null) {
                    chosenSeeker.isSeekable();
                } else {
                    chosenSeeker = createConstantBitrateSeeker(input, -1L);
                }
            }
            this.seeker = chosenSeeker;
            this.output.setSeeker(chosenSeeker);
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.setMimeType((String) this.frameHeader.version);
            formatBuilder.setDefaults();
            formatBuilder.setChannelCount(this.frameHeader.channels);
            formatBuilder.setSampleRate(this.frameHeader.sampleRate);
            formatBuilder.setDelay(gaplessInfo.delay);
            formatBuilder.setPadding(gaplessInfo.padding);
            formatBuilder.setMetadata(this.id3Metadata);
            // A return of -2147483647 leaves the average bitrate unset.
            if (this.seeker.getAverageBitrate() != -2147483647) {
                formatBuilder.setAverageBitrate(this.seeker.getAverageBitrate());
            }
            this.placeholderOutput.setFormat(formatBuilder.build());
            this.endPosition = input.getPeekPosition();
        } else if (this.endPosition != 0) {
            long peekPosition = input.getPeekPosition();
            long targetPosition = this.endPosition;
            if (peekPosition < targetPosition) {
                ((DefaultStreamReader) input).skip((int) (targetPosition - peekPosition));
            }
        }
        int remaining = this.remainingFrameBytes;
        // At a frame boundary the header must match lastSync outside the 0x1f3ff bits and have a
        // valid size. Otherwise one byte is dropped and lastSync is cleared, so the next call
        // synchronizes again.
        if (remaining == 0) {
            input.reset();
            if (isAtEnd(input)) {
                return -1;
            }
            this.scratch.setPosition(0);
            int headerValue = this.scratch.readInt();
            if ((~0x1f3ff & headerValue) != (this.lastSync & ~0x1f3ffL) || MpegHeaders.getFrameSize(headerValue) == -1) {
                ((DefaultStreamReader) input).skip(1);
                this.lastSync = 0;
                return 0;
            }
            this.frameHeader.parseFrameHeader(headerValue);
            if (this.timestampBaseUs == -9223372036854775807L) {
                this.timestampBaseUs = this.seeker.getTimeUs(input.getPosition());
            }
            remaining = this.frameHeader.frameLength;
            this.remainingFrameBytes = remaining;
        }
        // The sink may accept fewer bytes than asked, and the rest carries over in
        // remainingFrameBytes. A return of -1 means input ended mid-frame.
        int bytesAppended = this.placeholderOutput.appendData(input, remaining, true);
        if (bytesAppended != -1) {
            int left = this.remainingFrameBytes - bytesAppended;
            this.remainingFrameBytes = left;
            if (left > 0) {
                return 0;
            }
            SampleSink sampleSink = this.placeholderOutput;
            long samples = this.samplesRead;
            // The timestamp is base + samplesRead * 1000000 / sampleRate. For example, after one
            // 1152-sample frame at 44100 Hz the next frame lands 26122 µs later.
            sampleSink.commitSample(this.timestampBaseUs + samples * 1000000L / this.frameHeader.sampleRate, 1, this.frameHeader.frameLength, 0, null);
            this.samplesRead += (long) this.frameHeader.samplesPerFrame;
            this.remainingFrameBytes = 0;
            return 0;
        }
        return -1;
    }

    @Override
    public final boolean sniff(StreamReader input) {
        return synchronize(input, true);
    }

    /**
     * Creates track 0, sends all samples to it, and declares that no more tracks follow.
     */
    @Override
    public final void init(FrameSink output) {
        this.output = output;
        SampleSink sampleSink = output.createTrack(0, 1);
        this.placeholderOutput = sampleSink;
        this.trackOutput = sampleSink;
        this.output.finishTracks();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
