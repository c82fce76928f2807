package vn.cyretro.fingovapp.data.model;

/**
 * The debt situation a ProfitAnalysis holds under the "DebtSituation" key.
 */
public class DebtSituation {
}
