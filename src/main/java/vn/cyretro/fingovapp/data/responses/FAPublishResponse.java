/*
 * Describes one PublishAssetName entry: its quantity, original price, area, remaining amount, an
 * AbOriginalCost figure, and the organization type as both an id and a name, each under its
 * annotated JSON key. It has only the full eight-argument constructor, which calls CheckableModel
 * with false, 1, null and copies each argument into its matching field. The getters and setters
 * read and write the fields directly.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

public final class FAPublishResponse extends CheckableModel {
    @SerializedName("PublishAssetName")
    public String PublishAssetName;
    @SerializedName("Quantity")
    public Double Quantity;
    @SerializedName("OrgPrice")
    public Double OrgPrice;
    @SerializedName("Area")
    public Double Area;
    @SerializedName("RemainingAmount")
    public Double RemainingAmount;
    @SerializedName("AbOriginalCost")
    public Double AbOriginalCost;
    /**
     * OrganizationTypeID and OrganizationTypeName are set independently, so changing one through
     * its setter leaves the other as it was.
     */
    @SerializedName("OrganizationTypeID")
    public Integer OrganizationTypeID;
    @SerializedName("OrganizationTypeName")
    public String OrganizationTypeName;

    /**
     * Here orgPrice comes before area, whereas FABusinessResponse takes area before orgPrice; both
     * are Double, so mixing them up compiles silently.
     */
    public FAPublishResponse(String publishAssetName, Double quantity, Double orgPrice, Double area, Double remainingAmount, Double abOriginalCost, Integer organizationTypeID, String organizationTypeName) {
        super(false, 1, null);
        PublishAssetName = publishAssetName;
        Quantity = quantity;
        OrgPrice = orgPrice;
        Area = area;
        RemainingAmount = remainingAmount;
        AbOriginalCost = abOriginalCost;
        OrganizationTypeID = organizationTypeID;
        OrganizationTypeName = organizationTypeName;
    }

    public final String getPublishAssetName() {
        return PublishAssetName;
    }

    public final void setPublishAssetName(String publishAssetName) {
        PublishAssetName = publishAssetName;
    }

    public final Double getQuantity() {
        return Quantity;
    }

    public final void setQuantity(Double quantity) {
        Quantity = quantity;
    }

    public final Double getOrgPrice() {
        return OrgPrice;
    }

    public final void setOrgPrice(Double orgPrice) {
        OrgPrice = orgPrice;
    }

    public final Double getArea() {
        return Area;
    }

    public final void setArea(Double area) {
        Area = area;
    }

    public final Double getRemainingAmount() {
        return RemainingAmount;
    }

    public final void setRemainingAmount(Double remainingAmount) {
        RemainingAmount = remainingAmount;
    }

    public final Double getAbOriginalCost() {
        return AbOriginalCost;
    }

    public final void setAbOriginalCost(Double abOriginalCost) {
        AbOriginalCost = abOriginalCost;
    }

    public final Integer getOrganizationTypeID() {
        return OrganizationTypeID;
    }

    public final void setOrganizationTypeID(Integer organizationTypeID) {
        OrganizationTypeID = organizationTypeID;
    }

    public final String getOrganizationTypeName() {
        return OrganizationTypeName;
    }

    public final void setOrganizationTypeName(String organizationTypeName) {
        OrganizationTypeName = organizationTypeName;
    }
}
