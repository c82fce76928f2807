/*
 * Bundles a MoneyDetailResponse with the state kept around it: a debt type code, three boolean
 * flags and an int processOld. Only data and debtType carry SerializedName keys, and data is
 * written under "DebtSituation" rather than under its field name. All constructors end in the
 * six-argument one, which assigns every field.
 */
package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.responses.MoneyDetailResponse;

public final class MoneyDetailAnalysis {
    @SerializedName("DebtSituation")
    public MoneyDetailResponse data;

    @SerializedName("debtType")
    public int debtType;

    public boolean isBillion;

    public boolean isDisableFilter;

    public boolean isLoading;

    public int processOld;

    public MoneyDetailAnalysis() {
        // Mask 63 sets all six bits, giving debtType 0, no data, isDisableFilter and isBillion
        // both false, isLoading true and processOld 0.
        this(0, null, false, false, false, 0, 63, null);
    }

    public MoneyDetailAnalysis(int debtType, MoneyDetailResponse data, boolean isDisableFilter, boolean isBillion, boolean isLoading, int processOld) {
        this.debtType = debtType;
        this.data = data;
        this.isDisableFilter = isDisableFilter;
        this.isBillion = isBillion;
        this.isLoading = isLoading;
        this.processOld = processOld;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MoneyDetailAnalysis(int debtType, MoneyDetailResponse data, boolean isDisableFilter, boolean isBillion, boolean isLoading, int processOld, int mask, DefaultConstructorMarker marker) {
        // isLoading is the only field here whose default is true, so a defaulted instance reports
        // loading until setLoading(false) is called.
        this((mask & 1) != 0 ? 0 : debtType, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? false : isDisableFilter, (mask & 8) != 0 ? false : isBillion, (mask & 16) != 0 ? true : isLoading, (mask & 32) != 0 ? 0 : processOld);
    }

    public final MoneyDetailResponse getData() {
        return this.data;
    }

    public final int getDebtType() {
        return this.debtType;
    }

    public final int getProcessOld() {
        return this.processOld;
    }

    public final boolean isBillion() {
        return this.isBillion;
    }

    public final boolean isDisableFilter() {
        return this.isDisableFilter;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setBillion(boolean isBillion) {
        this.isBillion = isBillion;
    }

    public final void setData(MoneyDetailResponse data) {
        this.data = data;
    }

    public final void setDebtType(int debtType) {
        this.debtType = debtType;
    }

    public final void setDisableFilter(boolean isDisableFilter) {
        this.isDisableFilter = isDisableFilter;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setProcessOld(int processOld) {
        this.processOld = processOld;
    }
}
