/*
 * Holds one contact record (id, database id, title, full name, phone, email and sort order) under
 * fixed JSON keys. All constructors end in the seven-argument one, which calls CheckableModel with
 * false, 1, null and then stores each value unchanged. The mask variant replaces selected
 * arguments with null, and the no-argument one nulls them all. Getters and setters read and write
 * the fields with no checks.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class ContactInfoResponse extends CheckableModel {
    @SerializedName("CompanyContactInfoID")
    public String CompanyContactInfoID;
    @SerializedName("DatabaseID")
    public String DatabaseID;
    @SerializedName("Title")
    public String Title;
    @SerializedName("FullName")
    public String FullName;
    @SerializedName("Phone")
    public String Phone;
    @SerializedName("Email")
    public String Email;
    @SerializedName("SortOrder")
    public Integer SortOrder;

    public ContactInfoResponse() {
        // 127 sets bits 1 through 64, so all seven fields start null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public ContactInfoResponse(String companyContactInfoID, String databaseID, String title, String fullName, String phone, String email, Integer sortOrder) {
        super(false, 1, null);
        CompanyContactInfoID = companyContactInfoID;
        DatabaseID = databaseID;
        Title = title;
        FullName = fullName;
        Phone = phone;
        Email = email;
        SortOrder = sortOrder;
    }

    // Each bit set in mask replaces the matching argument with null
    public ContactInfoResponse(String companyContactInfoID, String databaseID, String title, String fullName, String phone, String email, Integer sortOrder, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 companyContactInfoID, 2 databaseID, 4 title, 8 fullName,
        // 16 phone, 32 email, 64 sortOrder. Mask 48 (16|32) drops only phone and email.
        this((mask & 1) != 0 ? null : companyContactInfoID, (mask & 2) != 0 ? null : databaseID, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : fullName, (mask & 16) != 0 ? null : phone, (mask & 32) != 0 ? null : email, (mask & 64) != 0 ? null : sortOrder);
    }

    public final String getCompanyContactInfoID() {
        return CompanyContactInfoID;
    }

    public final void setCompanyContactInfoID(String companyContactInfoID) {
        this.CompanyContactInfoID = companyContactInfoID;
    }

    public final String getDatabaseID() {
        return this.DatabaseID;
    }

    public final void setDatabaseID(String databaseID) {
        this.DatabaseID = databaseID;
    }

    public final String getTitle() {
        return this.Title;
    }

    public final void setTitle(String title) {
        this.Title = title;
    }

    public final String getFullName() {
        return this.FullName;
    }

    public final void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public final String getPhone() {
        return this.Phone;
    }

    public final void setPhone(String phone) {
        this.Phone = phone;
    }

    public final String getEmail() {
        return this.Email;
    }

    public final void setEmail(String email) {
        this.Email = email;
    }

    /**
     * SortOrder is a boxed Integer that may be null, so ordering by it needs a null check before
     * unboxing.
     */
    public final Integer getSortOrder() {
        return this.SortOrder;
    }

    public final void setSortOrder(Integer sortOrder) {
        this.SortOrder = sortOrder;
    }
}
