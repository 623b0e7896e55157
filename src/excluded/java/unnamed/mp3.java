/*
 * Parses one shape from JSON into an lp3: a start point, a closed flag and a list of cubic
 * CurveSegments. The vertex and tangent lists are read at the given scale. Each segment's control
 * points are the previous vertex plus its out tangent and the current vertex plus its in tangent.
 * A closed shape gets one extra segment back to the first vertex.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class mp3 implements ElementParser {
    /**
     * Key order fixes the selectName results: c gives 0 (closed flag), v gives 1 (vertices), i
     * gives 2 (in tangents) and o gives 3 (out tangents). Any other key is skipped along with its
     * value.
     */
    public static final InsetsTriple names = InsetsTriple.of("c", "v", "i", "o");
    public static final mp3 instance = new mp3();

    @Override // unnamed.ElementParser
    public final Object parse(JsonInput reader, float scale) throws dv1 {
        // The object may come wrapped in an array, and the closing bracket below is consumed only
        // when it is present.
        if (reader.peek() == jv1.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (reader.hasNext()) {
            int index = reader.selectName(names);
            if (index != 0) {
                if (index == 1) {
                    vertices = PointListParser.readPoints(reader, scale);
                } else if (index == 2) {
                    inTangents = PointListParser.readPoints(reader, scale);
                } else if (index == 3) {
                    outTangents = PointListParser.readPoints(reader, scale);
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            } else {
                closed = reader.nextBoolean();
            }
        }
        reader.endObject();
        if (reader.peek() == jv1.END_ARRAY) {
            reader.endArray();
        }
        // All three point lists are required, while the closed flag stays false when absent.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // No vertices yields a shape at the origin with no curves, reported open even if the
        // closed flag was true.
        if (vertices.isEmpty()) {
            return new lp3(new PointF(), false, Collections.emptyList());
        }
        int size = vertices.size();
        PointF initialPoint = (PointF) vertices.get(0);
        ArrayList curves = new ArrayList(size);
        // With vertices (0,0) and (10,0), out tangent (5,0) at index 0 and in tangent (-5,0) at
        // index 1, the segment has controls (5,0) and (5,0) and ends at (10,0).
        for (int i = 1; i < size; i++) {
            PointF vertex = (PointF) vertices.get(i);
            int previous = i - 1;
            PointF previousVertex = (PointF) vertices.get(previous);
            // Both tangent lists need an entry for every vertex index used here, or get throws.
            PointF outPoint = (PointF) outTangents.get(previous);
            PointF inPoint = (PointF) inTangents.get(i);
            PointF controlPoint1 = PointMath.add(previousVertex, outPoint);
            PointF controlPoint2 = PointMath.add(vertex, inPoint);
            curves.add(new CurveSegment(controlPoint1, controlPoint2, vertex));
        }
        if (closed) {
            // close the shape with a segment from the last vertex back to the first
            PointF firstVertex = (PointF) vertices.get(0);
            int last = size - 1;
            PointF lastVertex = (PointF) vertices.get(last);
            PointF lastOutPoint = (PointF) outTangents.get(last);
            PointF firstInPoint = (PointF) inTangents.get(0);
            PointF closingControl1 = PointMath.add(lastVertex, lastOutPoint);
            PointF closingControl2 = PointMath.add(firstVertex, firstInPoint);
            curves.add(new CurveSegment(closingControl1, closingControl2, firstVertex));
        }
        // curves holds size-1 segments, or size of them when the shape is closed.
        return new lp3(initialPoint, closed, curves);
    }
}
