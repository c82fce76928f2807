/*
 * Wraps a page of rows together with TotalCount and a SummaryData row of the same type as the
 * rows.
 */
package vn.cyretro.fingovapp.data.responses

import com.google.gson.annotations.SerializedName

data class BaseListResponse<D>(
        @SerializedName("PageData")
        var PageData: ArrayList<D>? = null,
        @SerializedName("TotalCount")
        var TotalCount: Int? = null,
        @SerializedName("SummaryData")
        var SummaryData: D? = null
)
