// Stand-in for MPAndroidChart's data.CandleEntry (com.github.mikephil:MPAndroidChart 3.1, not
// served). The app only tests entries against this type; its y is the middle of high and low.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
    }
}
