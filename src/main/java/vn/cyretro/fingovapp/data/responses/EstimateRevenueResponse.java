/*
 * Pairs an estimate name with a Double quantity and an Integer budget value, each under its
 * annotated JSON key. The only constructor takes all three, calls CheckableModel with false, 1,
 * null, and stores them as given.
 */
package vn.cyretro.fingovapp.data.responses;

import app.api.model.CheckableModel;

import com.google.gson.annotations.SerializedName;

public final class EstimateRevenueResponse extends CheckableModel {
    @SerializedName("EstimateName")
    public String EstimateName;
    @SerializedName("Quantity")
    public Double Quantity;
    /**
     * This is an Integer, unlike the Double totals in EstimateGeneralResponse, so Gson can't read
     * a number with a fractional part, such as 1.5, into it.
     */
    @SerializedName("BudgetManagement")
    public Integer BudgetManagement;

    public EstimateRevenueResponse(String estimateName, Double quantity, Integer budgetManagement) {
        super(false, 1, null);
        EstimateName = estimateName;
        Quantity = quantity;
        BudgetManagement = budgetManagement;
    }

    public final String getEstimateName() {
        return EstimateName;
    }

    public final void setEstimateName(String estimateName) {
        EstimateName = estimateName;
    }

    public final Double getQuantity() {
        return Quantity;
    }

    public final void setQuantity(Double quantity) {
        Quantity = quantity;
    }

    public final Integer getBudgetManagement() {
        return BudgetManagement;
    }

    public final void setBudgetManagement(Integer budgetManagement) {
        BudgetManagement = budgetManagement;
    }
}
