/*
 * Parses one keyframe from a JSON stream into a Keyframe and picks an easing curve from its
 * control points. parseKeyframe uses its two flags to choose one of three readers: a plain value
 * with no easing, a keyframe with single-point handles, or a keyframe whose handles may give
 * separate x and y curves. Both keyframe readers use the same eight names and apply hold before
 * control points. When neither gives a curve they use the shared linear interpolator, and
 * createInterpolator turns a handle pair into a path-based curve.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class KeyframeReader {

  /**
   * Shared by every hold keyframe and every keyframe without usable handles, so all of them
   * reference this one object.
   */
  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  /**
   * A name's position is the case number selectName yields in the readers: t start frame, s start
   * value, e end value, o and i easing handles, h hold flag, to and ti the points stored as
   * startPoint and endPoint.
   */
  public static final InsetsTriple KEYFRAME_NAMES = InsetsTriple.of("t", "s", "e", "o", "i", "h", "to", "ti");
  public static final InsetsTriple POINT_NAMES = InsetsTriple.of("x", "y");

  public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
    // Clamps in place, so the caller's points change too: x stays in -1..1 and y in -100..100,
    // e.g. (1.4, 250) becomes (1, 100).
    cp1.x = MiscUtils.clamp(cp1.x, -1f, 1f);
    cp1.y = MiscUtils.clamp(cp1.y, -100f, 100f);
    cp2.x = MiscUtils.clamp(cp2.x, -1f, 1f);
    cp2.y = MiscUtils.clamp(cp2.y, -100f, 100f);
    Interpolator interpolator;
    try {
      interpolator = PathInterpolators.create(cp1.x, cp1.y, cp2.x, cp2.y);
    } catch (IllegalArgumentException e) {
      // Only this message leads to a retry, with cp1.x capped at 1 and cp2.x raised to at least 0,
      // e.g. cp2 (-0.5, 0.2) becomes (0, 0.2); an exception from the retry is not caught. Any
      // other message gives a new LinearInterpolator.
      if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
        interpolator = PathInterpolators.create(Math.min(cp1.x, 1f), cp1.y, Math.max(cp2.x, 0f), cp2.y);
      } else {
        interpolator = new LinearInterpolator();
      }
    }
    return interpolator;
  }

  public static Keyframe parseKeyframe(
      JsonReader reader, Composition composition, float scale, ValueParser valueParser, boolean multiDimensional, boolean omitEmptyValues)
      throws OutOfSpaceException {
    // Both flags select the per-axis reader and multiDimensional alone the single-handle reader.
    // Without multiDimensional, omitEmptyValues has no effect and the current value is read as a
    // static keyframe.
    if (multiDimensional && omitEmptyValues) {
      return parseMultiDimensionalKeyframe(composition, reader, scale, valueParser);
    } else if (multiDimensional) {
      return parseSimpleKeyframe(composition, reader, scale, valueParser);
    } else {
      return parseStaticValue(reader, scale, valueParser);
    }
  }

  /**
   * Reads the current JSON value directly, with no surrounding keyframe object, and wraps it with
   * the one-argument Keyframe constructor.
   */
  private static Keyframe parseStaticValue(JsonReader reader, float scale, ValueParser valueParser)
      throws OutOfSpaceException {
    Object value = valueParser.parse(reader, scale);
    return new Keyframe(value);
  }

  private static Keyframe parseSimpleKeyframe(
      Composition composition, JsonReader reader, float scale, ValueParser valueParser)
      throws OutOfSpaceException {
    PointF cp1 = null;
    PointF cp2 = null;
    Object startValue = null;
    Object endValue = null;
    // Keys missing from the object keep these defaults: frame 0, null values and null points.
    float startFrame = 0f;
    boolean hold = false;
    PointF pathCp1 = null;
    PointF pathCp2 = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(KEYFRAME_NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // Easing handles are read with scale 1, while the to/ti points below get the caller's
          // scale.
          cp1 = JsonUtils.readPoint(reader, 1f);
          break;
        case 4:
          cp2 = JsonUtils.readPoint(reader, 1f);
          break;
        case 5:
          // Only the integer 1 means hold; 0 or any other number leaves interpolation on.
          hold = reader.nextInt() == 1;
          break;
        case 6:
          pathCp1 = JsonUtils.readPoint(reader, scale);
          break;
        case 7:
          pathCp2 = JsonUtils.readPoint(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    Interpolator interpolator;
    // Hold wins over handles: copying the start into the end keeps the value fixed. Handles are
    // used only when both o and i were present; one alone falls back to linear.
    if (hold) {
      endValue = startValue;
      interpolator = LINEAR_INTERPOLATOR;
    } else if (cp1 != null && cp2 != null) {
      interpolator = createInterpolator(cp1, cp2);
    } else {
      interpolator = LINEAR_INTERPOLATOR;
    }

    Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
    keyframe.startPoint = pathCp1;
    keyframe.endPoint = pathCp2;
    return keyframe;
  }

  /**
   * Parses a keyframe whose control points may be given per axis as an object with "x" and "y"
   * entries, each holding a single number or an array of up to two numbers.
   */
  private static Keyframe parseMultiDimensionalKeyframe(
      Composition composition, JsonReader reader, float scale, ValueParser valueParser)
      throws OutOfSpaceException {
    Interpolator xInterpolator = null;
    Interpolator yInterpolator = null;
    Object startValue;
    Object endValue = null;
    float startFrame = 0f;

    boolean hold = false;

    PointF cp1 = null;
    PointF cp2 = null;
    PointF xCp1 = null;
    PointF yCp1 = null;
    PointF xCp2 = null;
    PointF yCp2 = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;

    reader.beginObject();
    startValue = null;
    while (reader.hasNext()) {
      switch (reader.selectName(KEYFRAME_NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // An object gives per-axis handles; any other form is read as one scaled point. A
          // missing x or y stays 0. First array elements go to xCp1 and second ones to yCp1, so
          // {"x":[0.2,0.4],"y":[0.1,0.3]} gives xCp1 (0.2, 0.1) and yCp1 (0.4, 0.3). A bare number
          // or a one-element array puts the same value in both.
          if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            float cpx = 0;
            float cpy = 0;
            float xEnd = 0;
            float yEnd = 0;
            while (reader.hasNext()) {
              switch (reader.selectName(POINT_NAMES)) {
                case 0:
                  if (reader.peek() == JsonToken.NUMBER) {
                    xEnd = cpx = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    cpx = (float) reader.nextDouble();
                    if (reader.peek() == JsonToken.NUMBER) {
                      xEnd = (float) reader.nextDouble();
                    } else {
                      xEnd = cpx;
                    }
                    reader.endArray();
                  }
                  break;
                case 1:
                  if (reader.peek() == JsonToken.NUMBER) {
                    yEnd = cpy = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    cpy = (float) reader.nextDouble();
                    if (reader.peek() == JsonToken.NUMBER) {
                      yEnd = (float) reader.nextDouble();
                    } else {
                      yEnd = cpy;
                    }
                    reader.endArray();
                  }
                  break;
                default:
                  reader.skipValue();
              }
            }
            xCp1 = new PointF(cpx, cpy);
            yCp1 = new PointF(xEnd, yEnd);
            reader.endObject();
          } else {
            cp1 = JsonUtils.readPoint(reader, scale);
          }
          break;
        case 4:
          // Read the same way as o, filling xCp2 from first elements and yCp2 from second ones.
          if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            float cx = 0;
            float cy = 0;
            float xEnd = 0;
            float yEnd = 0;
            while (reader.hasNext()) {
              switch (reader.selectName(POINT_NAMES)) {
                case 0:
                  if (reader.peek() == JsonToken.NUMBER) {
                    xEnd = cx = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    cx = (float) reader.nextDouble();
                    if (reader.peek() == JsonToken.NUMBER) {
                      xEnd = (float) reader.nextDouble();
                    } else {
                      xEnd = cx;
                    }
                    reader.endArray();
                  }
                  break;
                case 1:
                  if (reader.peek() == JsonToken.NUMBER) {
                    yEnd = cy = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    cy = (float) reader.nextDouble();
                    if (reader.peek() == JsonToken.NUMBER) {
                      yEnd = (float) reader.nextDouble();
                    } else {
                      yEnd = cy;
                    }
                    reader.endArray();
                  }
                  break;
                default:
                  reader.skipValue();
              }
            }
            xCp2 = new PointF(cx, cy);
            yCp2 = new PointF(xEnd, yEnd);
            reader.endObject();
          } else {
            cp2 = JsonUtils.readPoint(reader, scale);
          }
          break;
        case 5:
          hold = reader.nextInt() == 1;
          break;
        case 6:
          pathCp1 = JsonUtils.readPoint(reader, scale);
          break;
        case 7:
          pathCp2 = JsonUtils.readPoint(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // Linear remains the result for hold, for missing handles, and for handles that mix the point
    // and object forms.
    Interpolator interpolator = LINEAR_INTERPOLATOR;
    if (hold) {
      endValue = startValue;
    } else if (cp1 != null && cp2 != null) {
      interpolator = createInterpolator(cp1, cp2);
    } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
      xInterpolator = createInterpolator(xCp1, xCp2);
      yInterpolator = createInterpolator(yCp1, yCp2);
      interpolator = null;
    }

    Keyframe keyframe;
    // Both are non-null only on the per-axis branch, which is also the only place that sets the
    // single interpolator to null.
    if (xInterpolator != null && yInterpolator != null) {
      keyframe =
          new Keyframe(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
    } else {
      keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
    }

    keyframe.startPoint = pathCp1;
    keyframe.endPoint = pathCp2;
    return keyframe;
  }
}
