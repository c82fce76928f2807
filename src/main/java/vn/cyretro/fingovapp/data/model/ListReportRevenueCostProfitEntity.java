/*
 * Pairs an inventory name with a list of ReportRevenueCostProfitEntity rows. The list starts
 * empty, while the name starts null until it is set.
 */
package vn.cyretro.fingovapp.data.model;

import java.util.ArrayList;

public final class ListReportRevenueCostProfitEntity {

    public String inventoryName;

    /**
     * setListData replaces this reference and accepts null.
     */
    public ArrayList<ReportRevenueCostProfitEntity> listData = new ArrayList<>();

    public final String getInventoryName() {
        return this.inventoryName;
    }

    public final ArrayList<ReportRevenueCostProfitEntity> getListData() {
        return this.listData;
    }

    public final void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    public final void setListData(ArrayList<ReportRevenueCostProfitEntity> listData) {
        this.listData = listData;
    }
}
