package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.responses.FAGeneralResponse;

/**
 * Nội dung: Object được lưu dưới dạng JSON
 */
public final class ObjectPublicPropertySituation {
    @SerializedName("currentTab")
    public int currentTab;

    @SerializedName("isLoading")
    public boolean isLoading;

    /**
     * This stays null until it is set, so readers must check for null before iterating.
     */
    @SerializedName("item")
    public ArrayList<FAGeneralResponse> item;

    public ObjectPublicPropertySituation() {
        // Mask 7 sets bits 0 to 2, so isLoading is false, item is null and currentTab is 0.
        this(false, null, 0, 7, null);
    }

    public ObjectPublicPropertySituation(boolean isLoading, ArrayList<FAGeneralResponse> item, int currentTab) {
        this.isLoading = isLoading;
        this.item = item;
        this.currentTab = currentTab;
    }

    /**
     * Bit thứ n của mask bật thì tham số thứ n lấy giá trị mặc định
     */
    public ObjectPublicPropertySituation(boolean isLoading, ArrayList<FAGeneralResponse> item, int currentTab,
            int mask, DefaultConstructorMarker marker) {
        // The bits follow the parameter order isLoading, item, currentTab, not the order of the
        // field declarations. Mask 2 alone makes only item null.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : item, (mask & 4) != 0 ? 0 : currentTab);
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

    public final boolean isLoading(){
        return  isLoading;
    }

    public final void setItem(ArrayList<FAGeneralResponse> item) {
        this.item = item;
    }

    public final ArrayList<FAGeneralResponse> getItem() {
        return item;
    }
}
