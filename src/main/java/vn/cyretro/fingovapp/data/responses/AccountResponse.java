/*
 * Carries two sets of account fields. ItemID, ItemName, DebitAmount and CreditAmount have fixed
 * JSON keys and Double amounts. accountCode, accountName, debtAmount, creditAmount and isParent
 * have no annotation and Integer amounts. All constructors end in the nine-argument one: the mask
 * variant nulls chosen arguments, and the no-argument one nulls all nine. CreditAmount and
 * creditAmount differ only by case and are separate fields.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class AccountResponse extends CheckableModel {
    @SerializedName("ItemID")
    public String ItemID;
    @SerializedName("ItemName")
    public String ItemName;
    @SerializedName("DebitAmount")
    public Double DebitAmount;
    @SerializedName("CreditAmount")
    public Double CreditAmount;

    /**
     * These five fields carry no SerializedName, so their JSON keys come from Gson's field naming
     * and not from a fixed name.
     */
    public String accountCode;
    public String accountName;
    public Integer debtAmount;
    public Integer creditAmount;
    public Boolean isParent;

    public AccountResponse() {
        // 511 sets all nine bits from 1 to 256, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public AccountResponse(String itemID, String itemName, Double debitAmount, Double creditAmount, String accountCode, String accountName, Integer debtAmount, Integer creditAmount_2, Boolean isParent) {
        super(false, 1, null);
        ItemID = itemID;
        ItemName = itemName;
        DebitAmount = debitAmount;
        CreditAmount = creditAmount;
        this.accountCode = accountCode;
        this.accountName = accountName;
        this.debtAmount = debtAmount;
        // The creditAmount_2 parameter goes into the Integer creditAmount, while the creditAmount
        // parameter went into the Double CreditAmount.
        this.creditAmount = creditAmount_2;
        this.isParent = isParent;
    }

    // Each bit set in mask replaces the matching argument with null
    public AccountResponse(String itemID, String itemName, Double debitAmount, Double creditAmount, String accountCode, String accountName, Integer debtAmount, Integer creditAmount_2, Boolean isParent, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for itemID up to 256 for isParent. Mask 12 (4|8)
        // nulls both Double amounts and keeps the other seven arguments.
        this((mask & 1) != 0 ? null : itemID, (mask & 2) != 0 ? null : itemName, (mask & 4) != 0 ? null : debitAmount, (mask & 8) != 0 ? null : creditAmount, (mask & 16) != 0 ? null : accountCode, (mask & 32) != 0 ? null : accountName, (mask & 64) != 0 ? null : debtAmount, (mask & 128) != 0 ? null : creditAmount_2, (mask & 256) != 0 ? null : isParent);
    }

    public final String getItemID() {
        return ItemID;
    }

    public final void setItemID(String itemID) {
        ItemID = itemID;
    }

    public final String getItemName() {
        return ItemName;
    }

    public final void setItemName(String itemName) {
        ItemName = itemName;
    }

    public final Double getDebitAmount() {
        return DebitAmount;
    }

    public final void setDebitAmount(Double debitAmount) {
        DebitAmount = debitAmount;
    }

    public final Double getCreditAmount() {
        return CreditAmount;
    }

    public final void setCreditAmount(Double creditAmount) {
        CreditAmount = creditAmount;
    }

    public final String getAccountCode() {
        return this.accountCode;
    }

    public final void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final Integer getDebtAmount() {
        return debtAmount;
    }

    public final void setDebtAmount(Integer debtAmount) {
        this.debtAmount = debtAmount;
    }

    /**
     * Reads the Integer creditAmount; getCreditAmount reads the Double CreditAmount instead.
     */
    public final Integer getCreditAmount_2() {
        return creditAmount;
    }

    /**
     * Overloads setCreditAmount(Double). An Integer argument lands in creditAmount and a Double
     * argument lands in CreditAmount, so the static type at the call site picks the field.
     */
    public final void setCreditAmount(Integer creditAmount) {
        this.creditAmount = creditAmount;
    }

    /**
     * Returns the boxed value, which is null when never set or when nulled through bit 256;
     * unboxing it then throws NullPointerException.
     */
    public final Boolean isParent() {
        return isParent;
    }

    public final void setParent(Boolean isParent) {
        this.isParent = isParent;
    }
}
