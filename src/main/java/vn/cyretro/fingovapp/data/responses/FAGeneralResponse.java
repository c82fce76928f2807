/*
 * Holds three Double totals (quantity, original price and remaining amount) under fixed JSON keys.
 * The one constructor calls CheckableModel with false, 1, null and stores them as given, nulls
 * included.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

public final class FAGeneralResponse extends CheckableModel {
    @SerializedName("Quantity")
    public Double Quantity;
    @SerializedName("OrgPrice")
    public Double OrgPrice;
    @SerializedName("RemainingAmount")
    public Double RemainingAmount;

    /**
     * The order is quantity, orgPrice, remainingAmount; all three are Double, so a swap compiles
     * without warning.
     */
    public FAGeneralResponse(Double quantity, Double orgPrice, Double remainingAmount) {
        super(false, 1, null);
        Quantity = quantity;
        OrgPrice = orgPrice;
        RemainingAmount = remainingAmount;
    }

    public final Double getQuantity() {
        return Quantity;
    }

    public final void setQuantity(Double quantity) {
        Quantity = quantity;
    }

    public final Double getOrgPrice() {
        return OrgPrice;
    }

    public final void setOrgPrice(Double orgPrice) {
        OrgPrice = orgPrice;
    }

    public final Double getRemainingAmount() {
        return RemainingAmount;
    }

    public final void setRemainingAmount(Double remainingAmount) {
        RemainingAmount = remainingAmount;
    }
}
