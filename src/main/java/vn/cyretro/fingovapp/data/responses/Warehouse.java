/*
 * Describes one warehouse: stock ID, code and name strings plus inactive, deleted and selected
 * flags, each mapped by @SerializedName to a JSON key. The full constructor and the three string
 * setters reject null, while the flags are primitives that cannot be null. The no-argument
 * constructor goes through the mask constructor with all six bits set. That fills the strings with
 * empty text and the flags with false, so this path always passes the null checks.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model chứa thông tin của một warehouse
 */
public final class Warehouse extends CheckableModel {

    @SerializedName("Inactive")
    public boolean Inactive;

    @SerializedName("StockID")
    public String StockID;
    @SerializedName("IsDeleted")
    public boolean IsDeleted;

    /**
     * Its JSON key starts in lower case, unlike the other keys in this class.
     */
    @SerializedName("isSelected")
    public boolean isSelected;

    @SerializedName("StockCode")
    public String StockCode;

    @SerializedName("StockName")
    public String StockName;

    public Warehouse() {
        // 63 is six set bits, so the mask constructor substitutes "" for the three strings and
        // false for the three flags. When Gson builds an object through this constructor, keys
        // absent from the JSON leave these defaults in place.
        this(null, null, null, false, false, false, 63, null);
    }

    /**
     * The three strings must not be null. A null argument makes Intrinsics.throwJavaNpe run with the field name before
     * throw null raises an exception, so no object is built.
     */
    public Warehouse(String stockID, String stockCode, String stockName, boolean inactive, boolean isSelected, boolean isDeleted) {
        super(false, 1, null);
        if (stockID == null) {
            Intrinsics.throwJavaNpe("StockID");
            throw null;
        }
        if (stockCode == null) {
            Intrinsics.throwJavaNpe("StockCode");
            throw null;
        }
        if (stockName == null) {
            Intrinsics.throwJavaNpe("StockName");
            throw null;
        }
        StockID = stockID;
        this.StockCode = stockCode;
        this.StockName = stockName;
        this.Inactive = inactive;
        this.isSelected = isSelected;
        this.IsDeleted = isDeleted;
    }

    public final boolean getInactive() {
        return Inactive;
    }

    public final boolean getIsDeleted() {
        return this.IsDeleted;
    }

    public final String getStockCode() {
        return this.StockCode;
    }

    public final String getStockID() {
        return StockID;
    }

    public final String getStockName() {
        return this.StockName;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setInactive(boolean inactive) {
        Inactive = inactive;
    }

    public final void setIsDeleted(boolean isDeleted) {
        this.IsDeleted = isDeleted;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public final void setStockCode(String stockCode) {
        // A null argument throws before the assignment, so the field keeps its previous value; the
        // same holds for setStockID and setStockName.
        if (stockCode == null) {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
        this.StockCode = stockCode;
    }

    public final void setStockID(String stockID) {
        if (stockID == null) {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
        StockID = stockID;
    }

    public final void setStockName(String stockName) {
        if (stockName == null) {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
        this.StockName = stockName;
    }

    // Bits of the mask select the default for each argument ("" for strings, false for flags)
    public Warehouse(String stockID, String stockCode, String stockName, boolean inactive, boolean isSelected, boolean isDeleted, int mask, DefaultConstructorMarker marker) {
        // Mask 5 (1 + 4), for instance, puts "" into stockID and stockName and keeps the given
        // stockCode and flags.
        this((mask & 1) != 0 ? "" : stockID, (mask & 2) != 0 ? "" : stockCode, (mask & 4) != 0 ? "" : stockName, (mask & 8) != 0 ? false : inactive, (mask & 16) != 0 ? false : isSelected, (mask & 32) != 0 ? false : isDeleted);
    }
}
