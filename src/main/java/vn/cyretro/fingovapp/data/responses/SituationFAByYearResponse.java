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
     * There is no no-argument constructor, so a deserializer that needs one cannot build this
     * class through a constructor.
     */
    public SituationFAByYearResponse(String str, Double d, Double d2, Double d3, Double d4, Integer num) {
        super(false, 1, null);
        // Argument order is Label, BeginYear, IncrementQuantity, DecrementQuantity, SumYear, Year.
        // Swapping the three quantity Doubles would still compile but would store the values in
        // the wrong fields.
        Label = str;
        BeginYear = d;
        IncrementQuantity = d2;
        DecrementQuantity = d3;
        SumYear = d4;
        Year = num;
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

    /**
     * Boxed Integer that may be null, so callers must check before unboxing.
     */
    public final Integer getYear() {
        return Year;
    }

    public final void setBeginYear(Double d) {
        BeginYear = d;
    }

    public final void setDecrementQuantity(Double d) {
        DecrementQuantity = d;
    }

    public final void setIncrementQuantity(Double d) {
        IncrementQuantity = d;
    }

    public final void setLabel(String str) {
        Label = str;
    }

    public final void setSumYear(Double d) {
        SumYear = d;
    }

    public final void setYear(Integer num) {
        Year = num;
    }
}
