/*
 * Holds one item's code and name with its revenue, cost and profit amounts, as read from a report
 * response by Gson. The amounts are boxed Double values. The no-argument constructor sets them to
 * 0.0, while the five-argument constructor stores whatever is passed, null included.
 */
package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Revenue, cost and profit amounts of an item
public final class ResponseRevenueCostProfit {
    @SerializedName("ItemCode")
    public String ItemCode;

    @SerializedName("ItemName")
    public String ItemName;

    @SerializedName("RevenueAmount")
    public Double RevenueAmount;

    @SerializedName("CostAmount")
    public Double CostAmount;

    @SerializedName("ProfitAmount")
    public Double ProfitAmount;

    /**
     * Mask 31 sets all five bits, so the code and name are null and each amount is 0.0. When Gson
     * creates the object through this constructor, an amount missing from the JSON keeps 0.0.
     */
    public ResponseRevenueCostProfit() {
        this(null, null, null, null, null, 31, null);
    }

    public ResponseRevenueCostProfit(String itemCode, String itemName, Double revenueAmount, Double costAmount, Double profitAmount) {
        this.ItemCode = itemCode;
        this.ItemName = itemName;
        this.RevenueAmount = revenueAmount;
        this.CostAmount = costAmount;
        this.ProfitAmount = profitAmount;
    }

    /**
     * Bits 1 and 2 set the code and name to null. Bits 4, 8 and 16 put 0.0 in the revenue, cost
     * and profit amounts. The marker is not read.
     */
    public ResponseRevenueCostProfit(String itemCode, String itemName, Double revenueAmount, Double costAmount, Double profitAmount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1)!=0 ? null : itemCode,
                (mask & 2)!=0 ? null : itemName,
                (mask & 4)!=0 ? Double.valueOf(0.0) : revenueAmount,
                (mask & 8)!=0 ? Double.valueOf(0.0) : costAmount,
                (mask & 16)!=0 ? Double.valueOf(0.0) : profitAmount);
    }

    public final Double getCostAmount() {
        return this.CostAmount;
    }

    public final String getItemCode() {
        return this.ItemCode;
    }

    public final String getItemName() {
        return this.ItemName;
    }

    /**
     * Returns the stored value; it is not recomputed from the revenue and cost amounts.
     */
    public final Double getProfitAmount() {
        return this.ProfitAmount;
    }

    public final Double getRevenueAmount() {
        return this.RevenueAmount;
    }

    public final void setCostAmount(Double costAmount) {
        this.CostAmount = costAmount;
    }

    public final void setItemCode(String itemCode) {
        this.ItemCode = itemCode;
    }

    public final void setItemName(String itemName) {
        this.ItemName = itemName;
    }

    public final void setProfitAmount(Double profitAmount) {
        this.ProfitAmount = profitAmount;
    }

    public final void setRevenueAmount(Double revenueAmount) {
        this.RevenueAmount = revenueAmount;
    }
}
