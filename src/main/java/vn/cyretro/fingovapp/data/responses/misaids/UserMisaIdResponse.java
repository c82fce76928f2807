/*
 * Gson-mapped user record with six string fields read from the keys "Id", "Email", "Username",
 * "PhoneNumber", "FirstName" and "LastName". The class holds no logic, and each field can be read
 * or replaced directly or through its getter and setter. Every field is nullable, because a key
 * missing from the JSON leaves the value that the no-argument constructor set.
 */
package vn.cyretro.fingovapp.data.responses.misaids;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserMisaIdResponse {

    @SerializedName("Id")
    public String Id;

    @SerializedName("Email")
    public String Email;

    @SerializedName("Username")
    public String Username;

    @SerializedName("PhoneNumber")
    public String PhoneNumber;

    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("LastName")
    public String LastName;

    public UserMisaIdResponse() {
        // Mask 63 is binary 111111, covering all six arguments, so an instance built through this
        // constructor starts with every field null.
        this(null, null, null, null, null, null, 63, null);
    }

    public UserMisaIdResponse(String id, String email, String username, String phoneNumber, String firstName, String lastName) {
        Id = id;
        Email = email;
        Username = username;
        PhoneNumber = phoneNumber;
        FirstName = firstName;
        LastName = lastName;
    }

    // Each bit set in mask replaces the matching argument with null.
    public UserMisaIdResponse(String id, String email, String username, String phoneNumber, String firstName, String lastName, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 id, 2 email, 4 username, 8 phoneNumber, 16 firstName, 32
        // lastName. For example, mask 6 nulls email and username and keeps the other four values.
        // The marker argument is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : email, (mask & 4) != 0 ? null : username, (mask & 8) != 0 ? null : phoneNumber, (mask & 16) != 0 ? null : firstName, (mask & 32) != 0 ? null : lastName);
    }

    public final String getEmail() {
        return Email;
    }

    public final String getFirstName() {
        return FirstName;
    }

    public final String getId() {
        return Id;
    }

    public final String getLastName() {
        return LastName;
    }

    public final String getPhoneNumber() {
        return PhoneNumber;
    }

    public final String getUsername() {
        return Username;
    }

    public final void setEmail(String email) {
        Email = email;
    }

    public final void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public final void setId(String id) {
        Id = id;
    }

    public final void setLastName(String lastName) {
        LastName = lastName;
    }

    public final void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public final void setUsername(String username) {
        Username = username;
    }
}
