package vn.cyretro.fingovapp.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OverviewInventory {
    public boolean isLoading;

    public OverviewInventory() {
        // Mask 1 makes isLoading default to true, so a new overview starts in the loading state.
        this(false, 1, null);
    }

    public OverviewInventory(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Bit đầu của mask bật thì tham số lấy giá trị mặc định
     */
    public OverviewInventory(boolean isLoading, int mask, DefaultConstructorMarker marker) {
        // A set bit 0 forces true, not false, unlike most loading flags in these models.
        this((mask & 1) != 0 ? true : isLoading);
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
}
