/*
 * Holds login credentials that Gson writes under the UserName, Password and PhoneNumber keys, and
 * each may be null.
 */
package vn.cyretro.fingovapp.data.params.misaids

import com.google.gson.annotations.SerializedName

data class LoginParam(
    @SerializedName("UserName")
    var UserName: String? = null,
    @SerializedName("Password")
    var Password: String? = null,
    @SerializedName("PhoneNumber")
    var PhoneNumber: String? = null
) : BaseMisaIdParam()
