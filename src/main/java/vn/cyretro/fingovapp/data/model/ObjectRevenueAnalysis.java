/*
 * Carries revenue analysis screen state mapped by Gson: one loading flag each for time, product
 * and unit, a version flag, three lists of report rows and the selected tab index. Each field is
 * public and also has a getter/setter pair, and both routes change the same value. Default
 * construction goes through the mask constructor. Unlike Java's primitive defaults, that path
 * starts every loading flag as true.
 */
package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Nội dung: Object phân tích doanh thu
 */
public final class ObjectRevenueAnalysis {
    /**
     * Có đang trong trạng thái loading k
     */
    @SerializedName("isLoadingTime")
    public boolean isLoadingTime;

    /**
     * Có đang trong trạng thái loading k
     */
    @SerializedName("isLoadingProduct")
    public boolean isLoadingProduct;

    /**
     * Có đang trong trạng thái loading k
     */
    @SerializedName("isLoadingUnit")
    public boolean isLoadingUnit;

    /**
     * The mask constructor defaults this flag to false, while the three loading flags above it
     * default to true.
     */
    @SerializedName("isAboveVersion")
    public boolean isAboveVersion;

    /**
     * Like dataInventory and dataUnit, this list is kept by reference: neither the constructor nor
     * the setters copy it.
     */
    @SerializedName("data")
    public ArrayList<ReportRevenueCostProfitEntity> data;

    /**
     * Data của tab theo mặt hàng
     */
    @SerializedName("dataInventory")
    public ArrayList<ReportRevenueCostProfitEntity> dataInventory;

    /**
     * Data của tab theo đơn vị
     */
    @SerializedName("dataUnit")
    public ArrayList<ReportRevenueCostProfitEntity> dataUnit;

    /**
     * Tab hiện tại
     */
    @SerializedName("currentTab")
    public int currentTab;

    public ObjectRevenueAnalysis() {
        // Mask 255 sets all eight low bits (1 through 0x80), so the false values passed here are
        // ignored. The three loading flags become true, isAboveVersion becomes false, the lists
        // become null and currentTab becomes 0. A fresh instance therefore reports loading on
        // every tab.
        this(false, false, false, false, null, null, null, 0, 255, null);
    }

    public ObjectRevenueAnalysis(boolean isLoadingTime, boolean isLoadingProduct, boolean isLoadingUnit,
            boolean isAboveVersion, ArrayList<ReportRevenueCostProfitEntity> data,
            ArrayList<ReportRevenueCostProfitEntity> dataInventory, ArrayList<ReportRevenueCostProfitEntity> dataUnit,
            int currentTab) {
        // These are plain assignments with no checks, so null lists and any int tab value,
        // including a negative one, are accepted.
        this.isLoadingTime = isLoadingTime;
        this.isLoadingProduct = isLoadingProduct;
        this.isLoadingUnit = isLoadingUnit;
        this.isAboveVersion = isAboveVersion;
        this.data = data;
        this.dataInventory = dataInventory;
        this.dataUnit = dataUnit;
        this.currentTab = currentTab;
    }

    /**
     * Bit thứ n của mask bật thì tham số thứ n lấy giá trị mặc định
     */
    public ObjectRevenueAnalysis(boolean isLoadingTime, boolean isLoadingProduct, boolean isLoadingUnit,
            boolean isAboveVersion, ArrayList<ReportRevenueCostProfitEntity> data,
            ArrayList<ReportRevenueCostProfitEntity> dataInventory, ArrayList<ReportRevenueCostProfitEntity> dataUnit,
            int currentTab, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order. For example, mask 0x11 (bits 1 and 0x10) forces
        // isLoadingTime to true and data to null, and every other argument passes through
        // unchanged.
        this((mask & 1) != 0 ? true : isLoadingTime, (mask & 2) != 0 ? true : isLoadingProduct,
                (mask & 4) != 0 ? true : isLoadingUnit, (mask & 8) != 0 ? false : isAboveVersion,
                (mask & 0x10) != 0 ? null : data, (mask & 0x20) != 0 ? null : dataInventory,
                (mask & 0x40) != 0 ? null : dataUnit, (mask & 0x80) != 0 ? 0 : currentTab);
    }


    /**
     * This accessor and the ones below only read or write their matching public field, with no
     * validation or notification, so writing the field directly has the same effect.
     */
    public final boolean isLoadingTime() {
        return this.isLoadingTime;
    }

    public final void setLoadingTime(boolean input) {
        this.isLoadingTime = input;
    }

    public final boolean isLoadingProduct() {
        return this.isLoadingProduct;
    }

    public final void setLoadingProduct(boolean input) {
        this.isLoadingProduct = input;
    }

    public final boolean isLoadingUnit() {
        return this.isLoadingUnit;
    }

    public final void setLoadingUnit(boolean input) {
        this.isLoadingUnit = input;
    }

    public final boolean isAboveVersion() {
        return this.isAboveVersion;
    }

    public final void setAboveVersion(boolean input) {
        this.isAboveVersion = input;
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getData() {
        return this.data;
    }

    public final void setData(ArrayList<ReportRevenueCostProfitEntity> input) {
        this.data = input;
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getDataInventory() {
        return this.dataInventory;
    }

    public final void setDataInventory(ArrayList<ReportRevenueCostProfitEntity> input) {
        this.dataInventory = input;
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getDataUnit() {
        return this.dataUnit;
    }

    public final void setDataUnit(ArrayList<ReportRevenueCostProfitEntity> input) {
        this.dataUnit = input;
    }


    /**
     * currentTab is never checked against a number of tabs, so any int stored here is returned
     * unchanged.
     */
    public final int getCurrentTab() {
        return this.currentTab;
    }

    public final void setCurrentTab(int input) {
        this.currentTab = input;
    }
}
