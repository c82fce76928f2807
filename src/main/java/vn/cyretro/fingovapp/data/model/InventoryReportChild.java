/*
 * Holds one row of an inventory report for a list: an item code and name, an expiry date kept as a
 * string, a stock quantity and a minimum stock level. Every field is a nullable reference type.
 * The no-arg constructor goes through the mask constructor with mask 31, which leaves all five
 * null, and only the five-argument constructor assigns fields.
 */
package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InventoryReportChild extends ListItem {
    public String ExpiryDate;

    public String InventoryItemCode;

    public String InventoryItemName;

    /**
     * This is a Double while StockQuantity is an Integer, so comparing the two needs a conversion
     * and a null check on each side.
     */
    public Double MinimumStock;

    /**
     * Null when not given; unboxing it into an int throws NullPointerException.
     */
    public Integer StockQuantity;

    public InventoryReportChild() {
        // Mask 31 covers bits 1 through 16, so no argument survives and each field is null.
        this(null, null, null, null, null, 31, null);
    }

    public InventoryReportChild(String inventoryItemCode, String inventoryItemName, String expiryDate, Integer stockQuantity, Double minimumStock) {
        super(0, 1, null);
        this.InventoryItemCode = inventoryItemCode;
        this.InventoryItemName = inventoryItemName;
        this.ExpiryDate = expiryDate;
        this.StockQuantity = stockQuantity;
        this.MinimumStock = minimumStock;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public InventoryReportChild(String inventoryItemCode, String inventoryItemName, String expiryDate, Integer stockQuantity, Double minimumStock, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : inventoryItemCode, (mask & 2) != 0 ? null : inventoryItemName, (mask & 4) != 0 ? null : expiryDate, (mask & 8) != 0 ? null : stockQuantity, (mask & 16) != 0 ? null : minimumStock);
    }

    public final String getExpiryDate() {
        return this.ExpiryDate;
    }

    public final String getInventoryItemCode() {
        return this.InventoryItemCode;
    }

    public final String getInventoryItemName() {
        return this.InventoryItemName;
    }

    public final Double getMinimumStock() {
        return this.MinimumStock;
    }

    public final Integer getStockQuantity() {
        return this.StockQuantity;
    }

    public final void setExpiryDate(String expiryDate) {
        this.ExpiryDate = expiryDate;
    }

    public final void setInventoryItemCode(String inventoryItemCode) {
        this.InventoryItemCode = inventoryItemCode;
    }

    public final void setInventoryItemName(String inventoryItemName) {
        this.InventoryItemName = inventoryItemName;
    }

    public final void setMinimumStock(Double minimumStock) {
        this.MinimumStock = minimumStock;
    }

    public final void setStockQuantity(Integer stockQuantity) {
        this.StockQuantity = stockQuantity;
    }
}
