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

    @SerializedName("isSelected")
    public boolean isSelected;

    @SerializedName("StockCode")
    public String StockCode;

    @SerializedName("StockName")
    public String StockName;

    public Warehouse() {
        // Mask 63 covers all six arguments, so the strings become "" and the flags false. This is
        // how the no-argument path gets past the null checks.
        this(null, null, null, false, false, false, 63, null);
    }

    /**
     * The three strings must not be null. A null argument makes g.a run with the field name before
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
        // Fields are assigned only after all three checks pass, so a failed check leaves no partly
        // filled object.
        StockID = stockID;
        this.StockCode = stockCode;
        this.StockName = stockName;
        // The primitive flags cannot be null and default to false.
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

    public final void setInactive(boolean z) {
        Inactive = z;
    }

    public final void setIsDeleted(boolean z) {
        this.IsDeleted = z;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    public final void setStockCode(String str) {
        // The same non-null rule as the constructor applies here; a null argument throws and the
        // old value stays.
        if (str == null) {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
        this.StockCode = str;
    }

    public final void setStockID(String str) {
        if (str == null) {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
        StockID = str;
    }

    public final void setStockName(String str) {
        if (str == null) {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
        this.StockName = str;
    }

    // Bits of the mask select the default for each argument ("" for strings, false for flags)
    public Warehouse(String str, String str2, String str3, boolean z, boolean z2, boolean z3, int i, DefaultConstructorMarker fVar) {
        // Example: mask 6 (2 | 4) replaces StockCode and StockName with "" and keeps StockID,
        // which still throws if it is null.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? false : z, (i & 16) != 0 ? false : z2, (i & 32) != 0 ? false : z3);
    }
}
