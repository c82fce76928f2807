/*
 * Holds a token reply decoded by Gson, with each property bound to its snake_case JSON key. Any
 * key absent from the JSON leaves that property null.
 */
package vn.cyretro.fingovapp.data.responses

import app.api.model.CheckableModel
import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(

    @SerializedName("id_token")
    var id_token: String? = null,

    @SerializedName("access_token")
    var access_token: String? = null,

    @SerializedName("token_type")
    var token_type: String? = null,

    @SerializedName("refresh_token")
    var refresh_token: String? = null,

    @SerializedName("error")
    var error: String? = null
) : CheckableModel()
