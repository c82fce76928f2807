/*
 * Models one salary line that Gson reads from JSON.
 */
package vn.cyretro.fingovapp.data.responses

import app.api.model.CheckableModel
import com.google.gson.annotations.SerializedName

data class SalaryItemResponse(
    @SerializedName("ItemName")
    var ItemName: String? = null,

    @SerializedName("ItemIndex")
    var ItemIndex: Int? = null,

    @SerializedName("IsBold")
    var IsBold: Boolean? = null,

    @SerializedName("Amount")
    var Amount: Double? = null
) : CheckableModel() {
    /**
     * Declared in the class body and marked transient, so Gson skips it and the data class's
     * equals, hashCode, toString and copy ignore it; it starts at 0.0.
     */
    @Transient
    var dependAmount: Double = 0.0
    /**
     * Excluded in the same ways as dependAmount, and starts false.
     */
    @Transient
    var isLastItem: Boolean = false
}
