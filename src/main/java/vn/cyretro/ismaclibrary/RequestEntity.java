package vn.cyretro.ismaclibrary;

/**
 * Entity phục vụ thu thập thông tin của người dùng
 * Đừng động vào trường nào hết!!!
 * */
public class RequestEntity {
    /**
     * Public fields that keep these exact names, each set by a setter or the constructor; the
     * class comment asks that no field be changed.
     */
    public String RequestID;
    public String ApplicationID;
    public String ApplicationVersion;
    public String UUID;
    /**
     * Stored as a plain int; no range is checked, so 0 is what a new instance holds until set.
     */
    public int UserAge;
    /**
     * Stored as a plain int code with no check; a new instance holds 0.
     */
    public int UserGender;
    public String UserLanguage;
    public String UserCountry;
    public String UserProvince;
    public String DeviceBrandName;
    public String DeviceModel;
    public String OSName;
    public String OSVersion;
    public String DeviceScreenResolution;
    public String DeviceScreenColor;
    /**
     * Keep this spelling: the getter and setter names follow it.
     */
    public String NetworkPovicer;
    public String DeviceInputType;
    public String WPPushNotificationUri;
    public String ViewName;
    public String IP;
    public String GCMDeviceID;
    /**
     * The long constructor leaves this field null, so it is filled only through setLicenseNo.
     */
    public String LicenseNo;

    /**
     * Leaves every String null and both ints at 0, for callers that fill fields one by one.
     */
    public RequestEntity() {
    }

    /**
     * Takes all fields except LicenseNo, in declaration order; values are stored as given, with no
     * null or range checks.
     */
    public RequestEntity(String pRequestID, String pApplicationID, String pApplicationVersion, String pUUID,
                         int pUserAge, int pUserGender, String pUserLanguage, String pUserCountry,
                         String pUserProvince, String pDeviceBrandName, String pDeviceModel, String pOSName,
                         String pOSVersion, String pDeviceScreenResolution, String pDeviceScreenColor, String pNetworkPovicer,
                         String pDeviceInputType, String pWPPushNotificationUri, String pViewName, String pIP,
                         String pGCMDeviceID) {
        RequestID = pRequestID;
        ApplicationID = pApplicationID;
        ApplicationVersion = pApplicationVersion;
        UUID = pUUID;
        UserAge = pUserAge;
        UserGender = pUserGender;
        UserLanguage = pUserLanguage;
        UserCountry = pUserCountry;
        UserProvince = pUserProvince;
        DeviceBrandName = pDeviceBrandName;
        DeviceModel = pDeviceModel;
        OSName = pOSName;
        OSVersion = pOSVersion;
        DeviceScreenResolution = pDeviceScreenResolution;
        DeviceScreenColor = pDeviceScreenColor;
        NetworkPovicer = pNetworkPovicer;
        DeviceInputType = pDeviceInputType;
        WPPushNotificationUri = pWPPushNotificationUri;
        ViewName = pViewName;
        IP = pIP;
        GCMDeviceID = pGCMDeviceID;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public String getApplicationVersion() {
        return ApplicationVersion;
    }

    public String getDeviceBrandName() {
        return DeviceBrandName;
    }

    public String getDeviceInputType() {
        return DeviceInputType;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public String getDeviceScreenColor() {
        return DeviceScreenColor;
    }

    public String getDeviceScreenResolution() {
        return DeviceScreenResolution;
    }

    public String getGCMDeviceID() {
        return GCMDeviceID;
    }

    public String getIP() {
        return IP;
    }

    /**
     * Stays null unless setLicenseNo was called, since no constructor sets it.
     */
    public String getLicenseNo() {
        return LicenseNo;
    }

    public String getNetworkPovicer() {
        return NetworkPovicer;
    }

    public String getOSName() {
        return OSName;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public String getRequestID() {
        return RequestID;
    }

    public String getUUID() {
        return UUID;
    }

    /**
     * Returns 0 when the age was never set.
     */
    public int getUserAge() {
        return UserAge;
    }

    public String getUserCountry() {
        return UserCountry;
    }

    public int getUserGender() {
        return UserGender;
    }

    public String getUserLanguage() {
        return UserLanguage;
    }

    public String getUserProvince() {
        return UserProvince;
    }

    public String getViewName() {
        return ViewName;
    }

    public String getWPPushNotificationUri() {
        return WPPushNotificationUri;
    }

    public void setApplicationID(String pApplicationID) {
        this.ApplicationID = pApplicationID;
    }

    public void setApplicationVersion(String pApplicationVersion) {
        this.ApplicationVersion = pApplicationVersion;
    }

    public void setDeviceBrandName(String pDeviceBrandName) {
        this.DeviceBrandName = pDeviceBrandName;
    }

    public void setDeviceInputType(String pDeviceInputType) {
        this.DeviceInputType = pDeviceInputType;
    }

    public void setDeviceModel(String pDeviceModel) {
        this.DeviceModel = pDeviceModel;
    }

    public void setDeviceScreenColor(String pDeviceScreenColor) {
        this.DeviceScreenColor = pDeviceScreenColor;
    }

    public void setDeviceScreenResolution(String pDeviceScreenResolution) {
        this.DeviceScreenResolution = pDeviceScreenResolution;
    }

    public void setGCMDeviceID(String pGCMDeviceID) {
        this.GCMDeviceID = pGCMDeviceID;
    }

    public void setIP(String pIP) {
        this.IP = pIP;
    }

    /**
     * This is the only way to set LicenseNo on this entity.
     */
    public void setLicenseNo(String pLicenseNo) {
        this.LicenseNo = pLicenseNo;
    }

    public void setNetworkPovicer(String pNetworkPovicer) {
        this.NetworkPovicer = pNetworkPovicer;
    }

    public void setOSName(String pOSName) {
        this.OSName = pOSName;
    }

    public void setOSVersion(String pOSVersion) {
        this.OSVersion = pOSVersion;
    }
        
    public void setRequestID(String pRequestID) {
        this.RequestID = pRequestID;
    }

    public void setUUID(String pUUID) {
        this.UUID = pUUID;
    }

    public void setUserAge(int pUserAge) {
        this.UserAge = pUserAge;
    }

    public void setUserCountry(String pUserCountry) {
        this.UserCountry = pUserCountry;
    }

    public void setUserGender(int pUserGender) {
        this.UserGender = pUserGender;
    }

    public void setUserLanguage(String pUserLanguage) {
        this.UserLanguage = pUserLanguage;
    }

    public void setUserProvince(String pUserProvince) {
        this.UserProvince = pUserProvince;
    }

    public void setViewName(String pViewName) {
        this.ViewName = pViewName;
    }

    public void setWPPushNotificationUri(String pWPPushNotificationUri) {
        this.WPPushNotificationUri = pWPPushNotificationUri;
    }
}
