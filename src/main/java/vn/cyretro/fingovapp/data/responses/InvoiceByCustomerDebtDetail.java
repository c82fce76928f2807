/*
 * Holds one invoice row: its number, its invoice and due dates as strings, and its remaining,
 * advance and return-discount amounts as Doubles. Constructors end in the six-argument one, which
 * calls CheckableModel with false, 1, null and stores the values. The mask variant nulls chosen
 * arguments, and the no-argument one nulls all six. Dates are kept as the raw JSON strings and are
 * not parsed here.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class InvoiceByCustomerDebtDetail extends CheckableModel {
    @SerializedName("InvNo")
    public String InvNo;
    @SerializedName("InvDate")
    public String InvDate;
    @SerializedName("DueDate")
    public String DueDate;
    @SerializedName("RemainAmount")
    public Double RemainAmount;
    @SerializedName("AdvanceAmount")
    public Double AdvanceAmount;
    @SerializedName("ReturnDiscountAmount")
    public Double ReturnDiscountAmount;

    public InvoiceByCustomerDebtDetail() {
        // 63 sets bits 1 through 32, so all six fields start null.
        this(null, null, null, null, null, null, 63, null);
    }

    public InvoiceByCustomerDebtDetail(String invNo, String invDate, String dueDate, Double remainAmount, Double advanceAmount, Double returnDiscountAmount) {
        super(false, 1, null);
        InvNo = invNo;
        InvDate = invDate;
        DueDate = dueDate;
        RemainAmount = remainAmount;
        AdvanceAmount = advanceAmount;
        ReturnDiscountAmount = returnDiscountAmount;
    }

    // Each bit set in mask replaces the matching argument with null
    public InvoiceByCustomerDebtDetail(String invNo, String invDate, String dueDate, Double remainAmount, Double advanceAmount, Double returnDiscountAmount, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 invNo, 2 invDate, 4 dueDate, 8 remainAmount, 16
        // advanceAmount, 32 returnDiscountAmount. Mask 6 (2|4) nulls both dates and keeps the
        // number and the three amounts.
        this((mask & 1) != 0 ? null : invNo, (mask & 2) != 0 ? null : invDate, (mask & 4) != 0 ? null : dueDate, (mask & 8) != 0 ? null : remainAmount, (mask & 16) != 0 ? null : advanceAmount, (mask & 32) != 0 ? null : returnDiscountAmount);
    }

    public final String getInvNo() {
        return InvNo;
    }

    public final void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public final String getInvDate() {
        return InvDate;
    }

    public final void setInvDate(String invDate) {
        InvDate = invDate;
    }

    /**
     * Returns the string exactly as received; comparing it with InvDate or with today means the
     * caller must parse it first.
     */
    public final String getDueDate() {
        return DueDate;
    }

    public final void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public final Double getRemainAmount() {
        return RemainAmount;
    }

    public final void setRemainAmount(Double remainAmount) {
        RemainAmount = remainAmount;
    }

    public final Double getAdvanceAmount() {
        return AdvanceAmount;
    }

    public final void setAdvanceAmount(Double advanceAmount) {
        AdvanceAmount = advanceAmount;
    }

    public final Double getReturnDiscountAmount() {
        return ReturnDiscountAmount;
    }

    public final void setReturnDiscountAmount(Double returnDiscountAmount) {
        ReturnDiscountAmount = returnDiscountAmount;
    }
}
