// Stands in for the server's report queries: filters the data set by the signed-in user's
// organizations and by the request, and sums the figures into the fields of the app's response
// models (their Gson names).
package fakeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class Reports {

    /** The report request as the app sends it (EstimateRevenueRequest). */
    static final class Request {
        String OptionView;
        String BudgetYear;
        String StartDate;
        String EndDate;
        Integer NumberYear;
        Integer chartView;
    }

    private static final String[] KIND_NAMES = {"", "Land", "House", "Car", "Other assets"};
    private static final int LAND = 1;
    private static final int HOUSE = 2;
    /** OptionView of the land card (house and land) and of the car card (car and other assets). */
    private static final int HOUSE_AND_LAND = 99;
    private static final int CAR_AND_OTHER = 100;
    /** chartView of the land card and of the car card. */
    private static final int STATE_REAL_ESTATE = 6;
    private static final int STATE_USING_CAR = 7;

    /** Sums of a group of assets. */
    private static final class Totals {
        double quantity;
        double area;
        double orgPrice;
        double remaining;
        double landQuantity;
        double landArea;
        double houseQuantity;
        double houseArea;

        void add(DataSet.Asset asset) {
            quantity += asset.quantity;
            area += asset.area;
            orgPrice += asset.originalPrice;
            remaining += asset.remainingValue;
            if (asset.kind == LAND) {
                landQuantity += asset.quantity;
                landArea += asset.area;
            } else if (asset.kind == HOUSE) {
                houseQuantity += asset.quantity;
                houseArea += asset.area;
            }
        }
    }

    private final DataSet data;

    Reports(DataSet data) {
        this.data = data;
    }

    /** EstimateGeneralResponse: revenue, expenditure and its state-budget part of the year. */
    JsonObject estimateGeneral(DataSet.User user, int year) {
        Set<String> scope = data.scope(user.organizationId);
        double receipt = 0;
        double expense = 0;
        double stateBudget = 0;
        for (DataSet.Estimate estimate : data.estimates) {
            if (estimate.budgetYear != year || !scope.contains(estimate.organizationId)) {
                continue;
            }
            if (estimate.kind.equals("revenue")) {
                receipt += estimate.amount;
            } else {
                expense += estimate.amount;
                stateBudget += estimate.stateBudget;
            }
        }
        DataSet.Organization organization = data.organization(user.organizationId);
        JsonObject result = new JsonObject();
        result.addProperty("OrganizationID", organization.id);
        result.addProperty("OrganizationName", organization.name);
        result.addProperty("OrganizationCode", organization.code);
        result.addProperty("SumReceipt", receipt);
        result.addProperty("SumExpense", expense);
        result.addProperty("BudgetManagment", stateBudget);
        return result;
    }

    /**
     * [EstimateRevenueResponse]: the revenue or expenditure estimates of BudgetYear, one line per
     * summary group (OptionView 1), field (2) or organization (3).
     */
    JsonArray estimates(DataSet.User user, String kind, Request request) {
        Set<String> scope = data.scope(user.organizationId);
        int year = budgetYear(request);
        int option = option(request, 1);
        Map<String, Double> sums = new LinkedHashMap<>();
        for (DataSet.Estimate estimate : data.estimates) {
            if (!estimate.kind.equals(kind) || estimate.budgetYear != year || !scope.contains(estimate.organizationId)) {
                continue;
            }
            String name = option == 2 ? estimate.field
                    : option == 3 ? data.organization(estimate.organizationId).name
                    : estimate.summary;
            sums.merge(name, estimate.amount, Double::sum);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, Double> sum : sums.entrySet()) {
            JsonObject line = new JsonObject();
            line.addProperty("EstimateName", sum.getKey());
            line.addProperty("Quantity", sum.getValue());
            result.add(line);
        }
        return result;
    }

    /** [FAGeneralResponse]: one line with the totals of the assets in use this year. */
    JsonArray faGeneral(DataSet.User user, int year) {
        Set<String> scope = data.scope(user.organizationId);
        Totals totals = new Totals();
        for (DataSet.Asset asset : data.assets) {
            if (scope.contains(asset.organizationId) && inUse(asset, year, year)) {
                totals.add(asset);
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("Quantity", totals.quantity);
        line.addProperty("OrgPrice", totals.orgPrice);
        line.addProperty("RemainingAmount", totals.remaining);
        JsonArray result = new JsonArray();
        result.add(line);
        return result;
    }

    /**
     * [FAPublishResponse]: the assets in use between StartDate and EndDate, one line per asset
     * kind (OptionView 0), organization type (1) or organization field (2). The card names an
     * asset kind's line by PublishAssetName and the others (its pie) by OrganizationTypeName.
     */
    JsonArray faPublish(DataSet.User user, Request request) {
        Set<String> scope = data.scope(user.organizationId);
        int option = option(request, 0);
        Map<String, Totals> groups = new LinkedHashMap<>();
        Map<String, DataSet.Organization> groupOrganization = new LinkedHashMap<>();
        for (DataSet.Asset asset : data.assets) {
            if (!scope.contains(asset.organizationId) || !inUse(asset, startYear(request), endYear(request))) {
                continue;
            }
            DataSet.Organization organization = data.organization(asset.organizationId);
            String name = option == 1 ? organization.typeName
                    : option == 2 ? organization.field
                    : KIND_NAMES[asset.kind];
            groups.computeIfAbsent(name, key -> new Totals()).add(asset);
            groupOrganization.putIfAbsent(name, organization);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, Totals> group : groups.entrySet()) {
            Totals totals = group.getValue();
            JsonObject line = new JsonObject();
            if (option == 1) {
                line.addProperty("OrganizationTypeID", groupOrganization.get(group.getKey()).typeId);
            }
            if (option != 0) {
                line.addProperty("OrganizationTypeName", group.getKey());
            } else {
                line.addProperty("PublishAssetName", group.getKey());
            }
            line.addProperty("Quantity", totals.quantity);
            line.addProperty("OrgPrice", totals.orgPrice);
            line.addProperty("Area", totals.area);
            line.addProperty("RemainingAmount", totals.remaining);
            result.add(line);
        }
        return result;
    }

    /**
     * [FABusinessResponse]: the assets of the kinds in OptionView (99 house and land, 100 car and
     * other assets, or one kind 1-4) in use between StartDate and EndDate, one line per business
     * activity. Without OptionView the card (chartView) decides the kinds.
     */
    JsonArray faBusiness(DataSet.User user, Request request) {
        Set<String> scope = data.scope(user.organizationId);
        int chartView = request.chartView == null ? 0 : request.chartView;
        int option = option(request, chartView == STATE_USING_CAR ? CAR_AND_OTHER : HOUSE_AND_LAND);
        Map<Integer, Totals> groups = new LinkedHashMap<>();
        for (DataSet.Asset asset : data.assets) {
            boolean kindMatches = option == HOUSE_AND_LAND ? asset.kind == LAND || asset.kind == HOUSE
                    : option == CAR_AND_OTHER ? asset.kind > HOUSE
                    : asset.kind == option;
            if (kindMatches && scope.contains(asset.organizationId) && inUse(asset, startYear(request), endYear(request))) {
                groups.computeIfAbsent(asset.businessActivityId, key -> new Totals()).add(asset);
            }
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<Integer, Totals> group : groups.entrySet()) {
            Totals totals = group.getValue();
            JsonObject line = new JsonObject();
            line.addProperty("BusinessActivityName", data.activityName(group.getKey()));
            line.addProperty("BusinessActivityID", group.getKey());
            line.addProperty("Quantity", totals.quantity);
            line.addProperty("Area", totals.area);
            line.addProperty("OrgPrice", totals.orgPrice);
            line.addProperty("RemainingAmount", totals.remaining);
            line.addProperty("SumArea", totals.landArea + totals.houseArea);
            line.addProperty("LandQuantity", totals.landQuantity);
            line.addProperty("LandArea", totals.landArea);
            line.addProperty("HouseQuantity", totals.houseQuantity);
            line.addProperty("HouseArea", totals.houseArea);
            result.add(line);
        }
        return result;
    }

    /**
     * [SituationFAByYearResponse]: for each of the NumberYear years up to BudgetYear, the quantity
     * of assets of the kind in OptionView (0 all, 1-4 one kind) held at the start of the year,
     * acquired and disposed in it, and held at its end.
     */
    JsonArray faByYear(DataSet.User user, Request request) {
        Set<String> scope = data.scope(user.organizationId);
        int option = option(request, 0);
        int lastYear = budgetYear(request);
        int years = request.NumberYear == null ? 3 : request.NumberYear;
        JsonArray result = new JsonArray();
        for (int year = lastYear - years + 1; year <= lastYear; year++) {
            double begin = 0;
            double increment = 0;
            double decrement = 0;
            for (DataSet.Asset asset : data.assets) {
                if (!scope.contains(asset.organizationId) || (option != 0 && asset.kind != option)) {
                    continue;
                }
                if (asset.yearAcquired < year && (asset.yearDisposed == null || asset.yearDisposed >= year)) {
                    begin += asset.quantity;
                }
                if (asset.yearAcquired == year) {
                    increment += asset.quantity;
                }
                if (asset.yearDisposed != null && asset.yearDisposed == year) {
                    decrement += asset.quantity;
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("Label", "Year " + year);
            line.addProperty("BeginYear", begin);
            line.addProperty("IncrementQuantity", increment);
            line.addProperty("DecrementQuantity", decrement);
            line.addProperty("SumYear", begin + increment - decrement);
            line.addProperty("Year", year);
            result.add(line);
        }
        return result;
    }

    /** In use at some time in the years from..to: acquired by the end, not disposed before the start. */
    private static boolean inUse(DataSet.Asset asset, int from, int to) {
        return asset.yearAcquired <= to && (asset.yearDisposed == null || asset.yearDisposed >= from);
    }

    private static int option(Request request, int fallback) {
        return request.OptionView == null ? fallback : Integer.parseInt(request.OptionView);
    }

    private static int budgetYear(Request request) {
        return request.BudgetYear == null ? java.time.Year.now().getValue() : Integer.parseInt(request.BudgetYear);
    }

    /** The year of StartDate ("2026-01-01T00:00:00.000+07:00"), else BudgetYear. */
    private static int startYear(Request request) {
        return request.StartDate == null ? budgetYear(request) : Integer.parseInt(request.StartDate.substring(0, 4));
    }

    private static int endYear(Request request) {
        return request.EndDate == null ? budgetYear(request) : Integer.parseInt(request.EndDate.substring(0, 4));
    }
}
