/*
 * Holds user, organization and token fields read from JSON, matching each PascalCase key to a
 * mutable nullable property through Gson's SerializedName annotation, imported under the alias b.
 */
package vn.cyretro.fingovapp.data.responses.misaids

import com.google.gson.annotations.SerializedName as b

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor. A key missing
 * from the JSON leaves its property null. Version is an Int? rather than an Int, so a missing
 * number stays null instead of reading as zero.
 */
data class LoginMisaIdResponse(
    @b("UserId") var UserId: String? = null,
    @b("PhoneNumber") var PhoneNumber: String? = null,
    @b("UserName") var UserName: String? = null,
    @b("FullName") var FullName: String? = null,
    @b("FirstName") var FirstName: String? = null,
    @b("LastName") var LastName: String? = null,
    @b("Email") var Email: String? = null,
    @b("Token") var Token: String? = null,
    @b("RefreshToken") var RefreshToken: String? = null,
    @b("CompanyCode") var CompanyCode: String? = null,
    @b("OrganizationId") var OrganizationId: String? = null,
    @b("OrganizationCode") var OrganizationCode: String? = null,
    @b("OrganizationName") var OrganizationName: String? = null,
    @b("TenantID") var TenantID: String? = null,
    @b("Address") var Address: String? = null,
    @b("LastLoginTime") var LastLoginTime: String? = null,
    @b("Id") var Id: String? = null,
    @b("Version") var Version: Int? = null,
    @b("CreatedDate") var CreatedDate: String? = null,
    @b("ModifiedDate") var ModifiedDate: String? = null,
    @b("CreatedBy") var CreatedBy: String? = null,
    @b("ModifiedBy") var ModifiedBy: String? = null,
    @b("TokenType") var TokenType: String? = null
)
