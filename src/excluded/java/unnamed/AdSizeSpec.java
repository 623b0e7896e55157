/*
 * Holds three int values and a final kind code that controls how the four-argument constructor
 * stores them and how toString prints them; fromAdSize builds kind 4 instances from an ad-size
 * object.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdSizeSpec
{
    public int x;
    public int y;
    public int size;
    public final int kind;

    public AdSizeSpec() {
        this.kind = 3;
    }

    public AdSizeSpec(final int kind) {
        this.kind = kind;
        if (kind != 5) {
            this.x = 0;
            this.y = 0;
            this.size = 0;
        }
    }

    public AdSizeSpec(final int x, final int y, final int size) {
        this.kind = 2;
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public AdSizeSpec(final int x, final int y, final int size, final int kind) {
        this.kind = kind;
        if (kind != 4) {
            this.x = x;
            this.y = y;
            this.size = size;
            return;
        }
        // kind 4 stores the second and third values swapped
        this.x = x;
        this.size = y;
        this.y = size;
    }

    /**
     * Flags are tested in order and the first true one wins, giving x 3, 2 or 0 with y and size 0.
     */
    public static AdSizeSpec fromAdSize(final zzq adSize) {
        if (adSize.r) {
            return new AdSizeSpec(3, 0, 0, 4);
        }
        if (adSize.S) {
            return new AdSizeSpec(2, 0, 0, 4);
        }
        if (adSize.R) {
            return new AdSizeSpec(0, 0, 0, 4);
        }
        // Kind 4 swaps arguments, so adSize.y lands in size and adSize.g in y: y 50, g 320 gives y
        // 320, size 50.
        return new AdSizeSpec(1, adSize.y, adSize.g, 4);
    }

    /**
     * Of fromAdSize's results, only the r-flag case has x 3.
     */
    public final boolean isFixedSize() {
        return this.x == 3;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 5: {
                final int x = this.x;
                final int y = this.y;
                final int size = this.size;
                return Strings.finish(Strings.builderOf("Square(x=", x, ", y=", y, ", size="), size, ")");
            }
        }
    }
}
