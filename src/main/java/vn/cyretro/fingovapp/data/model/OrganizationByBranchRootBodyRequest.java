/*
 * Builds the request body for getting organizations by root branch, adding one Gson-mapped boolean
 * to what BaseParam carries. Default construction leaves the flag false.
 */
package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.params.BaseParam;

/**
 * Nội dung: Tham số body api getOrganizationByBranchRoot
 */

public final class OrganizationByBranchRootBodyRequest extends BaseParam {
    public OrganizationByBranchRootBodyRequest() {
        // Mask 1 marks the only argument as defaulted, so the flag starts false.
        this(false, 1, null);
    }

    public OrganizationByBranchRootBodyRequest(boolean includeDependenBranch) {
        super(null, null, 3, null);
        IncludeDependenBranch = includeDependenBranch;
    }

    /**
     * Bit đầu của mask bật thì tham số lấy giá trị mặc định
     */
    public OrganizationByBranchRootBodyRequest(boolean includeDependenBranch, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : includeDependenBranch);
    }

    /**
     * This field is declared after the constructors, but it has no initializer, so it keeps the
     * value the constructor assigns. Its capitalised JSON key is the same as the field name.
     */
    @SerializedName("IncludeDependenBranch")
    public boolean IncludeDependenBranch;

    public final void setIncludeDependenBranch(boolean includeDependenBranch) {
        IncludeDependenBranch = includeDependenBranch;
    }

    public final boolean getIncludeDependenBranch() {
        return IncludeDependenBranch;
    }
}
