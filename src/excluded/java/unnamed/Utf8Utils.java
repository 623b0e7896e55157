/*
 * UTF-8 helpers that count how many bytes a char sequence encodes to, and pack the bytes of an
 * unfinished sequence into one int state. The packing helpers return -1 when a byte fails its
 * signed range check. The static processor is picked once, when the class loads, from the flags
 * tested in the static block.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final tl4 processor;

    // Packs the bytes of an unfinished UTF-8 sequence into one state value, or returns -1 if they cannot start one.
    public static int partialState(int i, int i2, byte[] bArr) {
        int state;
        // bArr[i - 1] is the lead byte and i2 - i counts the bytes after it, so i must be at least
        // 1 and the count 0, 1 or 2, or an AssertionError is thrown.
        byte b = bArr[i - 1];
        int i3 = i2 - i;
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 != 2) {
                    throw new AssertionError();
                }
                return threeByteState(b, bArr[i], bArr[i + 1]);
            }
            state = twoByteState(b, bArr[i]);
        } else {
            if (b > -12) {
                return -1;
            }
            state = b;
        }
        return state;
    }

    // Counts the bytes needed to encode the sequence as UTF-8.
    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int i = 0;
        int i3 = 0;
        // Leading chars below 128 are skipped first, since each costs the one byte already counted
        // by starting at length.
        while (i3 < length && charSequence.charAt(i3) < 128) {
            i3++;
        }
        int i4 = length;
        int i5 = i3;
        while (true) {
            if (i5 >= length) {
                break;
            }
            char charAt2 = charSequence.charAt(i5);
            if (charAt2 < 2048) {
                // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise, adding a second byte;
                // é (233) gives 1 + 1 = 2 bytes.
                i4 += (127 - charAt2) >>> 31;
                i5++;
            } else {
                int length2 = charSequence.length();
                while (i5 < length2) {
                    char charAt3 = charSequence.charAt(i5);
                    if (charAt3 < 2048) {
                        i += (127 - charAt3) >>> 31;
                    } else {
                        // Chars from 2048 up cost 1 from length plus 2 here, so € costs 3; a
                        // surrogate pair adds 2 plus 1 + 1 from length, giving 4, and its low half
                        // is then skipped.
                        i += 2;
                        if (55296 <= charAt3 && charAt3 <= 57343) {
                            if (Character.codePointAt(charSequence, i5) < 65536) {
                                // A surrogate with no partner reads as a code point below 65536,
                                // so vl4 is thrown with its index.
                                throw new vl4(i5, length2);
                            }
                            i5++;
                        }
                    }
                    i5++;
                }
                i4 += i;
                break;
            }
        }
        long j = (long) i4;
        // A sum that wrapped past Integer.MAX_VALUE goes negative and falls below length, and
        // adding 2^32 in the message gives the count before wrapping.
        if (j >= ((long) length)) {
            return i4;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (j + 4294967296L));
    }

    public static int twoByteState(int i, int i2) {
        // Example: twoByteState(-30, -100) passes both checks and gives -30 ^ (-100 << 8) = 25570.
        return i <= -12 && i2 <= -65 ? i ^ (i2 << 8) : -1;
    }

    public static int threeByteState(int i, int i2, int i3) {
        return i <= -12 && i2 <= -65 && i3 <= -65 ? i ^ (i2 << 8) ^ (i3 << 16) : -1;
    }

    static {
        if (xk4.e && xk4.d && !q7.a()) {
            processor = new tl4(1);
        } else {
            processor = new tl4(0);
        }
    }
}
