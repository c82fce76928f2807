/*
 * Carries one financial report period that Gson fills from JSON, with each property bound to the
 * same-named key.
 */
package vn.cyretro.fingovapp.data.model

import app.base.ListItem
import com.google.gson.annotations.SerializedName

/**
 * Both dates stay raw strings, and Year and Period default to 0.
 */
data class FinancialReportPeriodEntity(
    @SerializedName("RefID")
    var RefID: String? = null,
    @SerializedName("Year")
    var Year: Int = 0,
    @SerializedName("Period")
    var Period: Int = 0,
    @SerializedName("PeriodName")
    var PeriodName: String? = null,
    @SerializedName("FromDate")
    var FromDate: String? = null,
    @SerializedName("ToDate")
    var ToDate: String? = null,
    @SerializedName("selected")
    var selected: Boolean = false
) : ListItem()
