/*
 * Immutable row data for the budget situation card: a ListItem with a caption, a nullable amount,
 * a colour resource, optional formula text, a nullable text style and an OverviewItemEnum type. A
 * second constructor takes a mask of omitted arguments, fills their defaults, then delegates to
 * the first.
 */
package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.OverviewItemEnum;
import vn.cyretro.fingovapp.data.enums.StyleText;

/**
 * One row of the budget situation card: its caption, amount, colour, formula text and text style.
 */
public final class BudgetSituation extends ListItem {
    public final String title;
    /**
     * Boxed, so it can be null when the row has no amount.
     */
    public final Double value;
    /**
     * A colour resource id, as the R.color.textBlack default shows, not a resolved colour value.
     */
    public final int color;
    public final String textDetail;
    public final Integer styleText;
    public final OverviewItemEnum type;

    public BudgetSituation(String title, Double value, int color, String textDetail, Integer styleText, OverviewItemEnum type) {
        super(0, 1, null);
        this.title = title;
        this.value = value;
        this.color = color;
        this.textDetail = textDetail;
        this.styleText = styleText;
        this.type = type;
    }

    // Default-argument bridge: bit 4 gives the default colour, bit 8 no formula, bit 16 regular text.
    public BudgetSituation(String title, Double value, int color, String textDetail, Integer styleText, OverviewItemEnum type, int mask, DefaultConstructorMarker marker) {
        // Worked case: mask 12 (4|8) gives textBlack and a null textDetail but passes styleText
        // through, while mask 28 also swaps styleText for StyleText.Regular.getType(); bits 1, 2
        // and 32 are not checked, so title, value and type always pass through.
        this(title, value, (mask & 4) != 0 ? R.color.textBlack : color, (mask & 8) != 0 ? null : textDetail,
                (mask & 16) != 0 ? Integer.valueOf(StyleText.Regular.getType()) : styleText, type);
    }

    public final String getTitle() {
        return this.title;
    }

    public final Double getValue() {
        return this.value;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getTextDetail() {
        return this.textDetail;
    }

    public final Integer getStyleText() {
        return this.styleText;
    }
}
