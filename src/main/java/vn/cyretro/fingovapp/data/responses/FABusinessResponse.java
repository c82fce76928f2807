/*
 * Holds asset figures for one business activity: its name and Integer id, a quantity, area,
 * original price and remaining amount, plus SumArea and separate land and house quantities and
 * areas, all under fixed JSON keys. The single constructor takes all eleven values in field order,
 * calls CheckableModel with false, 1, null, and stores each one unchanged. There is no no-argument
 * or mask constructor. Every number except the id is a boxed Double that may be null.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

public final class FABusinessResponse extends CheckableModel {
    @SerializedName("BusinessActivityName")
    public String BusinessActivityName;
    @SerializedName("BusinessActivityID")
    public Integer BusinessActivityID;
    @SerializedName("Quantity")
    public Double Quantity;
    @SerializedName("Area")
    public Double Area;
    @SerializedName("OrgPrice")
    public Double OrgPrice;
    @SerializedName("RemainingAmount")
    public Double RemainingAmount;
    /**
     * Stored as received; no code here derives it from LandArea and HouseArea, so it can't be
     * assumed to equal their sum.
     */
    @SerializedName("SumArea")
    public Double SumArea;
    @SerializedName("LandQuantity")
    public Double LandQuantity;
    @SerializedName("LandArea")
    public Double LandArea;
    @SerializedName("HouseQuantity")
    public Double HouseQuantity;
    @SerializedName("HouseArea")
    public Double HouseArea;

    /**
     * After the name and id come nine Doubles in a row: quantity, area, orgPrice, remainingAmount,
     * sumArea, landQuantity, landArea, houseQuantity, houseArea. Swapping any two still compiles,
     * so this order must be kept by hand.
     */
    public FABusinessResponse(String businessActivityName, Integer businessActivityID, Double quantity, Double area, Double orgPrice, Double remainingAmount, Double sumArea, Double landQuantity, Double landArea, Double houseQuantity, Double houseArea) {
        super(false, 1, null);
        BusinessActivityName = businessActivityName;
        BusinessActivityID = businessActivityID;
        Quantity = quantity;
        Area = area;
        OrgPrice = orgPrice;
        RemainingAmount = remainingAmount;
        SumArea = sumArea;
        LandQuantity = landQuantity;
        LandArea = landArea;
        HouseQuantity = houseQuantity;
        HouseArea = houseArea;
    }

    public final String getBusinessActivityName() {
        return BusinessActivityName;
    }

    public final void setBusinessActivityName(String businessActivityName) {
        BusinessActivityName = businessActivityName;
    }

    public final Integer getBusinessActivityID() {
        return BusinessActivityID;
    }

    public final void setBusinessActivityID(Integer businessActivityID) {
        BusinessActivityID = businessActivityID;
    }

    public final Double getQuantity() {
        return Quantity;
    }

    public final void setQuantity(Double quantity) {
        Quantity = quantity;
    }

    public final Double getArea() {
        return Area;
    }

    public final void setArea(Double area) {
        Area = area;
    }

    public final Double getOrgPrice() {
        return OrgPrice;
    }

    public final void setOrgPrice(Double orgPrice) {
        OrgPrice = orgPrice;
    }

    public final Double getRemainingAmount() {
        return RemainingAmount;
    }

    public final void setRemainingAmount(Double remainingAmount) {
        RemainingAmount = remainingAmount;
    }

    public final Double getSumArea() {
        return SumArea;
    }

    public final void setSumArea(Double sumArea) {
        SumArea = sumArea;
    }

    public final Double getLandQuantity() {
        return LandQuantity;
    }

    public final void setLandQuantity(Double landQuantity) {
        LandQuantity = landQuantity;
    }

    public final Double getLandArea() {
        return LandArea;
    }

    public final void setLandArea(Double landArea) {
        LandArea = landArea;
    }

    public final Double getHouseQuantity() {
        return HouseQuantity;
    }

    public final void setHouseQuantity(Double houseQuantity) {
        HouseQuantity = houseQuantity;
    }

    public final Double getHouseArea() {
        return HouseArea;
    }

    public final void setHouseArea(Double houseArea) {
        HouseArea = houseArea;
    }
}
