/*
 * Holds one organization unit record that Gson maps from JSON using the SerializedName keys, each
 * of which matches its property name exactly. Every property is nullable and defaults to null, so
 * a key missing from the payload leaves that property null.
 */
package vn.cyretro.fingovapp.data.responses

import app.api.model.CheckableModel
import com.google.gson.annotations.SerializedName

/**
 * isRootBranch treats a null IsParent as not a parent. For example, IsParent = null gives false,
 * while IsParent = true with ParentID = "" gives true.
 */
data class BranchResponse(

    @SerializedName("OrganizationUnitID")
    var OrganizationUnitID: String? = null,

    @SerializedName("OrganizationUnitCode")
    var OrganizationUnitCode: String? = null,

    @SerializedName("OrganizationUnitName")
    var OrganizationUnitName: String? = null,

    @SerializedName("DatabaseID")
    var DatabaseID: String? = null,

    @SerializedName("MISACodeID")
    var MISACodeID: String? = null,

    @SerializedName("ParentID")
    var ParentID: String? = null,

    @SerializedName("IsDependent")
    var IsDependent: Boolean? = null,

    @SerializedName("IsParent")
    var IsParent: Boolean? = null,

    @SerializedName("OrganizationUnitTypeID")
    var OrganizationUnitTypeID: Int? = null
) : CheckableModel() {

    /**
     * Nếu IsParent = true và ParentID null hoặc rỗng thì đây là nhánh gốc
     */
    fun isRootBranch() = IsParent == true && ParentID.isNullOrEmpty()
}
