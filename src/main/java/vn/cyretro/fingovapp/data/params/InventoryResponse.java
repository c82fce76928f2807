/*
 * Describes one inventory item that Gson reads from server JSON: identifiers, a code and name, a
 * numeric type, a category list, code and name, a deleted flag and a selection flag. The
 * ten-argument constructor stores its values as given, and the other two constructors lead into
 * it. The no-argument constructor sets all ten mask bits, so the references start null, the type
 * starts at 0 and both flags start false. The accessors are plain field reads and writes.
 */
package vn.cyretro.fingovapp.data.params;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
InventoryResponse
A class to represent inventory from server
 */
public final class InventoryResponse extends CheckableModel {

    /**
     * ID kho hàng
     */
    @SerializedName("InventoryItemID")
    public String InventoryItemID;

    /**
     * ID cơ sở dữ liệu
     */
    @SerializedName("DatabaseID")
    public String DatabaseID;

    /**
     * Mã kho hàng
     */
    @SerializedName("InventoryItemCode")
    public String InventoryItemCode;

    /**
     * Tên kho hàng
     */
    @SerializedName("InventoryItemName")
    public String InventoryItemName;

    /**
     * Loại kho hàng
     */
    @SerializedName("InventoryItemType")
    public int InventoryItemType;

    /**
     * Nhóm kho
     */
    @SerializedName("InventoryItemCategoryList")
    public String InventoryItemCategoryList;

    /**
     * Mã nhóm kho
     */
    @SerializedName("InventoryItemCategoryCode")
    public String InventoryItemCategoryCode;

    /**
     * Tên nhóm kho
     */
    @SerializedName("InventoryItemCategoryName")
    public String InventoryItemCategoryName;

    /**
     * Đã xóa
     */
    @SerializedName("IsDeleted")
    public boolean IsDeleted;

    /**
     * Đã chọn
     */
    @SerializedName("isSelected")
    public boolean isSelected;

    /**
     * Getters return the stored field directly, so any String value may be null after default
     * construction or when the JSON did not supply it.
     */
    public final String getDatabaseID() {
        return this.DatabaseID;
    }

    public final String getInventoryItemCategoryCode() {
        return this.InventoryItemCategoryCode;
    }

    public final String getInventoryItemCategoryList() {
        return this.InventoryItemCategoryList;
    }

    public final String getInventoryItemCategoryName() {
        return this.InventoryItemCategoryName;
    }

    public final String getInventoryItemCode() {
        return this.InventoryItemCode;
    }

    public final String getInventoryItemID() {
        return this.InventoryItemID;
    }

    public final String getInventoryItemName() {
        return this.InventoryItemName;
    }

    public final int getInventoryItemType() {
        return this.InventoryItemType;
    }

    /**
     * The two boolean accessors are named differently, getIsDeleted and isSelected. JavaBeans
     * introspection therefore reports the properties as isDeleted and selected, while Gson works
     * from the fields and their annotations.
     */
    public final boolean getIsDeleted() {
        return this.IsDeleted;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setDatabaseID(String databaseId) {
        this.DatabaseID = databaseId;
    }

    public final void setInventoryItemCategoryCode(String inventoryItemCategoryCode) {
        this.InventoryItemCategoryCode = inventoryItemCategoryCode;
    }

    /**
     * Stored as one String; no splitting or parsing happens here.
     */
    public final void setInventoryItemCategoryList(String inventoryItemCategoryList) {
        this.InventoryItemCategoryList = inventoryItemCategoryList;
    }

    public final void setInventoryItemCategoryName(String inventoryItemCategoryName) {
        this.InventoryItemCategoryName = inventoryItemCategoryName;
    }

    public final void setInventoryItemCode(String inventoryItemCode) {
        this.InventoryItemCode = inventoryItemCode;
    }

    /**
     * Identifiers are replaced without checks, so setting a different InventoryItemID does not
     * update DatabaseID or the code and name.
     */
    public final void setInventoryItemID(String inventoryItemId) {
        this.InventoryItemID = inventoryItemId;
    }

    public final void setInventoryItemName(String inventoryItemName) {
        this.InventoryItemName = inventoryItemName;
    }

    /**
     * Accepts any int; no range check is made.
     */
    public final void setInventoryItemType(int inventoryItemType) {
        this.InventoryItemType = inventoryItemType;
    }

    /**
     * Only the flag changes; nothing is removed from any collection.
     */
    public final void setIsDeleted(boolean isDeleted) {
        this.IsDeleted = isDeleted;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * 1023 is 1+2+...+512, all ten bits, so every argument is replaced by its default: null for
     * Strings, 0 for the type and false for both flags.
     */
    public InventoryResponse() {
        this(null, null, null, null, 0, null, null, null, false, false, 1023, null);
    }

    /**
     * No null checks are made, so each String may be null. inventoryItemType and the two flags are
     * primitives and always hold a value.
     */
    public InventoryResponse(String inventoryItemId, String databaseId, String inventoryItemCode, String inventoryItemName,
                             int inventoryItemType, String inventoryItemCategoryList, String inventoryItemCategoryCode,
                             String inventoryItemCategoryName, boolean isDeleted, boolean isSelected) {
        super(false, 1, null);
        this.InventoryItemID = inventoryItemId;
        this.DatabaseID = databaseId;
        this.InventoryItemCode = inventoryItemCode;
        this.InventoryItemName = inventoryItemName;
        this.InventoryItemType = inventoryItemType;
        this.InventoryItemCategoryList = inventoryItemCategoryList;
        this.InventoryItemCategoryCode = inventoryItemCategoryCode;
        this.InventoryItemCategoryName = inventoryItemCategoryName;
        this.IsDeleted = isDeleted;
        this.isSelected = isSelected;
    }

    /**
     * Bits 1 through 512 correspond to the ten parameters in declaration order. For example bit 16
     * resets inventoryItemType to 0, and bit 512 resets isSelected to false. marker is ignored.
     */
    public InventoryResponse(String inventoryItemId, String databaseId, String inventoryItemCode, String inventoryItemName,
                             int inventoryItemType, String inventoryItemCategoryList, String inventoryItemCategoryCode,
                             String inventoryItemCategoryName, boolean isDeleted, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Example: mask 48 (16 + 32) resets inventoryItemType to 0 and inventoryItemCategoryList
        // to null, and passes the other eight arguments through.
        this((mask & 1) != 0 ? (String) null : inventoryItemId,
                (mask & 2) != 0 ? (String) null : databaseId,
                (mask & 4) != 0 ? (String) null : inventoryItemCode,
                (mask & 8) != 0 ? (String) null : inventoryItemName,
                (mask & 16) != 0 ? 0 : inventoryItemType,
                (mask & 32) != 0 ? (String) null : inventoryItemCategoryList,
                (mask & 64) != 0 ? (String) null : inventoryItemCategoryCode,
                (mask & 128) != 0 ? (String) null : inventoryItemCategoryName,
                (mask & 256) != 0 ? false : isDeleted,
                (mask & 512) != 0 ? false : isSelected);
    }
}
