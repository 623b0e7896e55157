/*
 * Parses a byte stream of length-prefixed audio frames and writes each frame's payload to a
 * SampleSink as one sample. consume drives a four-state machine: it hunts for two sync bytes,
 * reads a 13-bit payload length, collects that many bytes into sampleBuffer, then parses the
 * header bits through bitReader, which reads the same array. A frame whose first bit is 0 carries
 * configuration, from which the reader may build an audio/mp4a-latm format. createTracks must run
 * before consume, and setFirstSampleTimeUs before the first sample is written.
 */
package unnamed;

import java.util.Collections;

public final class LatmStreamReader implements StreamReader {
   public final String trackId;
   public final int trackType;
   public final ByteArrayReader sampleBuffer;
   public final BitReader bitReader;
   public String codecs;
   /**
    * state 0 waits for the first sync byte, 1 for the second, 2 reads the length byte, and any
    * other value (3) copies payload bytes.
    */
   public int state;
   /**
    * Counts the payload bytes copied so far into sampleBuffer for the current frame.
    */
   public int sampleBytesRead;
   /**
    * Set once a configuration frame has been parsed; until then, frames that reuse the previous
    * configuration are dropped.
    */
   public boolean hasHeader;
   public boolean hasOtherData;
   public int protectionFlag;
   public int sampleSize;
   public ErrorInfo format;
   public int objectType;
   public int frameLengthType;
   public int channelCount;
   public long frameDurationUs;
   public SampleSink output;
   public long timeUs;
   public int syncHeader;
   public String language;
   /**
    * Number of bits of trailing data that follow the payload.
    */
   public long otherDataLength;
   public int sampleRate;

   public LatmStreamReader(String trackId, int trackType) {
      this.trackId = trackId;
      this.trackType = trackType;
      this.sampleBuffer = new ByteArrayReader(1024);
      // bitReader wraps sampleBuffer's own array, so bytes copied into bitReader.data are the
      // sample bytes; the length step repoints it whenever that array is replaced.
      this.bitReader = new BitReader(this.sampleBuffer.data.length, this.sampleBuffer.data);
      // This value marks the start time as unset, and consume's checkState fails until
      // setFirstSampleTimeUs replaces it.
      this.timeUs = -9223372036854775807L;
   }

   @Override
   public void packetStarted() {
    }

   @Override
   public void reset() {
      // Clears the parsing state and the start time but keeps format, so setFormat is sent again
      // after a reset only if the next configuration differs.
      this.state = 0;
      this.timeUs = -9223372036854775807L;
      this.hasHeader = false;
   }

