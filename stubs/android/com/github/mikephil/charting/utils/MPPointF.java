// Stand-in for MPAndroidChart's utils.MPPointF (com.github.mikephil:MPAndroidChart 3.1, not served):
// a mutable point, used for marker offsets and label anchors.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
