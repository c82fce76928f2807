package vn.cyretro.ismaclibrary;

/**
 * Holds the user details the library collects: age, gender, language and an optional licence
 * number.
 */
public class UserISMAC {
    public String LicenseNo;
    public int userAge;
    public int userGender;
    public String userLanguage;

    /**
     * Leaves LicenseNo null; use the four-argument constructor or setLicenseNo to supply it.
     */
    public UserISMAC(int pUserAge, int pUserGender, String pUserLanguage) {
        this.userAge = pUserAge;
        this.userGender = pUserGender;
        this.userLanguage = pUserLanguage;
    }

    /**
     * Same as the three-argument form, but also stores the licence number.
     */
    public UserISMAC(int pUserAge, int pUserGender, String pUserLanguage, String pLicenseNo) {
        this.userAge = pUserAge;
        this.userGender = pUserGender;
        this.userLanguage = pUserLanguage;
        this.LicenseNo = pLicenseNo;
    }

    public String getLicenseNo() {
        return LicenseNo;
    }

    public int getUserAge() {
        return userAge;
    }

    public int getUserGender() {
        return userGender;
    }

    public String getUserLanguage() {
        return userLanguage;
    }

    public void setLicenseNo(String pLicenseNo) {
        this.LicenseNo = pLicenseNo;
    }

    public void setUserAge(int pUserAge) {
        this.userAge = pUserAge;
    }

    public void setUserGender(int pUserGender) {
        this.userGender = pUserGender;
    }

    public void setUserLanguage(String pUserLanguage) {
        this.userLanguage = pUserLanguage;
    }
}
