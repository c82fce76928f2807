package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
DecimalFormatParam
A class to represent decimal format param to server
 */
public final class DecimalFormatParam extends BaseParam {

    /**
     * ID option
     */
    @SerializedName("OptionID")
    public String OptionID;

    public final String getOptionID() {
        return this.OptionID;
    }

    public final void setOptionID(String optionId) {
        this.OptionID = optionId;
    }

    public DecimalFormatParam() {
        this(null, 1, null);
    }

    public DecimalFormatParam(String optionId) {
        // Mask 3 applies BaseParam's defaults: chartType becomes the PieChart value and chartView
        // stays null.
        super(null, null, 3, null);
        this.OptionID = optionId;
    }

    /**
     * When bit 1 is set, OptionID defaults to "QuantityDecimalDigits", so the no-argument
     * constructor requests that option. marker is ignored.
     */
    public DecimalFormatParam(String optionId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "QuantityDecimalDigits" : optionId);
    }
}