   @Override
   public void consume(ByteArrayReader data) throws MalformedDataException {
      // Fails if createTracks has not yet supplied output.
      Checks.checkNotNull(this.output);

      // The loop may stop in any state, so a frame split across calls resumes where the previous
      // call left off.
      while (data.bytesLeft() > 0) {
         int currentByte;
         switch (this.state) {
            case 0:
               currentByte = data.readUnsignedByte();
               // Any byte other than 86 is discarded while hunting.
               if (currentByte == 86) {
                  this.state = 1;
               }
               break;
            case 1:
               currentByte = data.readUnsignedByte();
               // The second byte must have its top three bits set; its low five bits become the
               // high part of the length.
               if ((currentByte & 224) == 224) {
                  this.syncHeader = currentByte;
                  this.state = 2;
               } else if (currentByte == 86) {
                  // a repeated first sync byte keeps the reader in this state
               } else {
                  this.state = 0;
               }
               break;
            case 2:
               // Example: a second byte of 225 and a length byte of 16 give ((225 & ~224) << 8) |
               // 16 = 256 + 16 = 272 bytes.
               this.sampleSize = (this.syncHeader & -225) << 8 | data.readUnsignedByte();
               // A frame larger than the current array, which starts at 1024 bytes, replaces it,
               // and the bit reader is reset onto the new array; smaller frames reuse the existing
               // array.
               if (this.sampleSize > this.sampleBuffer.data.length) {
                  this.sampleBuffer.reset(this.sampleSize);
                  BitReader reader = this.bitReader;
                  byte[] buffer = this.sampleBuffer.data;
                  reader.data = buffer;
                  reader.byteOffset = 0;
                  reader.bitOffset = 0;
                  reader.byteLimit = buffer.length;
               }

               this.sampleBytesRead = 0;
               this.state = 3;
               break;
            default:
               // Copies no more than this call has and the frame still needs, writing at the
               // current offset.
               currentByte = Math.min(data.bytesLeft(), this.sampleSize - this.sampleBytesRead);
               data.readBytes(this.sampleBytesRead, currentByte, this.bitReader.data);
               this.sampleBytesRead += currentByte;
               if (this.sampleBytesRead == this.sampleSize) {
                  // The frame is complete, so parsing starts again from bit 0.
                  this.bitReader.setPosition(0);
                  // A first bit of 0 means the frame carries configuration. A first bit of 1
                  // reuses the stored values, or drops the frame if no configuration has been seen
                  // yet.
                  if (!this.bitReader.readBit()) {
                     boolean readProtectionBit = true;
                     this.hasHeader = true;
                     // effMuxEnum selects between two encodings for several fields;
                     // readProtectionBit stays true only when effMuxEnum is false.
                     boolean effMuxEnum = this.bitReader.readBits(1) == 1;
                     int protectionBit = 0;
                     if (effMuxEnum) {
                        protectionBit = this.bitReader.readBits(1);
                        readProtectionBit = false;
                     }

                     this.protectionFlag = protectionBit;
                     // A nonzero protectionFlag is rejected here, and again before the payload is
                     // read.
                     if (this.protectionFlag != 0) {
                        throw MalformedDataException.createWithCause((String)null, (Throwable)null);
                     }

                     // Skips a field that is 1 to 4 bytes long, as given by a two-bit prefix; for
                     // example, prefix 2 means 24 bits.
                     if (effMuxEnum) {
                        this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                     }

                     // This bit must be 1, otherwise the frame is rejected.
                     if (!this.bitReader.readBit()) {
                        throw MalformedDataException.createWithCause((String)null, (Throwable)null);
                     }

                     // objectType takes the next six bits and must be zero by the payload checks;
                     // the following 4-bit and 3-bit fields must be zero here.
                     this.objectType = this.bitReader.readBits(6);
                     currentByte = this.bitReader.readBits(4);
                     int numAacSubframes = this.bitReader.readBits(3);
                     if (currentByte != 0) {
                        throw MalformedDataException.createWithCause((String)null, (Throwable)null);
                     }

                     if (numAacSubframes != 0) {
                        throw MalformedDataException.createWithCause((String)null, (Throwable)null);
                     }

                     if (!readProtectionBit) {
                        // With effMuxEnum set, a declared bit length precedes the audio config,
                        // and after parsing the reader skips whatever part of that length was not
                        // consumed. Example: declared 40, parser used 34, so 6 bits are skipped.
                        numAacSubframes = (int)this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                        int bitsLeft = this.bitReader.bitsLeft();
                        PointBuffer audioConfig = MediaParsers.parseAudioConfig(this.bitReader, true);
                        this.codecs = (String)audioConfig.data;
                        this.sampleRate = audioConfig.kind;
                        this.channelCount = audioConfig.count;
                        this.bitReader.skipBits(numAacSubframes - (bitsLeft - this.bitReader.bitsLeft()));
                     } else {
                        // Without effMuxEnum, the config is parsed once to measure its length in
                        // bits. The reader then rewinds and copies exactly those bits into a byte
                        // array rounded up to whole bytes, e.g. 34 bits into 5 bytes, which
                        // becomes the initialization data.
                        currentByte = this.bitReader.byteOffset * 8 + this.bitReader.bitOffset;
                        int bitsLeft = this.bitReader.bitsLeft();
                        PointBuffer audioConfig = MediaParsers.parseAudioConfig(this.bitReader, true);
                        this.codecs = (String)audioConfig.data;
                        this.sampleRate = audioConfig.kind;
                        this.channelCount = audioConfig.count;
                        numAacSubframes = bitsLeft - this.bitReader.bitsLeft();
                        this.bitReader.setPosition(currentByte);
                        byte[] guessedCompressed = new byte[(numAacSubframes + 7) / 8];
                        this.bitReader.readBitsToArray(numAacSubframes, guessedCompressed);
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.id = this.language;
                        formatBuilder.setMimeType("audio/mp4a-latm");
                        formatBuilder.codecs = this.codecs;
                        formatBuilder.channelCount = this.channelCount;
                        formatBuilder.sampleRate = this.sampleRate;
                        formatBuilder.initializationData = Collections.singletonList(guessedCompressed);
                        formatBuilder.trackId = this.trackId;
                        formatBuilder.trackType = this.trackType;
                        ErrorInfo newFormat = new ErrorInfo(formatBuilder);
                        // setFormat is called, and frameDurationUs recomputed, only when the new
                        // format differs from the stored one.
                        if (!newFormat.equals(this.format)) {
                           this.format = newFormat;
                           // The duration is 1024 sample periods: at 48000 Hz, 1024000000 / 48000
                           // gives 21333 microseconds after integer division.
                           this.frameDurationUs = (long)(1024000000 / newFormat.sampleRate);
                           this.output.setFormat(newFormat);
                        }
                     }

                     this.frameLengthType = this.bitReader.readBits(3);
                     // Each frameLengthType consumes a different number of bits. Value 2, or any
                     // value not listed, throws IllegalStateException, and any nonzero value is
                     // rejected before the payload anyway.
                     switch (this.frameLengthType) {
                        case 0:
                           this.bitReader.skipBits(8);
                           break;
                        case 1:
                           this.bitReader.skipBits(9);
                           break;
                        case 2:
                        default:
                           throw new IllegalStateException();
                        case 3:
                        case 4:
                        case 5:
                           this.bitReader.skipBits(6);
                           break;
                        case 6:
                        case 7:
                           this.bitReader.skipBits(1);
                     }

                     this.hasOtherData = this.bitReader.readBit();
                     this.otherDataLength = 0;
                     // Without effMuxEnum, otherDataLength is escape-coded: each step reads a
                     // continue bit and a byte. So continue bit 1 with byte 1, then continue bit 0
                     // with byte 2, give (1 << 8) + 2 = 258.
                     if (this.hasOtherData) {
                        if (!effMuxEnum) {
                           boolean moreBytes;
                           do {
                              moreBytes = this.bitReader.readBit();
                              this.otherDataLength <<= 8;
                              this.otherDataLength += (long)this.bitReader.readBits(8);
                           } while (moreBytes);
                        } else {
                           this.otherDataLength = (long)this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                        }
                     }

                     // A set bit here is followed by an 8-bit field that is skipped.
                     if (this.bitReader.readBit()) {
                        this.bitReader.skipBits(8);
                     }
                  } else if (!this.hasHeader) {
                     this.state = 0;
                     break;
                  }

                  // These checks also cover frames that reuse a stored configuration, so values
                  // kept from the last configuration frame decide whether such frames are
                  // accepted.
                  if (this.protectionFlag != 0) {
                     throw MalformedDataException.createWithCause((String)null, (Throwable)null);
                  }

                  if (this.objectType != 0) {
                     throw MalformedDataException.createWithCause((String)null, (Throwable)null);
                  }

                  if (this.frameLengthType != 0) {
                     throw MalformedDataException.createWithCause((String)null, (Throwable)null);
                  }

                  int aacSubframeSize = 0;

                  // The payload length is a run of bytes summed until one is below 255; for
                  // example, 255, 255, 10 gives 520 bytes.
                  do {
                     currentByte = this.bitReader.readBits(8);
                     aacSubframeSize += currentByte;
                  } while (currentByte == 255);

                  int readPositionBits = this.bitReader.byteOffset * 8 + this.bitReader.bitOffset;
                  // If the payload starts on a byte boundary, sampleBuffer is simply positioned
                  // there; otherwise the payload bits are copied to the start of the array so they
                  // are byte-aligned.
                  if ((readPositionBits & 7) == 0) {
                     this.sampleBuffer.setPosition(readPositionBits >> 3);
                  } else {
                     this.bitReader.readBitsToArray(aacSubframeSize * 8, this.sampleBuffer.data);
                     this.sampleBuffer.setPosition(0);
                  }

                  // The payload is written first, then its metadata with flag 1 and the current
                  // time, after which timeUs advances by one frame duration.
                  this.output.writeSampleData(aacSubframeSize, this.sampleBuffer);
                  boolean hasTime = true;
                  if (this.timeUs == -9223372036854775807L) {
                     hasTime = false;
                  }

                  Checks.checkState(hasTime);
                  this.output.writeSampleMetadata(this.timeUs, 1, aacSubframeSize, 0, (byte[]) null);
                  this.timeUs += this.frameDurationUs;
                  if (this.hasOtherData) {
                     this.bitReader.skipBits((int)this.otherDataLength);
                  }

                  // Goes back to hunting for sync bytes for the next frame.
                  this.state = 0;
               }
         }
      }

   }

   @Override
   public void createTracks(FrameSink extractorOutput, IdGenerator trackIdGenerator) {
      // The id generator is advanced before output is created. The string form of its current id
      // is kept in language, which later becomes the format's id.
      trackIdGenerator.generateNewId2();
      trackIdGenerator.ensureGenerated();
      SampleSink trackOutput = extractorOutput.createLayer(trackIdGenerator.currentId, 1);
      this.output = trackOutput;
      trackIdGenerator.ensureGenerated();
      this.language = trackIdGenerator.currentIdString;
   }

   @Override
   public void setFirstSampleTimeUs(int trackId, long timeUs) {
      // Stores the time the next sample will carry; each written sample then adds frameDurationUs
      // to it.
      this.timeUs = timeUs;
   }
}
