// Stands in for the server's database: users, organizations, budget estimates and fixed assets,
// read from the JSON files of the data folder (stubs/server/data).
package fakeserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class DataSet {

    static final class User {
        String userName;
        String password;
        String userId;
        String fullName;
        String firstName;
        String lastName;
        String email;
        String phoneNumber;
        String address;
        String organizationId;
    }

    /** An organization; parentId links a unit to the organization above it. */
    static final class Organization {
        String id;
        String code;
        String name;
        int typeId;
        String typeName;
        String field;
        String parentId;
    }

    /** One line of a budget estimate; kind is "revenue" or "expenditure". */
    static final class Estimate {
        String organizationId;
        int budgetYear;
        String kind;
        String field;
        String summary;
        double amount;
        /** The part of an expenditure paid from the state budget. */
        double stateBudget;
    }

    /** A fixed asset; kind 1 land, 2 house, 3 car, 4 other. yearDisposed is null while in use. */
    static final class Asset {
        String name;
        int kind;
        String organizationId;
        int businessActivityId;
        double quantity;
        double area;
        double originalPrice;
        double remainingValue;
        int yearAcquired;
        Integer yearDisposed;
    }

    /** What an asset is used for: own use, leased out, ... */
    static final class BusinessActivity {
        int id;
        String name;
    }

    final List<User> users;
    final List<Organization> organizations;
    final List<Estimate> estimates;
    final List<Asset> assets;
    final List<BusinessActivity> activities;

    private DataSet(Path dir) throws IOException {
        users = read(dir.resolve("users.json"), new TypeToken<List<User>>() {}.getType());
        organizations = read(dir.resolve("organizations.json"), new TypeToken<List<Organization>>() {}.getType());
        estimates = read(dir.resolve("estimates.json"), new TypeToken<List<Estimate>>() {}.getType());
        assets = read(dir.resolve("assets.json"), new TypeToken<List<Asset>>() {}.getType());
        activities = read(dir.resolve("activities.json"), new TypeToken<List<BusinessActivity>>() {}.getType());
    }

    static DataSet load(Path dir) throws IOException {
        return new DataSet(dir);
    }

    private static <T> T read(Path file, Type type) throws IOException {
        return new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), type);
    }

    Organization organization(String id) {
        for (Organization organization : organizations) {
            if (organization.id.equals(id)) {
                return organization;
            }
        }
        return null;
    }

    /** The organization and every unit below it: what a user of that organization sees. */
    Set<String> scope(String organizationId) {
        Set<String> ids = new HashSet<>();
        ids.add(organizationId);
        boolean added = true;
        while (added) {
            added = false;
            for (Organization organization : organizations) {
                if (organization.parentId != null && ids.contains(organization.parentId)) {
                    added |= ids.add(organization.id);
                }
            }
        }
        return ids;
    }

    String activityName(int id) {
        for (BusinessActivity activity : activities) {
            if (activity.id == id) {
                return activity.name;
            }
        }
        return null;
    }
}
