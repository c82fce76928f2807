/*
 * Holds one news item that Gson maps from JSON, where each SerializedName key equals its property
 * name. Every property is nullable and defaults to null.
 */
package vn.cyretro.fingovapp.data.responses

import app.api.model.CheckableModel
import com.google.gson.annotations.SerializedName

/**
 * PublishedDate is kept as a raw String, so no date parsing happens during mapping.
 */
data class NewsResponse(

    @SerializedName("NewsID")
    var NewsID: Long? = null,

    @SerializedName("NewsImage")
    var NewsImage: String? = null,

    @SerializedName("PublishedDate")
    var PublishedDate: String? = null,

    @SerializedName("Title")
    var Title: String? = null,

    @SerializedName("Summary")
    var Summary: String? = null,

    @SerializedName("Body")
    var Body: String? = null,

    @SerializedName("ReadCount")
    var ReadCount: Int? = null,

    @SerializedName("MISAEntityState")
    var MISAEntityState: Int? = null
) : CheckableModel()
