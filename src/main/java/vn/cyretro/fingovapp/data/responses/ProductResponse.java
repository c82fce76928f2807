package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Model DTO chứa thông tin của thành phẩm
 */
public final class ProductResponse extends CheckableModel {
    /**
     * Each annotation fixes the JSON key. The Double fields are boxed and stay null when the key
     * is absent.
     */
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
        // Mask 127 is 2^7 - 1 and covers all seven arguments, so every field starts null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Argument order is ItemID, ItemCode, ItemName, StockQuantity, MinimumStock, ExpiryDate,
     * BalanceAmount. It differs from the order of the field declarations, so callers must pass
     * values in this order.
     */
    public ProductResponse(String str, String str2, String str3, Double d, Double d2, String str4, Double d3) {
        super(false, 1, null);
        ItemID = str;
        ItemCode = str2;
        ItemName = str3;
        StockQuantity = d;
        MinimumStock = d2;
        ExpiryDate = str4;
        BalanceAmount = d3;
    }

    // Bits of the mask select the default (null) for each argument
    public ProductResponse(String str, String str2, String str3, Double d, Double d2, String str4, Double d3, int i, DefaultConstructorMarker fVar) {
        // Example: mask 24 (8 | 16) nulls StockQuantity and MinimumStock and keeps the other five
        // arguments.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : d,
                (i & 16) != 0 ? null : d2, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : d3);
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

    public final Double getStockQuantity() {
        return StockQuantity;
    }

    public final void setBalanceAmount(Double d) {
        BalanceAmount = d;
    }

    public final void setExpiryDate(String str) {
        ExpiryDate = str;
    }

    public final void setItemCode(String str) {
        ItemCode = str;
    }

    public final void setItemID(String str) {
        ItemID = str;
    }

    public final void setItemName(String str) {
        ItemName = str;
    }

    public final void setMinimumStock(Double d) {
        MinimumStock = d;
    }

    public final void setStockQuantity(Double d) {
        StockQuantity = d;
    }
}
