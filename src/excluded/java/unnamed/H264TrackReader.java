/*
 * Splits an MPEG-2 video elementary stream into samples for a SampleSink. consume scans each
 * buffer for start codes and captures the header (plus one following extension) until the track
 * format can be parsed; after that it marks frame boundaries and writes sample metadata with
 * timestamps. A timestamp comes from packetStarted, or, when none is pending, from the previous
 * frame's time plus a duration derived from the header. With a CaptionDataReader, units started at
 * code 178 are collected and handed to it. createTracks must run before consume, and seek clears
 * the scan and timing state.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class H264TrackReader implements ElementaryStreamReader {
   /**
    * Indexed by the header's frame-rate code minus one. Codes outside 1 to 8 leave the frame
    * duration at zero.
    */
   public static final double[] FRAME_RATES = new double[] {23.976023976023978D, 24.0D, 25.0D, 29.97002997002997D, 30.0D, 50.0D, 59.94005994005994D, 60.0D};
   public final UnitBuffer userDataReader;
   /**
    * State passed to NalUnits.findUnit on every call. consume handles start codes that began in an
    * earlier buffer (a negative lengthToStartCode), and seek clears this state.
    */
   public final boolean[] prefixFlags;
   public final HeaderBuffer sequenceHeader;
   public final ByteArrayReader userData;
   /**
    * -9223372036854775807L marks pendingTimeUs and framePts as unknown everywhere in this class.
    */
   public long pendingTimeUs;
   public long framePts;

   public SampleSink output;
   public boolean formatWritten;
   public boolean isIdrFrame;
   public boolean prevPictureStart;
   public long bytesRead;
   public boolean seenKeyframe;
   public long frameDurationUs;
   public long lastFramePosition;
   public final CaptionDataReader seiReader;
   public String formatId;

   public H264TrackReader(CaptionDataReader seiReader) {
      this.seiReader = seiReader;
      this.prefixFlags = new boolean[4];
      HeaderBuffer header = new HeaderBuffer();
      header.data = new byte[128];
      this.sequenceHeader = header;
      ByteArrayReader userData;
      // Without a caption reader no unit buffer exists, so consume skips that whole branch.
      if (seiReader != null) {
         this.userDataReader = new UnitBuffer(178);
         userData = new ByteArrayReader();
      } else {
         userData = null;
         this.userDataReader = null;
      }

      this.userData = userData;
      this.pendingTimeUs = -9223372036854775807L;
      this.framePts = -9223372036854775807L;
   }

   /**
    * csd begins with the three-byte prefix and the code byte, so the payload starts at index 4.
    * Width is 12 bits, from byte 4 and the top half of byte 5. Height is 12 bits, from the low
    * half of byte 5 and byte 6. For example, bytes 0x2D 0x01 0xE0 give 720 x 480. Returns the
    * format, with the whole header as init data, paired with the frame duration in microseconds.
    */
   private static Pair parseSequenceHeader(HeaderBuffer header, int length, String formatId) {
      byte[] csd = Arrays.copyOf(header.data, length);
      int firstByte = csd[4] & 255;
      int secondByte = csd[5];
      int thirdByte = csd[6] & 255;
      int width = firstByte << 4 | (secondByte & 255) >> 4;
      int aspectRatioCode = (csd[7] & 240) >> 4;
      int height = thirdByte | (secondByte & 15) << 8;

      // pixel aspect ratio from the aspect ratio code: 2 = 4:3, 3 = 16:9, 4 = 121:100
      float pixelRatio;
      // Example: 720 x 480 with code 2 gives 480*4/(720*3) = 0.889.
      if (aspectRatioCode != 2) {
         if (aspectRatioCode != 3) {
            if (aspectRatioCode != 4) {
               pixelRatio = 1.0F;
            } else {
               pixelRatio = (float) (height * 121) / (width * 100);
            }
         } else {
            pixelRatio = (float) (height * 16) / (width * 9);
         }
      } else {
         pixelRatio = (float) (height * 4) / (width * 3);
      }

      FormatBuilder builder = new FormatBuilder();
      builder.id = formatId;
      builder.setMimeType("video/mpeg2");
      builder.width = width;
      builder.height = height;
      builder.pixelRatio = pixelRatio;
      builder.initData = Collections.singletonList(csd);
      TrackFormat format = new TrackFormat(builder);
      // Example: a low nibble of 4 gives index 3, a rate of 29.97 and a duration of 33366 us.
      int frameRateCode = (csd[7] & 15) - 1;
      long frameDurationUs = 0L;
      if (frameRateCode >= 0 && frameRateCode < 8) {
         double frameRate = FRAME_RATES[frameRateCode];
         byte extension = csd[header.extensionPosition + 9];
         // When these two fields differ, the rate is scaled by (n+1)/(d+1). For example, n=1 and
         // d=0 double 29.97 to 59.94.
         int numerator = (extension & 96) >> 5;
         int denominator = extension & 31;
         if (numerator != denominator) {
            denominator++;
            frameRate *= (numerator + 1.0D) / denominator;
         }

         frameDurationUs = (long) (1000000.0D / frameRate);
      }

      return Pair.create(format, frameDurationUs);
   }

   @Override
   public final void packetFinished() {
   }

   @Override
   public final void seek() {
      // formatWritten and frameDurationUs are kept across a seek, so the format is parsed and sent
      // only once.
      NalUnits.clearPrefixFlags(this.prefixFlags);
      HeaderBuffer header = this.sequenceHeader;
      header.filling = false;
      header.length = 0;
      header.extensionPosition = 0;
      UnitBuffer reader = this.userDataReader;
      if (reader != null) {
         reader.reset();
      }

      this.bytesRead = 0L;
      this.seenKeyframe = false;
      this.pendingTimeUs = -9223372036854775807L;
      this.framePts = -9223372036854775807L;
   }

   @Override
   public final void consume(ByteArrayReader source) {
      Checks.checkNotNull(this.output);
      int offset = source.position;
      int limit = source.limit;
      byte[] bytes = source.data;
      // bytesRead counts the whole buffer up front. That is why the frame sizes below subtract the
      // bytes lying past the start code.
      this.bytesRead += (long) source.bytesLeft();
      // All bytes go to the output at once. Sample boundaries are marked later through
      // sampleMetadata, with a size and an offset.
      this.output.sampleData(source.bytesLeft(), source);

      while (true) {
         int startCodeOffset = NalUnits.findUnit(bytes, offset, limit, this.prefixFlags);
         HeaderBuffer header = this.sequenceHeader;
         UnitBuffer reader = this.userDataReader;
         // No further start code: the rest of the buffer goes to any capture in progress and the
         // call ends.
         if (startCodeOffset == limit) {
            if (!this.formatWritten) {
               header.onData(offset, limit, bytes);
            }

            if (reader != null) {
               reader.appendData(offset, limit, bytes);
            }

            return;
         }

         byte[] current = source.data;
         // The code byte follows a three-byte prefix that starts at startCodeOffset.
         int next = startCodeOffset + 3;
         int startCodeValue = current[next] & 255;
         int lengthToStartCode = startCodeOffset - offset;
         if (!this.formatWritten) {
            if (lengthToStartCode > 0) {
               header.onData(offset, startCodeOffset, bytes);
            }

            // A negative lengthToStartCode means part of this start code was already appended from
            // the earlier buffer, so those bytes are trimmed from the header length.
            int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
            if (header.filling) {
               int length = header.length -= bytesAlreadyPassed;
               // A code-181 unit right after the header is kept as the extension, and its start is
               // recorded. Any other code, or a second extension, ends the capture and emits the
               // format.
               if (header.extensionPosition != 0 || startCodeValue != 181) {
                  header.filling = false;
                  String formatId = this.formatId;
                  // Throws if createTracks has not set formatId yet.
                  formatId.getClass();
                  Pair parsed = parseSequenceHeader(header, header.length, formatId);
                  this.output.format((TrackFormat) parsed.first);
                  this.frameDurationUs = (Long) parsed.second;
                  this.formatWritten = true;
               } else {
                  header.extensionPosition = length;
                  header.onData(0, 3, HeaderBuffer.START_CODE);
               }
            } else {
               // Capture starts at code 179. The prefix is passed to onData for every start code
               // seen before the format is written.
               if (startCodeValue == 179) {
                  header.filling = true;
               }

               header.onData(0, 3, HeaderBuffer.START_CODE);
            }
         }

         if (reader != null) {
            int bytesAlreadyPassed;
            if (lengthToStartCode > 0) {
               reader.appendData(offset, startCodeOffset, bytes);
               bytesAlreadyPassed = 0;
            } else {
               bytesAlreadyPassed = -lengthToStartCode;
            }

            // A finished unit is unescaped by NalUnits.unescape. The returned length bounds the
            // bytes handed to the caption reader, along with framePts, the time of the frame the
            // unit arrived in.
            if (reader.endUnit(bytesAlreadyPassed)) {
               byte[] unitData = reader.data;
               int unescapedLength = NalUnits.unescape(reader.length, unitData);
               int sdkVersion = ArrayUtil.sdkVersion;
               byte[] readerData = reader.data;
               ByteArrayReader userData = this.userData;
               userData.reset(unescapedLength, readerData);
               this.seiReader.consume(this.framePts, userData);
            }

            if (startCodeValue == 178) {
               // A new unit starts only when the byte just before the code byte equals 1.
               if (source.data[startCodeOffset + 2] == 1) {
                  reader.startUnit(178);
               }
            }
         }

         // Codes 0 and 179 mark frame boundaries. Code 184 sets isIdrFrame, which makes the next
         // written sample's flags 1.
         if (startCodeValue != 0 && startCodeValue != 179) {
            if (startCodeValue == 184) {
               this.isIdrFrame = true;
            }
         } else {
            // Bytes from this start code to the buffer end belong to the next frame. For example,
            // limit 4000 with the start code at 3800 leaves 200.
            int bytesWrittenPastStartCode = limit - startCodeOffset;
            if (this.prevPictureStart && this.formatWritten) {
               long framePts = this.framePts;
               if (framePts != -9223372036854775807L) {
                  int flags = this.isIdrFrame ? 1 : 0;
                  // Example: bytesRead 5000, lastFramePosition 1000 and 200 bytes past the start
                  // code give a 3800-byte sample that ends 200 bytes before the buffer end.
                  int size = (int) (this.bytesRead - this.lastFramePosition) - bytesWrittenPastStartCode;
                  this.output.sampleMetadata(framePts, flags, size, bytesWrittenPastStartCode, null);
               }
            }

            // A new frame starts at the first boundary after creation or a seek, or after a
            // picture start. So a picture directly after a 179 header stays in the same sample as
            // that header.
            if (!this.seenKeyframe || this.prevPictureStart) {
               this.lastFramePosition = this.bytesRead - bytesWrittenPastStartCode;
               long pts = this.pendingTimeUs;
               // Without a packet time, the time advances by frameDurationUs from the last frame.
               // If that time is also unknown, the frame stays unknown and no metadata is written
               // for it.
               if (pts == -9223372036854775807L) {
                  long framePts = this.framePts;
                  if (framePts != -9223372036854775807L) {
                     pts = framePts + this.frameDurationUs;
                  } else {
                     pts = -9223372036854775807L;
                  }
               }

               this.framePts = pts;
               this.isIdrFrame = false;
               this.pendingTimeUs = -9223372036854775807L;
               this.seenKeyframe = true;
            }

            this.prevPictureStart = startCodeValue == 0;
         }

         offset = next;
      }
   }

   @Override
   public final void createTracks(FrameSink sink, IdGenerator idGenerator) {
      idGenerator.generateNewId();
      idGenerator.ensureGenerated();
      // formatId must be set here, because consume dereferences it when it parses the header.
      this.formatId = idGenerator.formatId;
      idGenerator.ensureGenerated();
      this.output = sink.createLayer(idGenerator.trackId, 2);
      CaptionDataReader seiReader = this.seiReader;
      // The caption reader creates its own tracks on the same sink and id generator.
      if (seiReader != null) {
         seiReader.createTracks(sink, idGenerator);
      }
   }

   @Override
   public final void packetStarted(int flags, long timeUs) {
      // Used by the next frame that starts, then reset to unknown.
      this.pendingTimeUs = timeUs;
   }
}
