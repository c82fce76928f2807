/*
 * Holds the state of a profit analysis screen as a Gson-mapped object: two lists of report rows,
 * the selected tab and a loading flag. Each field can be read and written either directly, since
 * it is public, or through its getter/setter pair. The no-argument constructor goes through the
 * mask constructor, so every field starts at its default.
 */
package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.params.ResponseRevenueCostProfit;

/**
 * Nội dung: Object Phân tích doanh thu chi phí
 */
public final class ObjectProfitAnalysis {
    @SerializedName("list")
    public ArrayList<ResponseRevenueCostProfit> list;

    @SerializedName("listUnit")
    public ArrayList<ReportRevenueCostProfitEntity> listUnit;

    /**
     * Boxed, so it can be null when null is passed to the four-argument constructor or to the
     * setter. Unboxing the result of getCurrentTab() then throws a NullPointerException.
     */
    @SerializedName("currentTab")
    public Integer currentTab;

    @SerializedName("isLoading")
    public Boolean isLoading;

    public ObjectProfitAnalysis() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments are replaced: both lists become
        // null, currentTab becomes 0 and isLoading becomes false.
        this(null, null, null, null, 15, null);
    }

    public ObjectProfitAnalysis(ArrayList<ResponseRevenueCostProfit> list,
            ArrayList<ReportRevenueCostProfitEntity> listUnit, Integer currentTab, Boolean isLoading) {
        // The lists are stored by reference and not copied, so later changes the caller makes to
        // them show up here.
        this.list = list;
        this.listUnit = listUnit;
        this.currentTab = currentTab;
        this.isLoading = isLoading;
    }

    /**
     * Bit thứ n của mask bật thì tham số thứ n lấy giá trị mặc định
     */
    public ObjectProfitAnalysis(ArrayList<ResponseRevenueCostProfit> list,
            ArrayList<ReportRevenueCostProfitEntity> listUnit, Integer currentTab, Boolean isLoading, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 4 keeps the given lists and isLoading and forces currentTab to 0. A
        // clear bit passes its argument through, even when that argument is null.
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : listUnit,
                (mask & 4) != 0 ? Integer.valueOf(0) : currentTab, (mask & 8) != 0 ? Boolean.valueOf(false) : isLoading);
    }

    public final void setList(ArrayList<ResponseRevenueCostProfit> list) {
        this.list = list;
    }

    public final ArrayList<ResponseRevenueCostProfit> getList() {
        return list;
    }

    public final void setListUnit(ArrayList<ReportRevenueCostProfitEntity> listUnit) {
        this.listUnit = listUnit;
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getListUnit() {
        return listUnit;
    }

    /**
     * @param currentTab tab hiện tại
     */
    public final void setCurrentTab(Integer currentTab) {
        this.currentTab = currentTab;
    }

    public final Integer getCurrentTab() {
        return currentTab;
    }

    /**
     * @param loading có đang trong trạng thái loading k
     */
    public final void setLoading(Boolean loading) {
        isLoading = loading;
    }

    public final Boolean isLoading() {
        return isLoading;
    }

}
