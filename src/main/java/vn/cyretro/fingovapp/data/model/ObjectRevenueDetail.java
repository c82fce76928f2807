package vn.cyretro.fingovapp.data.model;

import app.base.ListItem;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Nội dung: Object chi tiết doanh thu
 */
public final class ObjectRevenueDetail extends ListItem {
    /**
     * These fields have no SerializedName, so Gson uses the field names themselves as JSON keys.
     */
    public ArrayList<RevenueDetailChild> listRevenueDetail;

    public int type;

    public ObjectRevenueDetail() {
        // Mask 3 makes listRevenueDetail null and type 0.
        this(null, 0, 3, null);
    }

    /**
     * @param listRevenueDetail danh sách chi tiết doanh thu
     */
    public ObjectRevenueDetail(ArrayList<RevenueDetailChild> listRevenueDetail, int type) {
        // The superclass constructor is called with mask 1, so its first argument takes ListItem's
        // own default rather than the 0 passed here.
        super(0, 1, null);
        this.listRevenueDetail = listRevenueDetail;
        this.type = type;
    }

    /**
     * Bit thứ n của mask bật thì tham số thứ n lấy giá trị mặc định
     */
    public ObjectRevenueDetail(ArrayList<RevenueDetailChild> listRevenueDetail, int type, int mask,
            DefaultConstructorMarker marker) {
        // Bit 0 stands for listRevenueDetail and bit 1 for type. The list stays null until
        // setListRevenueDetail is called.
        this((mask & 1) != 0 ? null : listRevenueDetail, (mask & 2) != 0 ? 0 : type);
    }

    public final ArrayList<RevenueDetailChild> getListRevenueDetail() {
        return listRevenueDetail;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * @param listRevenueDetail set danh sách chi tiết doanh thu
     */
    public final void setListRevenueDetail(ArrayList<RevenueDetailChild> listRevenueDetail) {
        this.listRevenueDetail = listRevenueDetail;
    }
}
