/*
 * Records one storage location's name with an Integer quantity and amount, as plain fields with
 * getters and setters and no @SerializedName keys. The no-argument constructor passes mask 7, so
 * all three start null.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Model Kho hàng
 */
public final class StorageResponse extends CheckableModel {
    public Integer amount;
    public Integer quantity;
    public String storageName;

    public StorageResponse() {
        this(null, null, null, 7, null);
    }

    /**
     * Order is name, quantity, amount, the reverse of the field declarations; both numbers are
     * Integers, so swapping them compiles without error.
     */
    public StorageResponse(String storageName, Integer quantity, Integer amount) {
        super(false, 1, null);
        this.storageName = storageName;
        this.quantity = quantity;
        this.amount = amount;
    }

    // Bits of the mask select the default (null) for each argument
    public StorageResponse(String storageName, Integer quantity, Integer amount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : storageName, (mask & 2) != 0 ? null : quantity, (mask & 4) != 0 ? null : amount);
    }

    /**
     * Null when unset, so unboxing needs a check first.
     */
    public final Integer getAmount() {
        return amount;
    }

    public final Integer getQuantity() {
        return quantity;
    }

    public final String getStorageName() {
        return storageName;
    }

    public final void setAmount(Integer value) {
        amount = value;
    }

    public final void setQuantity(Integer value) {
        quantity = value;
    }

    public final void setStorageName(String value) {
        storageName = value;
    }
}
