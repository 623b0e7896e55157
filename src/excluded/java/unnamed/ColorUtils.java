/*
 * Converts between packed sRGB color ints and CIE XYZ values, computes the relative luminance of a
 * color, blends two colors, composites a translucent color over another and replaces a color's
 * alpha. Each method is static and independent of the others. The only shared state is a
 * per-thread scratch array of three doubles that calculateLuminance creates lazily and then
 * overwrites on every call from that thread.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
   /**
    * Holds one double[3] per thread, so threads calling calculateLuminance at the same time never
    * write into the same array.
    */
   public static final ThreadLocal threadLocalXyz = new ThreadLocal<double[]>();

   // Converts CIE XYZ values to an sRGB color
   public static int
   xyzToColor(double x, double y, double z) {
      // Inputs are on a 0..100 scale, so dividing by 100 gives linear RGB in 0..1; for the D65
      // white point (95.047, 100, 108.883), r works out to about 1.0.
      double r = (((-0.4986 * z) + ((-1.5372 * y) + (3.2406 * x))) / 100.0);
      double g = ((0.0415 * z) + ((1.8758 * y) + (-0.9689 * x))) / 100.0;
      double b = ((1.057 * z) + ((0.0557 * x) + (-0.204 * y))) / 100.0;
      // Gamma-encodes each channel, using the linear segment near zero and pow with exponent 1/2.4
      // above the 0.0031308 threshold.
      if (r > 0.0031308) {
         r = Math.pow(r, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         r *= 12.92;
      }

      if (g > 0.0031308) {
         g = Math.pow(g, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         g *= 12.92;
      }

      if (b > 0.0031308) {
         b = Math.pow(b, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         b *= 12.92;
      }

      // Out-of-gamut input can leave a channel below 0 or above 1, so each one is rounded and
      // clamped into 0..255; for example, r = 1.02 gives 260, which becomes 255.
      int red = (int)Math.round(r * 255.0);
      if (red < 0) {
         red = 0;
      } else {
         red = Math.min(red, 255);
      }

      int green = (int)Math.round(g * 255.0);
      if (green < 0) {
         green = 0;
      } else {
         green = Math.min(green, 255);
      }

      int blue = (int)Math.round(b * 255.0);
      if (blue < 0) {
         blue = 0;
      } else {
         blue = Math.min(blue, 255);
      }

      return Color.rgb(red, green, blue);
   }

   /**
    * Interpolates alpha, red, green and blue linearly and truncates each sum to an int, so ratio 0
    * returns color1 and ratio 1 returns color2; black and white at ratio 0.5 give 127.5, which
    * truncates to 127 in each channel.
    */
   public static int blendColors(int color1, float ratio, int color2) {
      float inverseRatio = 1.0F - ratio;
      float alpha1 = (float)Color.alpha(color1) * inverseRatio;
      float alpha2 = (float)Color.alpha(color2) * ratio;
      float red1 = (float)Color.red(color1) * inverseRatio;
      float red2 = (float)Color.red(color2) * ratio;
      float green1 = (float)Color.green(color1) * inverseRatio;
      float green2 = (float)Color.green(color2) * ratio;
      float blue1 = (float)Color.blue(color1) * inverseRatio;
      return Color.argb((int)(alpha1 + alpha2), (int)(red1 + red2), (int)(green1 + green2), (int)((float)Color.blue(color2) * ratio + blue1));
   }

   /**
    * Linearizes each 0..255 channel, fills the thread's scratch array with X, Y and Z on a 0..100
    * scale, and returns Y / 100 in 0..1; alpha is ignored. For white, each channel becomes 1.0 and
    * Y = 0.2126 + 0.7152 + 0.0722 = 1.0.
    */
   public static double calculateLuminance(int color) {
      ThreadLocal threadLocal = threadLocalXyz;
      double[] cached = (double[])threadLocal.get();
      double[] xyz = cached;
      if (cached == null) {
         xyz = new double[3];
         threadLocal.set(xyz);
      }

      int red = Color.red(color);
      int green = Color.green(color);
      int blue = Color.blue(color);
      // The field is public, so another caller can store an array of a different length in it;
      // this check rejects such an array.
      if (xyz.length == 3) {
         double r = (double)red / 255.0;
         if (r < 0.04045) {
            r /= 12.92;
         } else {
            r = Math.pow((r + 0.055) / 1.055, 2.4);
         }

         double g = (double)green / 255.0;
         if (g < 0.04045) {
            g /= 12.92;
         } else {
            g = Math.pow((g + 0.055) / 1.055, 2.4);
         }

         double b = (double)blue / 255.0;
         if (b < 0.04045) {
            b /= 12.92;
         } else {
            b = Math.pow((b + 0.055) / 1.055, 2.4);
         }

         xyz[0] = ((b * 0.1805 + (g * 0.3576 + r * 0.4124)) * 100.0);
         xyz[1] = ((b * 0.0722 + (g * 0.7152 + r * 0.2126)) * 100.0);
         xyz[2] = ((b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0);
         return xyz[1] / 100.0;
      } else {
         throw new IllegalArgumentException("outXyz must have a length of 3.");
      }
   }

   /**
    * Source-over alpha: with a foreground alpha of 128 over an opaque background, 255 - 127 * 0 /
    * 255 = 255; if both alphas are 0, the result is 0.
    */
   public static int compositeColors(int foreground, int background) {
      int bgAlpha = Color.alpha(background);
      int fgAlpha = Color.alpha(foreground);
      int alpha = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
      return Color.argb(alpha, compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha), compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha), compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
   }

   public static int compositeComponent(int fgComponent, int fgAlpha, int bgComponent, int bgAlpha, int alpha) {
      // A zero result alpha returns 0 and avoids dividing by zero; red 255 at alpha 128 over
      // opaque red 0 gives (128 * 255 * 255 + 0) / (255 * 255) = 128.
      return alpha == 0 ? 0 : ((fgAlpha * 255 * fgComponent + (255 - fgAlpha) * (bgAlpha * bgComponent)) / (alpha * 255));
   }

   public static int setAlphaComponent(int color, int alpha) {
      if (alpha >= 0 && alpha <= 255) {
         // Masks the color with 0xFFFFFF to keep its RGB bits and puts the alpha in the top byte;
         // alpha 128 or more sets the sign bit, so the result is negative.
         return alpha << 24 | color & 16777215;
      } else {
         throw new IllegalArgumentException("alpha must be between 0 and 255.");
      }
   }
}
