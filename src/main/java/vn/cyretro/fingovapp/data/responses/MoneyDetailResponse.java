/*
 * Groups a cash amount, a deposit amount and a list of deposit details as boxed fields with
 * getters and setters. Unlike most models in this package, it has no CheckableModel parent and no
 * @SerializedName keys. The no-argument constructor passes mask 7, so all three fields start null.
 */
package vn.cyretro.fingovapp.data.responses;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.cyretro.fingovapp.data.model.DepositDetail;

public final class MoneyDetailResponse {

    public Double CashMoney;
    public Double DepositMoney;
    public ArrayList<DepositDetail> ListDepositDetail;

    public MoneyDetailResponse() {
        this(null, null, null, 7, null);
    }

    public MoneyDetailResponse(Double cashMoney, Double depositMoney, ArrayList<DepositDetail> listDepositDetail) {
        CashMoney = cashMoney;
        DepositMoney = depositMoney;
        ListDepositDetail = listDepositDetail;
    }

    // Bits of the mask select the default (null) for each argument
    public MoneyDetailResponse(Double cashMoney, Double depositMoney, ArrayList listDepositDetail, int mask, DefaultConstructorMarker marker) {
        // The raw ArrayList is handed on to the typed constructor as is; for example, mask 4 keeps
        // both amounts and nulls only the list.
        this((mask & 1) != 0 ? null : cashMoney, (mask & 2) != 0 ? null : depositMoney, (mask & 4) != 0 ? null : listDepositDetail);
    }

    public final Double getCashMoney() {
        return CashMoney;
    }

    public final Double getDepositMoney() {
        return DepositMoney;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public final ArrayList<DepositDetail> getListDepositDetail() {
        return ListDepositDetail;
    }

    public final void setCashMoney(Double cashMoney) {
        CashMoney = cashMoney;
    }

    public final void setDepositMoney(Double depositMoney) {
        DepositMoney = depositMoney;
    }

    public final void setListDepositDetail(ArrayList<DepositDetail> listDepositDetail) {
        ListDepositDetail = listDepositDetail;
    }
}
