/*
 * Describes one account object as Gson reads it from JSON: identifying and contact text, plus six
 * nullable amounts split into receipt and payment sides, each with base, advances and other parts.
 */
package vn.cyretro.fingovapp.data.responses

import app.api.model.CheckableModel
import com.google.gson.annotations.SerializedName

/**
 * The amounts are Double? rather than Double, so a key that is missing or null stays null and can
 * be told apart from zero. Callers must handle that null before summing, for example ReceiptAmount
 * plus AdvancesReceiptAmount.
 */
data class AccountObjectResponse(
        @SerializedName("AccountObjectID")
        var AccountObjectID: String? = null,
        @SerializedName("AccountObjectCode")
        var AccountObjectCode: String? = null,
        @SerializedName("AccountObjectName")
        var AccountObjectName: String? = null,
        @SerializedName("Address")
        var Address: String? = null,
        @SerializedName("CompanyTaxCode")
        var CompanyTaxCode: String? = null,
        @SerializedName("ContactTitle")
        var ContactTitle: String? = null,
        @SerializedName("OrganizationUnitName")
        var OrganizationUnitName: String? = null,
        @SerializedName("ReceiptAmount")
        var ReceiptAmount: Double? = null,
        @SerializedName("AdvancesReceiptAmount")
        var AdvancesReceiptAmount: Double? = null,
        @SerializedName("OtherReceiptAmount")
        var OtherReceiptAmount: Double? = null,
        @SerializedName("PaymentAmount")
        var PaymentAmount: Double? = null,
        @SerializedName("AdvancesPaymentAmount")
        var AdvancesPaymentAmount: Double? = null,
        @SerializedName("OtherPaymentAmount")
        var OtherPaymentAmount: Double? = null
) : CheckableModel()
