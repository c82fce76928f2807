/*
 * Carries a user profile decoded by Gson, where each property name matches its PascalCase JSON
 * key. Every field is nullable with a null default, so a partial JSON object still decodes and the
 * missing fields read null.
 */
package vn.cyretro.fingovapp.data.responses

import app.api.model.CheckableModel
import com.google.gson.annotations.SerializedName

/**
 * Inactive and IsDeleted are nullable Boolean, so an absent flag reads null, which differs from an
 * explicit false.
 */
data class UserInfoResponse(
    @SerializedName("UserID")
    var UserID: String?= null,

    @SerializedName("EmployeeCode")
    var EmployeeCode: String?= null,

    @SerializedName("FullName")
    var FullName: String?= null,

    @SerializedName("Email")
    var Email: String?= null,

    @SerializedName("MobilePhone")
    var MobilePhone: String?= null,

    @SerializedName("Address")
    var Address: String?= null,

    @SerializedName("Photo")
    var Photo: String?= null,

    @SerializedName("Inactive")
    var Inactive: Boolean?= null,

    @SerializedName("MISAID")
    var MISAID: String?= null,

    @SerializedName("EmployeeID")
    var EmployeeID: String?= null,

    @SerializedName("JobTitle")
    var JobTitle: String?= null,

    @SerializedName("IsDeleted")
    var IsDeleted: Boolean?= null
): CheckableModel()
