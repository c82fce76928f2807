/*
 * Holds profit analysis screen state: an int debtType, a DebtSituation payload, a flag that
 * disables filtering, a loading flag and an int named processOld. Only debtType and data carry
 * explicit JSON keys; Gson maps the other three under their field names. The no-argument
 * constructor starts the object in a loading state.
 */
package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Nội dung: Object Phân tích lợi nhuận
 */
public final class ProfitAnalysis {
    @SerializedName("debtType")
    public int debtType;

    /**
     * The JSON key is DebtSituation rather than data, so renaming this field does not change the
     * serialized form.
     */
    @SerializedName("DebtSituation")
    public DebtSituation data;

    public boolean isDisableFilter;

    public boolean isLoading;

    public int processOld;

    public ProfitAnalysis() {
        // Mask 31 sets bits 1 through 0x10, which defaults all five arguments: debtType 0, data
        // null, filter enabled, isLoading true even though false is passed in, and processOld 0.
        this(0, null, false, false, 0, 31, null);
    }

    public ProfitAnalysis(int debtType, DebtSituation data, boolean isDisableFilter, boolean isLoading, int processOld) {
        this.debtType = debtType;
        this.data = data;
        this.isDisableFilter = isDisableFilter;
        this.isLoading = isLoading;
        this.processOld = processOld;
    }

    /**
     * Bit thứ n của mask bật thì tham số thứ n lấy giá trị mặc định
     */
    public ProfitAnalysis(int debtType, DebtSituation data, boolean isDisableFilter, boolean isLoading,
            int processOld, int mask, DefaultConstructorMarker marker) {
        // Only isLoading defaults to true. For example, mask 8 alone turns loading on and keeps
        // every other argument as given.
        this((mask & 1) != 0 ? 0 : debtType, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? false : isDisableFilter,
                (mask & 8) != 0 ? true : isLoading, (mask & 0x10) != 0 ? 0 : processOld);
    }

    public final void setDebtType(int debtType) {
        this.debtType = debtType;
    }

    public final int getDebtType() {
        return this.debtType;
    }

    public final void setData(DebtSituation data) {
        this.data = data;
    }

    public final DebtSituation getData() {
        return this.data;
    }

    public final void setDisableFilter(boolean disableFilter) {
        this.isDisableFilter = disableFilter;
    }

    public final boolean isDisableFilter() {
        return this.isDisableFilter;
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

    public final void setProcessOld(int processOld) {
        this.processOld = processOld;
    }

    public final int getProcessOld() {
        return this.processOld;
    }
}
