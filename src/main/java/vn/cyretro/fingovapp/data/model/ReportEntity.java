/*
 * Models one line of a report that Gson reads from or writes to JSON, with each field bound to the
 * key in its annotation. A row holds a current amount and a comparison amount, labels and codes,
 * an ordering index, a level, and flags for hidden, bold, italic and summary rows. The
 * twelve-argument constructor stores its arguments as given, and the other two constructors lead
 * into it, so the superclass call and every assignment happen in one place. Getters and setters
 * read and write the public fields with no checks or conversion, so direct field access and
 * accessor calls behave the same.
 */
package vn.cyretro.fingovapp.data.model;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportEntity extends CheckableModel {

    /**
     * Số tiền thực tế
     */
    @SerializedName("Amount")
    public Double Amount;

    /**
     * Tên
     */
    @SerializedName("Description")
    public String Description;
    /**
     * Bậc
     */
    @SerializedName("Grade")
    public int Grade;

    /**
     * Ẩn (FALSE: ko ẩn, TRUE: Ẩn)
     */
    @SerializedName("Hidden")
    public boolean Hidden;

    /**
     * Đậm (FALSE: ko đậm, TRUE: Đậm)
     */
    @SerializedName("IsBold")
    public boolean IsBold;

    /**
     * Nghiêng (FALSE: ko nghiêng, TRUE: Nghiêng)
     */
    @SerializedName("IsItalic")
    public boolean IsItalic;

    /**
     * Dòng tổng hợp (FALSE: ko tổng thợp, TRUE: Tổng hợp)
     */
    @SerializedName("IsSimplyfy")
    public boolean IsSimplyfy;

    /**
     * Mã
     */
    @SerializedName("ItemCode")
    public String ItemCode;

    /**
     * Thứ tự
     */
    @SerializedName("ItemIndex")
    public int ItemIndex;

    /**
     * Tên calculate
     */
    @SerializedName("ItemName")
    public String ItemName;

    /**
     * Mã ID chương trình lập báo cáo
     */
    @SerializedName("MISACodeID")
    public String MISACodeID;

    /**
     * Số tiền so sánh
     */
    @SerializedName("PrevAmount")
    public Double PrevAmount;

    /**
     * Stores each argument unchanged with no null or range checks. Amount and PrevAmount are boxed
     * Double, so null is allowed and is distinct from 0.0, while Grade and ItemIndex are primitive
     * ints and always hold a value.
     */
    public ReportEntity(Double Amount, String Description, int Grade, boolean Hidden, boolean IsBold, boolean IsItalic, boolean IsSimplyfy, String ItemCode, int ItemIndex, String ItemName, String MISACodeID, Double PrevAmount) {
        super(false, 1, null);
        this.Amount = Amount;
        this.Description = Description;
        this.Grade = Grade;
        this.Hidden = Hidden;
        this.IsBold = IsBold;
        this.IsItalic = IsItalic;
        this.IsSimplyfy = IsSimplyfy;
        this.ItemCode = ItemCode;
        this.ItemIndex = ItemIndex;
        this.ItemName = ItemName;
        this.MISACodeID = MISACodeID;
        this.PrevAmount = PrevAmount;
    }

    /**
     * Each getter returns its field as stored, so a null Amount or PrevAmount comes back null, and
     * unboxing it into a double would throw a NullPointerException.
     */
    public final Double getAmount() {
        return this.Amount;
    }

    public final String getDescription() {
        return this.Description;
    }

    public final int getGrade() {
        return this.Grade;
    }

    public final boolean getHidden() {
        return this.Hidden;
    }

    public final boolean getIsBold() {
        return this.IsBold;
    }

    public final boolean getIsItalic() {
        return this.IsItalic;
    }

    public final boolean getIsSimplyfy() {
        return this.IsSimplyfy;
    }

    public final String getItemCode() {
        return this.ItemCode;
    }

    public final int getItemIndex() {
        return this.ItemIndex;
    }

    public final String getItemName() {
        return this.ItemName;
    }

    public final String getMISACodeID() {
        return this.MISACodeID;
    }

    public final Double getPrevAmount() {
        return this.PrevAmount;
    }

    /**
     * Each setter overwrites one field and touches nothing else; the four flags are independent,
     * so a row can be hidden and bold at the same time.
     */
    public final void setAmount(Double amount) {
        this.Amount = amount;
    }

    public final void setDescription(String description) {
        this.Description = description;
    }

    public final void setGrade(int grade) {
        this.Grade = grade;
    }

    public final void setHidden(boolean hidden) {
        this.Hidden = hidden;
    }

    public final void setIsBold(boolean isBold) {
        this.IsBold = isBold;
    }

    public final void setIsItalic(boolean isItalic) {
        this.IsItalic = isItalic;
    }

    public final void setIsSimplyfy(boolean isSimplyfy) {
        this.IsSimplyfy = isSimplyfy;
    }

    public final void setItemCode(String itemCode) {
        this.ItemCode = itemCode;
    }

    public final void setItemIndex(int itemIndex) {
        this.ItemIndex = itemIndex;
    }

    public final void setItemName(String itemName) {
        this.ItemName = itemName;
    }

    public final void setMISACodeID(String misaCodeId) {
        this.MISACodeID = misaCodeId;
    }

    public final void setPrevAmount(Double prevAmount) {
        this.PrevAmount = prevAmount;
    }

    /**
     * Passes mask 4095, which is 1+2+4+...+2048, every one of the twelve bits, so all parameters
     * take their defaults. The six reference fields become null, Grade and ItemIndex become 0, and
     * the four flags become false; the null arguments written here are never used.
     */
    public ReportEntity() {
        this(null, null, 0, false, false, false, false, null, 0, null, null, null, 4095, null);
    }

    /**
     * Each bit of mask selects the default for one parameter in declaration order: bit 1 for
     * amount, up to bit 2048 for prevAmount. For example mask 3 clears amount and description and
     * keeps the rest. marker is ignored.
     */
    public ReportEntity(Double amount, String description, int grade, boolean hidden, boolean isBold, boolean isItalic, boolean isSimplyfy, String itemCode, int itemIndex, String itemName, String misaCodeId, Double prevAmount, int mask, DefaultConstructorMarker marker) {
        // Each ternary either forwards its argument or substitutes the default, and the results go
        // to the twelve-argument constructor. For example, mask 6 (2 + 4) gives a null Description
        // and Grade 0, while the other ten arguments pass through.
        this((mask & 1) != 0 ? (Double) null : amount,
                (mask & 2) != 0 ? (String) null : description,
                (mask & 4) != 0 ? 0 : grade,
                (mask & 8) != 0 ? false : hidden,
                (mask & 16) != 0 ? false : isBold,
                (mask & 32) != 0 ? false : isItalic,
                (mask & 64) != 0 ? false : isSimplyfy,
                (mask & 128) != 0 ? (String) null : itemCode,
                (mask & 256) != 0 ? 0 : itemIndex,
                (mask & 512) != 0 ? (String) null : itemName,
                (mask & 1024) != 0 ? (String) null : misaCodeId,
                (mask & 2048) != 0 ? (Double) null : prevAmount);
    }
}
