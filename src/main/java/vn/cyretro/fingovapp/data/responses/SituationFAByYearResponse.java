/*
 * Holds one yearly row: a label, the year as a boxed Integer, and the opening value, increments,
 * decrements and year total as boxed Doubles, each mapped by @SerializedName to a JSON key of the
 * same spelling. It has only the full six-argument constructor, with no no-argument or mask
 * variant. Direct construction must therefore supply every value, though any of them may be null.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

/**
 * Chứa thông tin tình hình theo năm
 */
public final class SituationFAByYearResponse extends CheckableModel {
    @SerializedName("BeginYear")
    public Double BeginYear;
    @SerializedName("DecrementQuantity")
    public Double DecrementQuantity;
    @SerializedName("IncrementQuantity")
    public Double IncrementQuantity;
    @SerializedName("Label")
    public String Label;
    @SerializedName("SumYear")
    public Double SumYear;
    @SerializedName("Year")
    public Integer Year;

    /**
     * Argument order is label, beginYear, incrementQuantity, decrementQuantity, sumYear, year. The
     * fields are stored as given, so no check ties SumYear to the other three amounts.
     */
    public SituationFAByYearResponse(String label, Double beginYear, Double incrementQuantity, Double decrementQuantity, Double sumYear, Integer year) {
        super(false, 1, null);
        Label = label;
        BeginYear = beginYear;
        IncrementQuantity = incrementQuantity;
        DecrementQuantity = decrementQuantity;
        SumYear = sumYear;
        Year = year;
    }

    public final Double getBeginYear() {
        return BeginYear;
    }

    public final Double getDecrementQuantity() {
        return DecrementQuantity;
    }

    public final Double getIncrementQuantity() {
        return IncrementQuantity;
    }

    public final String getLabel() {
        return Label;
    }

    public final Double getSumYear() {
        return SumYear;
    }

    public final Integer getYear() {
        return Year;
    }

    public final void setBeginYear(Double beginYear) {
        BeginYear = beginYear;
    }

    public final void setDecrementQuantity(Double decrementQuantity) {
        DecrementQuantity = decrementQuantity;
    }

    public final void setIncrementQuantity(Double incrementQuantity) {
        IncrementQuantity = incrementQuantity;
    }

    public final void setLabel(String label) {
        Label = label;
    }

    public final void setSumYear(Double sumYear) {
        SumYear = sumYear;
    }

    public final void setYear(Integer year) {
        Year = year;
    }
}
