/*
 * Keeps a filter selection for caching: a chosen branch and whether data from dependent branches
 * is included, bound by Gson to the keys IncludeDependentBranch and Branch. It does not extend
 * BaseParam, so it has no chart fields.
 */
package vn.cyretro.fingovapp.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.responses.BranchResponse;

public final class CacheFilterResearch {

    /**
     * Dữ liệu phụ thuộc
     */
    @SerializedName("IncludeDependentBranch")
    public Boolean IncludeDependentBranch;
    /**
     * Chi nhánh
     */
    @SerializedName("Branch")
    public BranchResponse Branch;

    /**
     * Mask 3 covers both bits, so a new instance has a null Branch and a null
     * IncludeDependentBranch.
     */
    public CacheFilterResearch() {
        this(null, null, 3, null);
    }

    /**
     * Stores both values as given; IncludeDependentBranch is a Boolean, so null stays distinct
     * from false.
     */
    public CacheFilterResearch(Boolean includeDependentBranch, BranchResponse branch) {
        this.IncludeDependentBranch = includeDependentBranch;
        this.Branch = branch;
    }

    /**
     * Bits 1 and 2 set IncludeDependentBranch and Branch to null. marker is ignored.
     */
    public CacheFilterResearch(Boolean includeDependentBranch, BranchResponse branch, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Boolean) null : includeDependentBranch,
                (mask & 2) != 0 ? (BranchResponse) null : branch);
    }

    public final BranchResponse getBranch() {
        return this.Branch;
    }

    public final Boolean getIncludeDependentBranch() {
        return this.IncludeDependentBranch;
    }

    public final void setBranch(BranchResponse branch) {
        this.Branch = branch;
    }

    public final void setIncludeDependentBranch(Boolean includeDependentBranch) {
        this.IncludeDependentBranch = includeDependentBranch;
    }
}
