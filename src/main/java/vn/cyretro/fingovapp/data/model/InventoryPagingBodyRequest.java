/*
 * Holds the body fields of an inventory query: a sort string, skip and take counts, a search text
 * and a category ID, each sent under the JSON key named in its annotation. All five fields are
 * nullable wrappers. The no-arg constructor leaves every one null through the mask constructor, so
 * callers fill them by setter or through the five-argument constructor.
 */
package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.params.BaseParam;

public final class InventoryPagingBodyRequest extends BaseParam {
    /**
     * The JSON key keeps this capitalized spelling whatever the Java field is called, so renaming
     * the field leaves the wire format unchanged.
     */
    @SerializedName("InventoryCategoryID")
    public String InventoryCategoryID;

    @SerializedName("searchValue")
    public String searchValue;

    /**
     * Integer rather than int, so a value left null can be told apart from zero.
     */
    @SerializedName("skip")
    public Integer skip;

    @SerializedName("sort")
    public String sort;

    @SerializedName("take")
    public Integer take;

    public InventoryPagingBodyRequest() {
        // Mask 31 sets all five bits, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    public InventoryPagingBodyRequest(String sort, Integer skip, Integer take, String searchValue, String inventoryCategoryId) {
        super(null, null, 3, null);
        this.sort = sort;
        this.skip = skip;
        this.take = take;
        this.searchValue = searchValue;
        this.InventoryCategoryID = inventoryCategoryId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public InventoryPagingBodyRequest(String sort, Integer skip, Integer take, String searchValue, String inventoryCategoryId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : sort, (mask & 2) != 0 ? null : skip, (mask & 4) != 0 ? null : take, (mask & 8) != 0 ? null : searchValue, (mask & 16) != 0 ? null : inventoryCategoryId);
    }

    public final String getInventoryCategoryID() {
        return this.InventoryCategoryID;
    }

    public final String getSearchValue() {
        return this.searchValue;
    }

    public final Integer getSkip() {
        return this.skip;
    }

    public final String getSort() {
        return this.sort;
    }

    public final Integer getTake() {
        return this.take;
    }

    public final void setInventoryCategoryID(String inventoryCategoryId) {
        this.InventoryCategoryID = inventoryCategoryId;
    }

    public final void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public final void setSkip(Integer skip) {
        this.skip = skip;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }

    public final void setTake(Integer take) {
        this.take = take;
    }
}
