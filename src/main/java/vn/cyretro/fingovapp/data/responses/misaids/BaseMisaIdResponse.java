/*
 * Generic Gson envelope that pairs a StatusMisaIdResponse with a payload of type D, read from the
 * JSON keys "Status" and "Data". Both fields are public and mutable, so callers can read or
 * replace either part directly or through the accessors.
 */
package vn.cyretro.fingovapp.data.responses.misaids;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseMisaIdResponse<D> {

    @SerializedName("Status")
    public StatusMisaIdResponse Status;

    @SerializedName("Data")
    public D Data;

    public BaseMisaIdResponse() {
        // Mask 3 sets bits 1 and 2, so an instance built this way starts with both Status and Data
        // null.
        this(null, null, 3, null);
    }


    public BaseMisaIdResponse(StatusMisaIdResponse status, D data) {
        this.Status = status;
        this.Data = data;
    }

    // Each bit set in mask replaces the matching argument with null.
    public BaseMisaIdResponse(StatusMisaIdResponse status, Object data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : status, (D) ((mask & 2) != 0 ? null : data));
    }

    public final D getData() {
        return Data;
    }

    public final StatusMisaIdResponse getStatus() {
        return Status;
    }

    public final void setData(D data) {
        Data = data;
    }

    public final void setStatus(StatusMisaIdResponse statusMisaIdResponse) {
        Status = statusMisaIdResponse;
    }
}
