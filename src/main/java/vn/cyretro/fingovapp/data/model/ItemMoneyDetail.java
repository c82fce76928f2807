/*
 * Groups a list of deposit details with a currency type code as a plain holder, with no list-item
 * base and no JSON key annotations. The no-arg constructor goes through the mask constructor with
 * mask 3, so both the list and the currency type start null.
 */
package vn.cyretro.fingovapp.data.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemMoneyDetail {
    public Integer currencyType;

    /**
     * Can be null, so callers must check it before iterating.
     */
    public ArrayList<DepositDetail> listDepositDetail;

    public ItemMoneyDetail() {
        this(null, null, 3, null);
    }

    public ItemMoneyDetail(ArrayList<DepositDetail> listDepositDetail, Integer currencyType) {
        this.listDepositDetail = listDepositDetail;
        this.currencyType = currencyType;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ItemMoneyDetail(ArrayList listDepositDetail, Integer currencyType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : listDepositDetail, (mask & 2) != 0 ? null : currencyType);
    }

    public final Integer getCurrencyType() {
        return this.currencyType;
    }

    public final ArrayList<DepositDetail> getListDepositDetail() {
        return this.listDepositDetail;
    }

    public final void setCurrencyType(Integer currencyType) {
        this.currencyType = currencyType;
    }

    public final void setListDepositDetail(ArrayList<DepositDetail> listDepositDetail) {
        this.listDepositDetail = listDepositDetail;
    }
}
