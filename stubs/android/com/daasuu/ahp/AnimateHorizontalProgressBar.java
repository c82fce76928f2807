// Stand-in for com.daasuu:animateHorizontalProgressBar (AnimateHorizontalProgressBar, not served):
// a plain horizontal progress bar; the new progress is shown at once rather than animated.
package com.daasuu.ahp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimateHorizontalProgressBar extends ProgressBar {

    public AnimateHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgressWithAnim(int progress) {
        setProgress(progress);
    }
}
