package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ObjectPropertyByYear {
    @SerializedName("currentTab")
    public int currentTab;

    @SerializedName("isLoading")
    public boolean isLoading;

    public ObjectPropertyByYear() {
        // Mask 3 sets bits 0 and 1, so isLoading becomes false and currentTab becomes 0. The false
        // and 0 passed here are overridden anyway.
        this(false, 0, 3, null);
    }

    public ObjectPropertyByYear(boolean isLoading, int currentTab) {
        this.isLoading = isLoading;
        this.currentTab = currentTab;
    }

    /**
     * Bit thứ n của mask bật thì tham số thứ n lấy giá trị mặc định
     */
    public ObjectPropertyByYear(boolean isLoading, int currentTab, int mask, DefaultConstructorMarker marker) {
        // Bit 0 stands for isLoading and bit 1 for currentTab. The defaults are false and 0, the
        // same as the Java field defaults.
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
