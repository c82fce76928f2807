/*
 * Carries one license record: fifteen fields, each tied by @SerializedName to a JSON key spelled
 * exactly like the field, with a getter and setter per field. Fourteen are strings, including both
 * dates and the logo, and only IsDeleted is a boxed Boolean, so nothing here parses or validates
 * values. The no-argument constructor routes through the mask constructor with every bit set, so a
 * fresh object has all fields null. The positional constructor takes its arguments in its own
 * order, not the order in which the fields are declared.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Thông tin cấp phép
 */
public final class LicenseInfoResponse extends CheckableModel {
    @SerializedName("BranchCode")
    public String BranchCode;
    @SerializedName("CompanyAddress")
    public String CompanyAddress;
    @SerializedName("CompanyEmail")
    public String CompanyEmail;
    @SerializedName("CompanyFax")
    public String CompanyFax;
    @SerializedName("CompanyName")
    public String CompanyName;
    @SerializedName("ComponentName")
    public String ComponentName;
    @SerializedName("DatabaseID")
    public String DatabaseID;
    @SerializedName("ExpiredDate")
    public String ExpiredDate;
    @SerializedName("IsDeleted")
    public Boolean IsDeleted;
    @SerializedName("LicenseID")
    public String LicenseID;
    @SerializedName("LicenseNo")
    public String LicenseNo;
    @SerializedName("LicenseTypeName")
    public String LicenseTypeName;
    @SerializedName("LogoImage")
    public String LogoImage;
    @SerializedName("ProductName")
    public String ProductName;
    @SerializedName("ProvideDate")
    public String ProvideDate;

    public LicenseInfoResponse() {
        // 32767 is 2^15 − 1, the fifteen low bits all set, so each of the fifteen arguments is
        // replaced with null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    /**
     * Argument order is LicenseID, DatabaseID, LicenseNo, CompanyName, BranchCode, ProvideDate,
     * ExpiredDate, ProductName, CompanyAddress, CompanyFax, CompanyEmail, LicenseTypeName,
     * ComponentName, LogoImage, IsDeleted. This differs from the alphabetical field list above, so
     * positional calls must follow this list.
     */
    public LicenseInfoResponse(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, Boolean bool) {
        super(false, 1, null);
        LicenseID = str;
        DatabaseID = str2;
        LicenseNo = str3;
        CompanyName = str4;
        BranchCode = str5;
        ProvideDate = str6;
        ExpiredDate = str7;
        ProductName = str8;
        CompanyAddress = str9;
        CompanyFax = str10;
        CompanyEmail = str11;
        LicenseTypeName = str12;
        ComponentName = str13;
        LogoImage = str14;
        IsDeleted = bool;
    }

    // Bits of the mask select the default (null) for each argument
    public LicenseInfoResponse(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, Boolean bool, int i, DefaultConstructorMarker fVar) {
        // Bit k (value 2^k) guards argument k+1 in the positional order: for example i = 8 nulls
        // only str4, which lands in CompanyName, and i = 16384 nulls only bool, the IsDeleted
        // flag.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4,
                (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7,
                (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : str9, (i & 512) != 0 ? null : str10,
                (i & 1024) != 0 ? null : str11, (i & 2048) != 0 ? null : str12, (i & 4096) != 0 ? null : str13,
                (i & 8192) != 0 ? null : str14, (i & 16384) != 0 ? null : bool);
    }

    public final String getBranchCode() {
        return BranchCode;
    }

    public final String getCompanyAddress() {
        return CompanyAddress;
    }

    public final String getCompanyEmail() {
        return CompanyEmail;
    }

    public final String getCompanyFax() {
        return CompanyFax;
    }

    public final String getCompanyName() {
        return CompanyName;
    }

    public final String getComponentName() {
        return ComponentName;
    }

    public final String getDatabaseID() {
        return DatabaseID;
    }

    /**
     * Returns the stored string unchanged; comparing or formatting the expiry date is left to
     * callers.
     */
    public final String getExpiredDate() {
        return ExpiredDate;
    }

    /**
     * Boxed Boolean, null when unset; callers that unbox it need a null check.
     */
    public final Boolean getIsDeleted() {
        return IsDeleted;
    }

    public final String getLicenseID() {
        return LicenseID;
    }

    public final String getLicenseNo() {
        return LicenseNo;
    }

    public final String getLicenseTypeName() {
        return LicenseTypeName;
    }

    public final String getLogoImage() {
        return LogoImage;
    }

    public final String getProductName() {
        return ProductName;
    }

    public final String getProvideDate() {
        return ProvideDate;
    }

    /**
     * Like every setter here, stores the value as given with no null or format check.
     */
    public final void setBranchCode(String str) {
        BranchCode = str;
    }

    public final void setCompanyAddress(String str) {
        CompanyAddress = str;
    }

    public final void setCompanyEmail(String str) {
        CompanyEmail = str;
    }

    public final void setCompanyFax(String str) {
        CompanyFax = str;
    }

    public final void setCompanyName(String str) {
        CompanyName = str;
    }

    public final void setComponentName(String str) {
        ComponentName = str;
    }

    public final void setDatabaseID(String str) {
        DatabaseID = str;
    }

    public final void setExpiredDate(String str) {
        ExpiredDate = str;
    }

    /**
     * Accepts null, which makes getIsDeleted return null rather than false.
     */
    public final void setIsDeleted(Boolean bool) {
        IsDeleted = bool;
    }

    public final void setLicenseID(String str) {
        LicenseID = str;
    }

    public final void setLicenseNo(String str) {
        LicenseNo = str;
    }

    public final void setLicenseTypeName(String str) {
        LicenseTypeName = str;
    }

    public final void setLogoImage(String str) {
        LogoImage = str;
    }

    public final void setProductName(String str) {
        ProductName = str;
    }

    public final void setProvideDate(String str) {
        ProvideDate = str;
    }
}
