/*
 * Pairs an item name with a boxed Double amount, read from the JSON keys ItemName and Amount. The
 * no-argument constructor passes mask 3, so both start null.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Model chứa thông tin đối tượng công nợ
 */
public final class ReportDebtAnalyticsResponse extends CheckableModel {
    @SerializedName("Amount")
    public Double Amount;
    @SerializedName("ItemName")
    public String ItemName;

    public ReportDebtAnalyticsResponse() {
        this(null, null, 3, null);
    }

    public ReportDebtAnalyticsResponse(String itemName, Double amount) {
        super(false, 1, null);
        ItemName = itemName;
        Amount = amount;
    }

    // Bits of the mask select the default (null) for each argument
    public ReportDebtAnalyticsResponse(String itemName, Double amount, int mask, DefaultConstructorMarker marker) {
        // Mask 2, for instance, keeps itemName and nulls amount; mask 1 does the reverse.
        this((mask & 1) != 0 ? null : itemName, (mask & 2) != 0 ? null : amount);
    }

    /**
     * Can return null, so callers summing amounts must check before unboxing.
     */
    public final Double getAmount() {
        return Amount;
    }

    public final String getItemName() {
        return ItemName;
    }

    public final void setAmount(Double amount) {
        Amount = amount;
    }

    public final void setItemName(String itemName) {
        ItemName = itemName;
    }
}
