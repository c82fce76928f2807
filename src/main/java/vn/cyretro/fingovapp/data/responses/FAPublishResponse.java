package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import q.i.c.d0.b;

/**
 * Fixed-asset totals grouped by the asset being published and by organization type.
 */
public final class FAPublishResponse extends CheckableModel {
    @b("PublishAssetName")
    public String PublishAssetName;
    @b("Quantity")
    public Double Quantity;
    @b("OrgPrice")
    public Double OrgPrice;
    @b("Area")
    public Double Area;
    @b("RemainingAmount")
    public Double RemainingAmount;
    @b("AbOriginalCost")
    public Double AbOriginalCost;
    @b("OrganizationTypeID")
    public Integer OrganizationTypeID;
    @b("OrganizationTypeName")
    public String OrganizationTypeName;

    public FAPublishResponse(String publishAssetName, Double quantity, Double orgPrice, Double area, Double remainingAmount, Double abOriginalCost, Integer organizationTypeID, String organizationTypeName) {
        // Starts unchecked. There is no default constructor, so all eight values are passed in,
        // though any may be null.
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
