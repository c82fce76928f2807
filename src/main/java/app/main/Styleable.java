package app.main;

import vn.cyretro.fingovapp.R;

/**
 * The attribute sets that the custom views read by index.
 */
public final class Styleable {
    /**
     * These alias the generated R.styleable arrays; the attribute index constants stay in R.
     */
    public static final int[] AutofitTextView = R.styleable.AutofitTextView;
    public static final int[] ExtEditText = R.styleable.ExtEditText;
    public static final int[] ViewInputText = R.styleable.ViewInputText;
    public static final int[] ViewTextDetail = R.styleable.ViewTextDetail;
}
