/*
 * Counts the bytes a CharSequence needs in UTF-8 and packs the bytes of an unfinished sequence
 * into one int. The shared processor is chosen once, when the class loads: Utf8Processor(1) when
 * unsafe array and buffer access exist and the runtime is not Android, Utf8Processor(0) otherwise.
 */
package unnamed;

public abstract class Utf8 {
  public static final Utf8Processor processor = UnsafeSupport.arraysSupported && UnsafeSupport.buffersSupported && !RuntimeEnv.isAndroid() ? new Utf8Processor(1) : new Utf8Processor(0);

  // Packs the bytes of a sequence cut off at the end of the input into a state value, or -1 if malformed.
  public static int a(int index, int end, byte[] bytes) {
    byte lead = bytes[index - 1];
    // remaining counts the bytes after the lead byte at index - 1; only 0, 1 or 2 are expected.
    int remaining = end - index;
    if (remaining != 0) {
      if (remaining != 1) {
        if (remaining != 2) {
          throw new AssertionError();
        }
        return d(lead, bytes[index], bytes[index + 1]);
      }
      return c(lead, bytes[index]);
    }
    return lead > -12 ? -1 : (int) lead;
  }

  public static int encodedLength(CharSequence sequence) {
    int length = sequence.length();
    int i = 0;
    int asciiCount;
    while (i < length && sequence.charAt(i) < '\u0080') {
      i++;
    }
    // Each char already counts as one byte. A char from 0x80 to 0x7FF adds one more, because (127
    // - ch) >>> 31 is 1 only when ch is above 127. For example, "aé€" starts at 3, é adds 1 and €
    // adds 2 in the inner loop, giving 6.
    for (asciiCount = length; i < length; i++) {
      char ch = sequence.charAt(i);
      if (ch < '\u0800') {
        asciiCount += (127 - ch) >>> 31;
      } else {
        int count = 0;
        int generalLength = sequence.length();
        for (; i < generalLength; i++) {
          char c = sequence.charAt(i);
          if (c < '\u0800') {
            count += (127 - c) >>> 31;
          } else {
            count += 2;
            if ('\ud800' <= c && c <= '\udfff') {
              int cp = Character.codePointAt(sequence, i);
              if (cp < 65536) {
                throw new UnpairedSurrogateException2(i, generalLength);
              }
              i++;
            }
          }
        }
        asciiCount += count;
        break;
      }
    }
    // A total smaller than length means the int wrapped, so the message adds 2^32 back to show the
    // real size.
    if (asciiCount < length) {
      throw new IllegalArgumentException(
          "UTF-8 length does not fit in int: " + (asciiCount + 0x100000000L));
    }
    return asciiCount;
  }

  public static int c(int byte1, int byte2) {
    return (byte1 <= -12 && byte2 <= -65) ? (byte1 ^ (byte2 << 8)) : -1;
  }

  public static int d(int byte1, int byte2, int byte3) {
    return (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) ? (byte1 ^ (byte2 << 8) ^ (byte3 << 16)) : -1;
  }
}
