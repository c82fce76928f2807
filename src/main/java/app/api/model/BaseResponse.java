/*
 * Generic JSON envelope that Gson fills from an API reply: a success flag, an optional status,
 * error lists and codes, a message, validation and error details, and a payload of type D under
 * the "Data" key. Equality, hashing and toString all cover the same eight fields, so responses
 * that compare equal also hash alike.
 */
package app.api.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResponse<D> {

    @SerializedName("Success")
    public boolean success;
    @SerializedName("Status")
    public Integer status;
    @SerializedName("Errors")
    public ArrayList<String> errors;
    @SerializedName("ErrorCode")
    public String errorCode;
    @SerializedName("Message")
    public String message;
    @SerializedName("ValidateInfo")
    public ArrayList<Object> validateInfo;
    @SerializedName("ErrorInfo")
    public ArrayList<Object> errorInfo;
    @SerializedName("Data")
    public D data;

    /**
     * Gson uses a no-argument constructor when one exists, so keys absent from the JSON keep these
     * defaults: false for success and null for every other field, including data.
     */
    public BaseResponse() {
        this.success = false;
        this.status = null;
        this.errors = null;
        this.errorCode = null;
        this.message = null;
        this.validateInfo = null;
        this.errorInfo = null;
        this.data = (D) null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BaseResponse)) return false;

        // The raw cast ignores D, so two responses with different payload types but equal field
        // values compare equal; each reference field uses null-safe equality, where two nulls
        // match.
        BaseResponse baseResponse = (BaseResponse) obj;
        return this.success == baseResponse.success && Intrinsics.areEqual(this.status, baseResponse.status) && Intrinsics.areEqual(this.errors, baseResponse.errors) && Intrinsics.areEqual(this.errorCode, baseResponse.errorCode) && Intrinsics.areEqual(this.message, baseResponse.message) && Intrinsics.areEqual(this.validateInfo, baseResponse.validateInfo) && Intrinsics.areEqual(this.errorInfo, baseResponse.errorInfo) && Intrinsics.areEqual(this.data, baseResponse.data);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fields as equals, with success counted as 1 or 0 and
        // each null field adding 0, so a freshly constructed response hashes to 0; int arithmetic
        // wraps on overflow.
        int i = this.success ? 1 : 0;
        Integer num = this.status;
        int hashCode = num != null ? num.hashCode() : 0;
        int i2 = ((i * 31) + hashCode) * 31;
        ArrayList<String> arrayList = this.errors;
        int hashCode2 = arrayList != null ? arrayList.hashCode() : 0;
        int i3 = (i2 + hashCode2) * 31;
        String str = this.errorCode;
        int hashCode3 = str != null ? str.hashCode() : 0;
        int i4 = (i3 + hashCode3) * 31;
        String str2 = this.message;
        int hashCode4 = str2 != null ? str2.hashCode() : 0;
        int i5 = (i4 + hashCode4) * 31;
        ArrayList<Object> arrayList2 = this.validateInfo;
        int hashCode5 = arrayList2 != null ? arrayList2.hashCode() : 0;
        int i6 = (i5 + hashCode5) * 31;
        ArrayList<Object> arrayList3 = this.errorInfo;
        int hashCode6 = arrayList3 != null ? arrayList3.hashCode() : 0;
        int i7 = (i6 + hashCode6) * 31;
        Object obj = this.data;
        return (i7 + ((obj != null) ? obj.hashCode() : 0));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels reuse the JSON key names, so a default instance prints as
        // BaseResponse(Success=false, Status=null, Errors=null, and so on through Data=null).
        sb.append("BaseResponse(Success=");
        sb.append(this.success);
        sb.append(", Status=");
        sb.append(this.status);
        sb.append(", Errors=");
        sb.append(this.errors);
        sb.append(", ErrorCode=");
        sb.append(this.errorCode);
        sb.append(", Message=");
        sb.append(this.message);
        sb.append(", ValidateInfo=");
        sb.append(this.validateInfo);
        sb.append(", ErrorInfo=");
        sb.append(this.errorInfo);
        sb.append(", Data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
