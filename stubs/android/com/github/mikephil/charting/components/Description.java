// Stand-in for MPAndroidChart's components.Description (com.github.mikephil:MPAndroidChart 3.1,
// not served): the text a chart draws in its bottom right corner while enabled.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Description extends ComponentBase {
    private final String mText = "Description Label";

    public Description() {
        mTextSize = Utils.convertDpToPixel(8f);
    }

    public String getText() {
        return mText;
    }
}
