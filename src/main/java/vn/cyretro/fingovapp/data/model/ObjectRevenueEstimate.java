package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Nội dung: Object Revenue estimate
 */
public final class ObjectRevenueEstimate {
    /**
     * Có đang trong trạng thái loading k
     */
    @SerializedName("isLoading")
    public boolean isLoading;

    /**
     * Data của tab theo thời gian
     */
    @SerializedName("costByTime")
    public ArrayList<ReportRevenueCostProfitEntity> costByTime;

    /**
     * Data của tab theo nhóm chi phí
     */
    @SerializedName("costByCost")
    public ArrayList<ReportRevenueCostProfitEntity> costByCost;

    /**
     * Data của tab theo đơn vị
     */
    @SerializedName("costByUnit")
    public ArrayList<ReportRevenueCostProfitEntity> costByUnit;

    /**
     * Vị trí tab hiện tại
     */
    @SerializedName("currentTab")
    public int currentTab;

    public ObjectRevenueEstimate() {
        // Mask 31 sets bits 0 to 4, so isLoading is false, all three cost lists are null and
        // currentTab is 0.
        this(false, null, null, null, 0, 31, null);
    }

    public ObjectRevenueEstimate(boolean isLoading, ArrayList<ReportRevenueCostProfitEntity> costByTime,
            ArrayList<ReportRevenueCostProfitEntity> costByCost, ArrayList<ReportRevenueCostProfitEntity> costByUnit,
            int currentTab) {
        this.isLoading = isLoading;
        this.costByTime = costByTime;
        this.costByCost = costByCost;
        this.costByUnit = costByUnit;
        this.currentTab = currentTab;
    }

    /**
     * Bit thứ n của mask bật thì tham số thứ n lấy giá trị mặc định
     */
    public ObjectRevenueEstimate(boolean isLoading, ArrayList<ReportRevenueCostProfitEntity> costByTime,
            ArrayList<ReportRevenueCostProfitEntity> costByCost, ArrayList<ReportRevenueCostProfitEntity> costByUnit,
            int currentTab, int mask, DefaultConstructorMarker marker) {
        // Bit 0 stands for isLoading, bits 1 to 3 for costByTime, costByCost and costByUnit, and
        // bit 4 for currentTab. Unlike ObjectRevenueAnalysis, the default loading state here is
        // false.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : costByTime,
                (mask & 4) != 0 ? null : costByCost, (mask & 8) != 0 ? null : costByUnit,
                (mask & 0x10) != 0 ? 0 : currentTab);
    }

    /**
     * @param loading có đang trong trạng thái loading k
     */
    public final void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * @param input là data của tab theo thời gian
     */
    public final void setCostByTime(ArrayList<ReportRevenueCostProfitEntity> input) {
        this.costByTime = input;
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getCostByTime() {
        return this.costByTime;
    }

    /**
     * @param input là data của tab theo nhóm chi phí
     */
    public final void setCostByCost(ArrayList<ReportRevenueCostProfitEntity> input) {
        this.costByCost = input;
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getCostByCost() {
        return this.costByCost;
    }

    /**
     * @param input là data của tab theo đơn vị
     */
    public final void setCostByUnit(ArrayList<ReportRevenueCostProfitEntity> input) {
        this.costByUnit = input;
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getCostByUnit() {
        return this.costByUnit;
    }

    /**
     * @param input là vị trí tab hiện tại
     */
    public final void setCurrentTab(int input) {
        this.currentTab = input;
    }

    public final int getCurrentTab() {
        return this.currentTab;
    }

}
