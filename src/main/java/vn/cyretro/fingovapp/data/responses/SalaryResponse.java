/*
 * Wraps the salary sheet's list of SalaryItemResponse rows, read from the JSON key
 * SalarySheetDetail; it has no CheckableModel parent.
 */
package vn.cyretro.fingovapp.data.responses;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Model chứa danh sách tiền lương
 */
public final class SalaryResponse {
    @SerializedName("SalarySheetDetail")
    public ArrayList<SalaryItemResponse> SalarySheetDetail;

    public SalaryResponse() {
        // Mask 1 sets the only bit, so the list starts null, not empty; callers of
        // getSalarySheetDetail must allow for that.
        this(null, 1, null);
    }

    public SalaryResponse(ArrayList<SalaryItemResponse> salarySheetDetail) {
        SalarySheetDetail = salarySheetDetail;
    }

    // Bit 1 of the mask selects the default (null) for the list
    public SalaryResponse(ArrayList salarySheetDetail, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : salarySheetDetail);
    }

    public final ArrayList<SalaryItemResponse> getSalarySheetDetail() {
        return SalarySheetDetail;
    }

    public final void setSalarySheetDetail(ArrayList<SalaryItemResponse> salarySheetDetail) {
        SalarySheetDetail = salarySheetDetail;
    }
}
