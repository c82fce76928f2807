/*
 * Bundles the two lists behind one debt entry, invoices and contact info, read from the JSON keys
 * ListInvoice and ListContactInfo, with a getter and setter for each. The no-argument constructor
 * passes mask 3, so both lists start null rather than empty.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.responses.ContactInfoResponse;

/**
 * Chứa list chi tiết của công nợ
 */
public final class ResponseDebtDetail extends CheckableModel {
    @SerializedName("ListContactInfo")
    public ArrayList<ContactInfoResponse> ListContactInfo;
    @SerializedName("ListInvoice")
    public ArrayList<InvoiceByCustomerDebtDetail> ListInvoice;

    public ResponseDebtDetail() {
        this(null, null, 3, null);
    }

    /**
     * Invoices come first here although the contact list is declared first, so positional callers
     * must follow this order.
     */
    public ResponseDebtDetail(ArrayList<InvoiceByCustomerDebtDetail> listInvoice, ArrayList<ContactInfoResponse> listContactInfo) {
        super(false, 1, null);
        ListInvoice = listInvoice;
        ListContactInfo = listContactInfo;
    }

    // Bits of the mask select the default (null) for each argument
    public ResponseDebtDetail(ArrayList listInvoice, ArrayList listContactInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : listInvoice, (mask & 2) != 0 ? null : listContactInfo);
    }

    /**
     * Returns the stored list itself, possibly null, so callers iterating it need a null check,
     * and edits made through it reach this object.
     */
    public final ArrayList<ContactInfoResponse> getListContactInfo() {
        return ListContactInfo;
    }

    public final ArrayList<InvoiceByCustomerDebtDetail> getListInvoice() {
        return ListInvoice;
    }

    public final void setListContactInfo(ArrayList<ContactInfoResponse> listContactInfo) {
        ListContactInfo = listContactInfo;
    }

    public final void setListInvoice(ArrayList<InvoiceByCustomerDebtDetail> listInvoice) {
        ListInvoice = listInvoice;
    }
}
