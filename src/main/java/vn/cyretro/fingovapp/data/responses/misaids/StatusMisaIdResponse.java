/*
 * Gson-mapped status block with five nullable fields read from "Type", "Code", "Message", "Error"
 * and "ErrorCode"; BaseMisaIdResponse holds one of these as its Status. Boxed types let a key that
 * is absent from the JSON stay null instead of becoming 0 or false.
 */
package vn.cyretro.fingovapp.data.responses.misaids;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusMisaIdResponse {

    @SerializedName("Type")
    public String Type;

    @SerializedName("Code")
    public Integer Code;

    @SerializedName("Message")
    public String Message;

    @SerializedName("Error")
    public Boolean Error;

    @SerializedName("ErrorCode")
    public Integer ErrorCode;

    public StatusMisaIdResponse() {
        // Mask 31 is binary 11111, one bit for each of the five arguments, so every field starts
        // null.
        this(null, null, null, null, null, 31, null);
    }

    public StatusMisaIdResponse(String type, Integer code, String message, Boolean error, Integer errorCode) {
        Type = type;
        Code = code;
        Message = message;
        Error = error;
        ErrorCode = errorCode;
    }

    // Each bit set in mask replaces the matching argument with null.
    public StatusMisaIdResponse(String type, Integer code, String message, Boolean error, Integer errorCode, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 type, 2 code, 4 message, 8 error, 16 errorCode; for
        // example mask 5 nulls type and message and keeps the other three. The marker argument is
        // never read.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : error, (mask & 16) != 0 ? null : errorCode);
    }

    public final Integer getCode() {
        return Code;
    }

    public final Boolean getError() {
        return Error;
    }

    public final Integer getErrorCode() {
        return ErrorCode;
    }

    public final String getMessage() {
        return Message;
    }

    public final String getType() {
        return Type;
    }

    public final void setCode(Integer code) {
        Code = code;
    }

    public final void setError(Boolean error) {
        Error = error;
    }

    public final void setErrorCode(Integer errorCode) {
        ErrorCode = errorCode;
    }

    public final void setMessage(String message) {
        Message = message;
    }

    public final void setType(String type) {
        Type = type;
    }
}
