package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Nội dung: Object được lưu dưới dạng JSON
 */
public final class ObjectPublicProperty {
    @SerializedName("currentTab")
    public int currentTab;

    @SerializedName("isLoading")
    public boolean isLoading;

    public ObjectPublicProperty() {
        // Mask 3 defaults both arguments, giving isLoading false and currentTab 0, whatever values
        // are passed alongside it.
        this(false, 0, 3, null);
    }

    public ObjectPublicProperty(boolean isLoading, int currentTab) {
        this.isLoading = isLoading;
        this.currentTab = currentTab;
    }

    /**
     * Bit thứ n của mask bật thì tham số thứ n lấy giá trị mặc định
     */
    public ObjectPublicProperty(boolean isLoading, int currentTab, int mask, DefaultConstructorMarker marker) {
        // Bit 0 stands for isLoading and bit 1 for currentTab. When a bit is set, the passed value
        // is ignored and the default is used.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? 0 : currentTab);
    }

    /**
     * @param currentTab vị trí tab hiện tại
     */
    public final void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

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
