/*
 * Describes one finished product: ID, code, name, stock quantity, minimum stock, expiry date and
 * balance amount, each bound by @SerializedName to a JSON key of the same spelling. Quantities and
 * the balance are boxed Doubles and the expiry date stays a string, so any comparison of stock
 * against the minimum happens outside this class. The no-argument constructor passes mask 127,
 * which is seven set bits, so a new object starts with every field null.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Model DTO chứa thông tin của thành phẩm
 */
public final class ProductResponse extends CheckableModel {
    @SerializedName("BalanceAmount")
    public Double BalanceAmount;
    @SerializedName("ExpiryDate")
    public String ExpiryDate;
    @SerializedName("ItemCode")
    public String ItemCode;
    @SerializedName("ItemID")
    public String ItemID;
    @SerializedName("ItemName")
    public String ItemName;
    @SerializedName("MinimumStock")
    public Double MinimumStock;
    @SerializedName("StockQuantity")
    public Double StockQuantity;

    public ProductResponse() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Positional order is itemID, itemCode, itemName, stockQuantity, minimumStock, expiryDate,
     * balanceAmount, not the alphabetical order of the fields. Swapping two Double arguments would
     * still compile and mix up stock and minimum without any error.
     */
    public ProductResponse(String itemID, String itemCode, String itemName, Double stockQuantity, Double minimumStock, String expiryDate, Double balanceAmount) {
        super(false, 1, null);
        ItemID = itemID;
        ItemCode = itemCode;
        ItemName = itemName;
        StockQuantity = stockQuantity;
        MinimumStock = minimumStock;
        ExpiryDate = expiryDate;
        BalanceAmount = balanceAmount;
    }

    // Bits of the mask select the default (null) for each argument
    public ProductResponse(String itemID, String itemCode, String itemName, Double stockQuantity, Double minimumStock, String expiryDate, Double balanceAmount, int mask, DefaultConstructorMarker marker) {
        // Bit values follow that order: mask 24 (8 + 16) nulls stockQuantity and minimumStock
        // while keeping the other five arguments.
        this((mask & 1) != 0 ? null : itemID, (mask & 2) != 0 ? null : itemCode, (mask & 4) != 0 ? null : itemName, (mask & 8) != 0 ? null : stockQuantity,
                (mask & 16) != 0 ? null : minimumStock, (mask & 32) != 0 ? null : expiryDate, (mask & 64) != 0 ? null : balanceAmount);
    }

    public final Double getBalanceAmount() {
        return BalanceAmount;
    }

    public final String getExpiryDate() {
        return ExpiryDate;
    }

    public final String getItemCode() {
        return ItemCode;
    }

    public final String getItemID() {
        return ItemID;
    }

    public final String getItemName() {
        return ItemName;
    }

    public final Double getMinimumStock() {
        return MinimumStock;
    }

    /**
     * Null when unset; arithmetic on the unboxed value would throw NullPointerException in that
     * case.
     */
    public final Double getStockQuantity() {
        return StockQuantity;
    }

    public final void setBalanceAmount(Double balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public final void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public final void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public final void setItemID(String itemID) {
        ItemID = itemID;
    }

    public final void setItemName(String itemName) {
        ItemName = itemName;
    }

    public final void setMinimumStock(Double minimumStock) {
        MinimumStock = minimumStock;
    }

    public final void setStockQuantity(Double stockQuantity) {
        StockQuantity = stockQuantity;
    }
}
