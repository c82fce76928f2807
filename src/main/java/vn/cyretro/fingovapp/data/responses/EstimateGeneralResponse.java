/*
 * Carries one organization's id, name and code together with three Double totals, each under the
 * JSON key in its annotation. Unlike AccountResponse, it has no no-argument or mask constructor.
 * Its only constructor takes all six values, calls CheckableModel with false, 1, null, and stores
 * them unchanged. The totals are boxed, so a missing value stays null instead of 0.0.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

public final class EstimateGeneralResponse extends CheckableModel {
    @SerializedName("OrganizationID")
    public String OrganizationID;
    @SerializedName("OrganizationName")
    public String OrganizationName;
    @SerializedName("OrganizationCode")
    public String OrganizationCode;
    @SerializedName("SumReceipt")
    public Double SumReceipt;
    @SerializedName("SumExpense")
    public Double SumExpense;
    /**
     * JSON must use exactly this key spelling, which differs from the "BudgetManagement" key read
     * by EstimateRevenueResponse.
     */
    @SerializedName("BudgetManagment")
    public Double BudgetManagment;

    /**
     * Takes the three strings first and then the three totals in field order; the adjacent Doubles
     * compile in any order, so a swapped argument goes unnoticed.
     */
    public EstimateGeneralResponse(String organizationID, String organizationName, String organizationCode, Double sumReceipt, Double sumExpense, Double budgetManagment) {
        super(false, 1, null);
        OrganizationID = organizationID;
        OrganizationName = organizationName;
        OrganizationCode = organizationCode;
        SumReceipt = sumReceipt;
        SumExpense = sumExpense;
        BudgetManagment = budgetManagment;
    }

    public final String getOrganizationID() {
        return OrganizationID;
    }

    public final void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public final String getOrganizationName() {
        return OrganizationName;
    }

    public final void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public final String getOrganizationCode() {
        return OrganizationCode;
    }

    public final void setOrganizationCode(String organizationCode) {
        OrganizationCode = organizationCode;
    }

    public final Double getSumReceipt() {
        return SumReceipt;
    }

    public final void setSumReceipt(Double sumReceipt) {
        SumReceipt = sumReceipt;
    }

    public final Double getSumExpense() {
        return SumExpense;
    }

    public final void setSumExpense(Double sumExpense) {
        SumExpense = sumExpense;
    }

    public final Double getBudgetManagment() {
        return BudgetManagment;
    }

    public final void setBudgetManagment(Double budgetManagment) {
        BudgetManagment = budgetManagment;
    }
}
