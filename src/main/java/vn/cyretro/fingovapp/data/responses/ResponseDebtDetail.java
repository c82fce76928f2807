package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import java.util.ArrayList;

import q.i.c.d0.b;

import s.m.c.f;

import vn.cyretro.fingovapp.data.model.ContactInfo;

/**
 * Chứa list chi tiết của công nợ
 */
public final class ResponseDebtDetail extends CheckableModel {
    @b("ListContactInfo")
    public ArrayList<ContactInfo> ListContactInfo;
    @b("ListInvoice")
    public ArrayList<InvoiceByCustomerDebtDetail> ListInvoice;

    public ResponseDebtDetail() {
        // Mask 3 nulls both lists, so readers get null rather than an empty list until the lists
        // are filled.
        this(null, null, 3, null);
    }

    /**
     * The invoice list comes first and the contact list second, the reverse of the field
     * declaration order.
     */
    public ResponseDebtDetail(ArrayList<InvoiceByCustomerDebtDetail> arrayList, ArrayList<ContactInfo> arrayList2) {
        super(false, 1, null);
        ListInvoice = arrayList;
        ListContactInfo = arrayList2;
    }

    // Bits of the mask select the default (null) for each argument
    public ResponseDebtDetail(ArrayList arrayList, ArrayList arrayList2, int i, f fVar) {
        // The raw ArrayList parameters are passed on unchecked, so element types are not enforced
        // here.
        this((i & 1) != 0 ? null : arrayList, (i & 2) != 0 ? null : arrayList2);
    }

    public final ArrayList<ContactInfo> getListContactInfo() {
        return ListContactInfo;
    }

    public final ArrayList<InvoiceByCustomerDebtDetail> getListInvoice() {
        return ListInvoice;
    }

    public final void setListContactInfo(ArrayList<ContactInfo> arrayList) {
        ListContactInfo = arrayList;
    }

    public final void setListInvoice(ArrayList<InvoiceByCustomerDebtDetail> arrayList) {
        ListInvoice = arrayList;
    }
}
