/*
 * PointF subclass set from x and y, or left at the origin.
 */
package com.xiaopo.flying.puzzle.model.slant;

import android.graphics.PointF;

public class CrossoverPointF extends PointF {
    public CrossoverPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public CrossoverPointF() {
    }


}
