/*
 * Holds one organization unit as Gson reads it from JSON, each property left null when its key is
 * absent. Its Boolean flags are nullable, so null and false stay distinct. isRootBranch picks out
 * top-level parent units.
 */
package vn.cyretro.fingovapp.data.responses

import app.api.model.CheckableModel
import com.google.gson.annotations.SerializedName

data class OrganizationResponse(
    @SerializedName("OrganizationUnitID") var OrganizationUnitID: String? = null,
    @SerializedName("BranchID") var BranchID: String? = null,
    @SerializedName("OrganizationUnitCode") var OrganizationUnitCode: String? = null,
    @SerializedName("OrganizationUnitName") var OrganizationUnitName: String? = null,
    @SerializedName("DatabaseID") var DatabaseID: String? = null,
    @SerializedName("MISACodeID") var MISACodeID: String? = null,
    @SerializedName("ParentID") var ParentID: String? = null,
    @SerializedName("IsDependent") var IsDependent: Boolean? = null,
    @SerializedName("IsParent") var IsParent: Boolean? = null,
    @SerializedName("Inactive") var Inactive: Boolean? = null,
    @SerializedName("IsDeleted") var IsDeleted: Boolean? = null,
    @SerializedName("OrganizationUnitTypeID") var OrganizationUnitTypeID: Int? = null,
) : CheckableModel() {
    fun isRootBranch(): Boolean {
        // IsParent must be exactly true, with null counting as false, and ParentID must be null or
        // empty. For example, IsParent = true with ParentID = "A1" returns false.
        return IsParent == true && ParentID.isNullOrEmpty()
    }
}
