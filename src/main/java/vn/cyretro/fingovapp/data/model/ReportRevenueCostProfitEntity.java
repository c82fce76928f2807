package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
ReportRevenueCostProfitEntity
A class to represent report revenue cost profit
 */
public final class ReportRevenueCostProfitEntity extends ListItem {

    /**
     * Tên nhóm kỳ báo cáo/ tên Khoản mục
     */
    @SerializedName("ItemName")
    public String ItemName;
    /**
     * ID Khoản mục
     */
    @SerializedName("ItemID")
    public String ItemID;
    /**
     * Kỳ báo cáo/ năm
     */
    @SerializedName("YearPeriod")
    public int YearPeriod;
    /**
     * Số tiền
     */
    @SerializedName("Amount")
    public double Amount;
    /**
     * Phần trăm
     */
    @SerializedName("percent")
    public Double percent;
    /**
     * Biểu đồ đã chọn hay chọn
     */
    @SerializedName("isSelected")
    public boolean isSelected;

    public ReportRevenueCostProfitEntity() {
        // Mask 63 sets all six bits, so percent comes out as 0.0 rather than null because bit 16
        // maps to Double.valueOf(0.0).
        this(null, null, 0, 0.0D, null, false, 63, null);
    }

    public ReportRevenueCostProfitEntity(String ItemName, String ItemID, int YearPeriod, double Amount, Double percent, boolean isSelected) {
        super(0, 1, null);
        this.ItemName = ItemName;
        this.ItemID = ItemID;
        this.YearPeriod = YearPeriod;
        this.Amount = Amount;
        this.percent = percent;
        this.isSelected = isSelected;
    }

    /**
     * Bits 1 through 32 cover ItemName, ItemID, YearPeriod, Amount, percent and isSelected in
     * order. Only percent's default differs from a plain zero value: it is a boxed 0.0, so a
     * masked call never leaves percent null. marker is ignored.
     */
    public ReportRevenueCostProfitEntity(String ItemName, String ItemID, int YearPeriod, double Amount, Double percent, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : ItemName,
                (mask & 2) != 0 ? null : ItemID,
                (mask & 4) != 0 ? 0 : YearPeriod,
                (mask & 8) != 0 ? 0.0D : Amount,
                (mask & 16) != 0 ? Double.valueOf(0.0D) : percent,
                (mask & 32) != 0 ? false : isSelected);
    }

    public final double getAmount() {
        return this.Amount;
    }

    public final String getItemID() {
        return this.ItemID;
    }

    public final String getItemName() {
        return this.ItemName;
    }

    public final Double getPercent() {
        return this.percent;
    }

    public final int getYearPeriod() {
        return this.YearPeriod;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAmount(double amount) {
        this.Amount = amount;
    }

    public final void setItemID(String itemId) {
        this.ItemID = itemId;
    }

    public final void setItemName(String itemName) {
        this.ItemName = itemName;
    }

    public final void setPercent(Double percent) {
        this.percent = percent;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setYearPeriod(int yearPeriod) {
        this.YearPeriod = yearPeriod;
    }
}
