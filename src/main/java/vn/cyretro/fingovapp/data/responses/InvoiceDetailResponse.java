/*
 * Holds one invoice's code, date, amount, due date and payable flag as plain public fields with
 * matching getters and setters. The no-argument constructor goes through the mask constructor, so
 * every field starts null except the payable flag, which starts true. Dates stay as strings and
 * the amount is a boxed Integer, so nothing here parses or range-checks values.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Model DTO chứa thông tin của một invoice cụ thể
 */
public final class InvoiceDetailResponse extends CheckableModel {

    public String invoiceCode;
    public String date;
    public Integer amount;
    public String dueDate;
    public Boolean isPayable;

    public InvoiceDetailResponse() {
        // 31 is binary 11111, so all five mask bits are set: the four other fields get null and
        // isPayable gets Boolean.TRUE.
        this(null, null, null, null, null, 31, null);
    }

    public InvoiceDetailResponse(String invoiceCode, String date, Integer amount, String dueDate, Boolean isPayable) {
        super(false, 1, null);
        this.invoiceCode = invoiceCode;
        this.date = date;
        this.amount = amount;
        this.dueDate = dueDate;
        this.isPayable = isPayable;
    }

    // Bits of the mask select the default for each argument; isPayable defaults to true
    public InvoiceDetailResponse(String invoiceCode, String date, Integer amount, String dueDate, Boolean isPayable, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : invoiceCode, (mask & 2) != 0 ? null : date, (mask & 4) != 0 ? null : amount, (mask & 8) != 0 ? null : dueDate, (mask & 16) != 0 ? Boolean.valueOf(true) : isPayable);
    }

    public final Integer getAmount() {
        return amount;
    }

    public final String getDate() {
        return date;
    }

    public final String getDueDate() {
        return dueDate;
    }

    public final String getInvoiceCode() {
        return invoiceCode;
    }

    /**
     * Returns the boxed flag, which is null if a caller stored null; unboxing that into a boolean
     * would throw NullPointerException.
     */
    public final Boolean isPayable() {
        return isPayable;
    }

    public final void setAmount(Integer value) {
        amount = value;
    }

    public final void setDate(String value) {
        date = value;
    }

    public final void setDueDate(String value) {
        dueDate = value;
    }

    public final void setInvoiceCode(String value) {
        invoiceCode = value;
    }

    public final void setPayable(Boolean value) {
        isPayable = value;
    }
}
