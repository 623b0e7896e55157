/*
 * Holds a shared static table of seventeen colors, each packed as 0xRRGGBB with no alpha byte, and
 * one shared random generator for picking from it.
 */
package unnamed;

import java.util.Random;

public abstract class ColorPalette {
    public static final int[] COLORS = new int[]{
            0xE51C23,
            0xE91E63,
            0x9C27B0,
            0x673AB7,
            0x3F51B5,
            0x5677FC,
            0x03A9F4,
            0x00BCD4,
            0x009688,
            0x259B24,
            0x8BC34A,
            0x607D8B,
            0xFFC107,
            0xFF9800,
            0xFF5722,
            0x795548,
            0x9E9E9E
    };
    public static final Random RANDOM = new Random();
}
