/*
 * Keeps three lists of ReportRevenueCostProfitEntity rows under the keys costByTime, costByCost
 * and costByUnit, along with a loading flag and an int currentTab, each mapped by Gson to its
 * annotated key. All constructors finish in the five-argument one, and after that every field
 * changes only through its setter.
 */
package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ObjectCostEstimates {
    @SerializedName("isLoading")
    public boolean isLoading;

    /**
     * Null until set. The setters store the given reference, so the caller and this object share
     * the same list.
     */
    @SerializedName("costByCost")
    public ArrayList<ReportRevenueCostProfitEntity> costByCost;

    @SerializedName("costByTime")
    public ArrayList<ReportRevenueCostProfitEntity> costByTime;

    @SerializedName("costByUnit")
    public ArrayList<ReportRevenueCostProfitEntity> costByUnit;

    /**
     * A plain int with no range check; the setter stores any value, negative ones included.
     */
    @SerializedName("currentTab")
    public int currentTab;

    public ObjectCostEstimates() {
        // Mask 31 defaults all five arguments: isLoading becomes false, all three lists become
        // null and currentTab becomes 0.
        this(false, null, null, null, 0, 31, null);
    }

    public ObjectCostEstimates(boolean isLoading, ArrayList<ReportRevenueCostProfitEntity> costByTime, ArrayList<ReportRevenueCostProfitEntity> costByCost, ArrayList<ReportRevenueCostProfitEntity> costByUnit, int currentTab) {
        this.isLoading = isLoading;
        this.costByTime = costByTime;
        this.costByCost = costByCost;
        this.costByUnit = costByUnit;
        this.currentTab = currentTab;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ObjectCostEstimates(boolean isLoading, ArrayList costByTime, ArrayList costByCost, ArrayList costByUnit, int currentTab, int mask, DefaultConstructorMarker marker) {
        // isLoading defaults to false here, whereas ObjectBudgetSituationAnalysis and
        // MoneyDetailAnalysis default it to true, so a defaulted instance of this class does not
        // report loading.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : costByTime, (mask & 4) != 0 ? null : costByCost, (mask & 8) != 0 ? null : costByUnit, (mask & 16) != 0 ? 0 : currentTab);
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getCostByCost() {
        return this.costByCost;
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getCostByTime() {
        return this.costByTime;
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getCostByUnit() {
        return this.costByUnit;
    }

    public final int getCurrentTab() {
        return this.currentTab;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setCostByCost(ArrayList<ReportRevenueCostProfitEntity> costByCost) {
        this.costByCost = costByCost;
    }

    public final void setCostByTime(ArrayList<ReportRevenueCostProfitEntity> costByTime) {
        this.costByTime = costByTime;
    }

    public final void setCostByUnit(ArrayList<ReportRevenueCostProfitEntity> costByUnit) {
        this.costByUnit = costByUnit;
    }

    public final void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
