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
        // Mask 7 nulls the name, quantity and amount.
        this(null, null, null, 7, null);
    }

    /**
     * The second argument is quantity and the third is amount. Both are Integer, so swapping them
     * compiles without any error.
     */
    public StorageResponse(String str, Integer num, Integer num2) {
        super(false, 1, null);
        storageName = str;
        quantity = num;
        amount = num2;
    }

    // Bits of the mask select the default (null) for each argument
    public StorageResponse(String str, Integer num, Integer num2, int i, DefaultConstructorMarker fVar) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : num2);
    }

    public final Integer getAmount() {
        return amount;
    }

    public final Integer getQuantity() {
        return quantity;
    }

    public final String getStorageName() {
        return storageName;
    }

    public final void setAmount(Integer num) {
        amount = num;
    }

    public final void setQuantity(Integer num) {
        quantity = num;
    }

    public final void setStorageName(String str) {
        storageName = str;
    }
}
