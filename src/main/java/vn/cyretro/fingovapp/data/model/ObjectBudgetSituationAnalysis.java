/*
 * Holds a list of BudgetSituation entries together with a loading flag, both mapped by Gson to
 * their annotated keys.
 */
package vn.cyretro.fingovapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ObjectBudgetSituationAnalysis {
    @SerializedName("isLoading")
    public boolean isLoading;

    /**
     * The default is null rather than an empty list, so readers must check it before iterating.
     */
    @SerializedName("list")
    public ArrayList<BudgetSituation> list;

    public ObjectBudgetSituationAnalysis() {
        // Mask 3 defaults both arguments: the list becomes null and isLoading becomes true, so a
        // fresh instance reports loading with no data.
        this(null, false, 3, null);
    }

    public ObjectBudgetSituationAnalysis(ArrayList<BudgetSituation> list, boolean isLoading) {
        this.list = list;
        this.isLoading = isLoading;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ObjectBudgetSituationAnalysis(ArrayList list, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? true : isLoading);
    }

    public final ArrayList<BudgetSituation> getList() {
        return this.list;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setList(ArrayList<BudgetSituation> list) {
        this.list = list;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
