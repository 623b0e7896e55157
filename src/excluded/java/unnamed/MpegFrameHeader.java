/*
 * Decodes a 32-bit MPEG audio frame header into version, sample rate, bitrate, channel count,
 * samples per frame and frame length in bytes. parseFrameHeader checks the sync bits and every
 * reserved or invalid field before writing anything, so when it returns false the previous values
 * stay intact. When it returns true, every field has been overwritten from this header.
 */
package unnamed;

import java.io.Serializable;

public final class MpegFrameHeader {
   public int mode;
   public Serializable version;
   public int sampleRate;
   public int channels;
   public int bitrate;
   public int samplesPerFrame;
   public int frameLength;

   public final boolean parseFrameHeader(int header) {
      // The mask keeps the top 11 bits, so the header must begin with all of its sync bits set.
      if ((header & -2097152) == -2097152) {
         int versionId = header >>> 19 & 3;
         // Version code 1 is reserved; the branches below treat 3 as MPEG-1, 2 as MPEG-2 and 0 as
         // MPEG-2.5.
         if (versionId != 1) {
            int layer = header >>> 17 & 3;
            // Layer code 0 is reserved; codes 3, 2 and 1 mean Layer I, II and III.
            if (layer != 0) {
               int bitrateIndex = header >>> 12 & 15;
               // Index 0 (free format) and index 15 are rejected, so bitrateIndex - 1 ranges from
               // 0 to 13.
               if (bitrateIndex != 0 && bitrateIndex != 15) {
                  int bits = header >>> 10 & 3;
                  if (bits != 3) {
                     // mode keeps the raw two-bit version code, not a decoded version number.
                     this.mode = versionId;
                     // The index 3 - layer maps layer code 3 to entry 0 and code 1 to entry 2.
                     this.version = AnimationTask.versions[3 - layer];
                     int value = AnimationTask.sampleRates[bits];
                     this.sampleRate = value;
                     // The table rate is used as-is for version 3, halved for version 2 and
                     // quartered for version 0.
                     if (versionId == 2) {
                        value /= 2;
                        this.sampleRate = value;
                     } else if (versionId == 0) {
                        value /= 4;
                        this.sampleRate = value;
                     }

                     // padding bit
                     bits = header >>> 9 & 1;
                     if (layer == 1) {
                        if (versionId == 3) {
                           value = 1152;
                        } else {
                           value = 576;
                        }
                     } else if (layer == 2) {
                        value = 1152;
                     } else {
                        value = 384;
                     }

                     this.samplesPerFrame = value;
                     if (layer == 3) {
                        if (versionId == 3) {
                           value = AnimationTask.mpeg1Layer1Bitrates[bitrateIndex - 1];
                        } else {
                           value = AnimationTask.mpeg2Layer1Bitrates[bitrateIndex - 1];
                        }

                        this.bitrate = value;
                        value = (value * 12 / this.sampleRate + bits) * 4;
                     } else {
                        int operand;
                        if (versionId == 3) {
                           if (layer == 2) {
                              operand = AnimationTask.mpeg1Layer2Bitrates[bitrateIndex - 1];
                           } else {
                              operand = AnimationTask.mpeg1Layer3Bitrates[bitrateIndex - 1];
                           }

                           this.bitrate = operand;
                           value = Combiner.computeFrameLength(operand, 144, this.sampleRate, bits);
                        } else {
                           int layerBitrate = AnimationTask.mpeg2Layer23Bitrates[bitrateIndex - 1];
                           this.bitrate = layerBitrate;
                           int rate = this.sampleRate;
                           if (layer == 1) {
                              // For MPEG-2 and 2.5, Layer III uses 72 and Layer II uses 144.
                              operand = 72;
                           } else {
                              operand = 144;
                           }

                           value = Combiner.computeFrameLength(operand, layerBitrate, rate, bits);
                        }
                     }

                     this.frameLength = value;
                     value = header >> 6;
                     boolean mono = true;
                     // Channel mode 3 in bits 6 and 7 means a single channel; every other channel
                     // mode is counted as two.
                     if ((value & 3) != 3) {
                        mono = false;
                     }

                     this.channels = mono ^ true ? 2 : 1;
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }
}
