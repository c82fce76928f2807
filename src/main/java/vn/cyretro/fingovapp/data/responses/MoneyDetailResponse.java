package vn.cyretro.fingovapp.data.responses;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.model.DepositDetail;

/**
 * Unlike most of these responses it does not extend CheckableModel, and its fields carry no key
 * annotations, so JSON keys must match the field names exactly.
 */
public final class MoneyDetailResponse {

    public Double CashMoney;
    public Double DepositMoney;
    public ArrayList<DepositDetail> ListDepositDetail;

    public MoneyDetailResponse() {
        // Mask 7 (1 | 2 | 4) nulls all three fields, so the list is null, not empty, until it is
        // set.
        this(null, null, null, 7, null);
    }

    public MoneyDetailResponse(Double d, Double d2, ArrayList<DepositDetail> arrayList) {
        CashMoney = d;
        DepositMoney = d2;
        ListDepositDetail = arrayList;
    }

    // Bits of the mask select the default (null) for each argument
    public MoneyDetailResponse(Double d, Double d2, ArrayList arrayList, int i, DefaultConstructorMarker fVar) {
        this((i & 1) != 0 ? null : d, (i & 2) != 0 ? null : d2, (i & 4) != 0 ? null : arrayList);
    }

    public final Double getCashMoney() {
        return CashMoney;
    }

    public final Double getDepositMoney() {
        return DepositMoney;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public final ArrayList<DepositDetail> getListDepositDetail() {
        return ListDepositDetail;
    }

    public final void setCashMoney(Double d) {
        CashMoney = d;
    }

    public final void setDepositMoney(Double d) {
        DepositMoney = d;
    }

    public final void setListDepositDetail(ArrayList<DepositDetail> arrayList) {
        ListDepositDetail = arrayList;
    }
}
