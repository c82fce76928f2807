package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Nội dung: Object được lưu dưới dạng JSON
 */
public final class ObjectStateRealEstate {
    @SerializedName("currentTab")
    public int currentTab;

    @SerializedName("isLoading")
    public boolean isLoading;

    public ObjectStateRealEstate() {
        // Mask 3 defaults both arguments: isLoading false and currentTab 0.
        this(false, 0, 3, null);
    }

    public ObjectStateRealEstate(boolean isLoading, int currentTab) {
        this.isLoading = isLoading;
        this.currentTab = currentTab;
    }

    /**
     * Bit thứ n của mask bật thì tham số thứ n lấy giá trị mặc định
     */
    public ObjectStateRealEstate(boolean isLoading, int currentTab, int mask, DefaultConstructorMarker marker) {
        // Bit 0 stands for isLoading and bit 1 for currentTab. The defaults match Java's zero
        // values, so the mask only matters when callers pass other values.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? 0 : currentTab);
    }

    /**
     * @param currentTab vị trí tab hiện tại
     */
    public final void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    /**
     * lấy vị trí tab hiện tại
     */
    public final int getCurrentTab() {
        return currentTab;
    }

    /**
     * @param loading có đang trong trạng thái loading k
     */
    public final void setLoading(boolean loading) {
        isLoading = loading;
    }

    public final boolean isLoading() {
        return isLoading;
    }
}
