/*
 * Links an Android app to a push-notification service. It registers the device with Google Cloud
 * Messaging, reports view events carrying device and user details, and pulls the notifications
 * pushed since the last pull date. All runtime state is static and shared, including the app
 * context, registration id, GCM instance, the pending force-read id, the full-screen title and
 * content, and the open dialog. Persistent values live in one private SharedPreferences file: the
 * registration id with its app version, the app id, the package name, the notification total and
 * the last pull date. A pulled force-read notification starts a detail fetch on a new thread and
 * then shows a WebView dialog on the UI thread, so that path needs an Activity context.
 */
package vn.cyretro.ismaclibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import okhttp3.ResponseBody;

import vn.cyretro.ismaclibrary.listener.OnReceivedNotification;
import vn.cyretro.ismaclibrary.notification.NotificationActivity;
import vn.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.cyretro.ismaclibrary.notification.XMLHelper;
import vn.cyretro.ismaclibrary.service.ISMACService;

/**
 * Static-only entry point. Call getNotificationFromiSMAC or sendView first, because they set
 * _contextApp, which checkPlayServices, the detail fetch and the popup read instead of a
 * parameter.
 */
public class ISMAC {
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static final String					TAG= "GCMISMAC";
    
    /**
     * Keys in the preferences file returned by getGCMPreferences. PROPERTY_REG_ID is stored
     * together with PROPERTY_APP_VERSION, so a change of version code makes getRegistrationId
     * reject the saved id.
     */
    public static final String PROPERTY_REG_ID = "registration_id";
    public static final String TOTAL_NOTIFICATION = "total_notification";
    public static final String LASTPULL_DATE = "lastpull_date";
    public static final String CONTENTDETAIL = "ContentDetail";
    public static final String APPPACKAGENAME = "AppPackageName";
    public static final String APPID = "AppID";
    public static final String PROPERTY_APP_VERSION = "appVersion";
    /*Listener nhan danh sach thong bao*/
	public static OnReceivedNotification onReceivedNotification;
	/**
	 * Set by getNotificationFromiSMAC and sendView. It is later read by checkPlayServices, by
	 * storeRegistrationId on the registration thread, and by the full-screen path, which casts it
	 * to Activity.
	 */
	public static Context _contextApp;
    /*registrationId cua gcm*/
    public static String regid;
    /*thong tin share preferences*/
    public SharedPreferences prefs;
    /*gcm object*/
    public static GoogleCloudMessaging gcm;
    /** GCM sender id the device registers for, a setting; runs set their own. */
    public static String senderId = "YOUR_GCM_SENDER_ID";

    /**
     * The full-screen popup currently shown, if any. showPopupFullScreen creates a new one only
     * when this is null or not showing, and click_close clears it.
     */
    public static Dialog dialog;

    /*
	 * Tra ve listener nhan notification tu server
	 */
	public static OnReceivedNotification getOnReceivedNotification(){
		return onReceivedNotification;
	}

    public static void setOnReceivedNotification(OnReceivedNotification onReceivedNotification){
        ISMAC.onReceivedNotification = onReceivedNotification;
    }


	/**
	 * Cau hinh va lay danh sach thong bao tu iSMAC
	 * @param _context
	 * @param _userInfo
	 * @param viewName
	 */
	public static void getNotificationFromiSMAC(final Context _context, UserISMAC _userInfo, String viewName, String appID){
        // Must be set before checkPlayServices below, which reads _contextApp rather than the
        // parameter.
        _contextApp = _context;
        /*Ghi lai Package name*/
        SetPackageName(_context, _context.getPackageName());

		// Without network or Play Services the method returns silently, with no request and no
		// listener call.
		if( MISAISMACCommon.checkNetwork(_context) && checkPlayServices()){
            regid = getRegistrationId(_context);
			RequestEntity entity;
            // getRegistrationId returns null when the saved app version differs from the current
            // version code or when reading throws.
            if (regid == null){
                //co version code thay doi hay notification dau tien chua dang ky se vao day
                // registration id
                registerInBackground(_context, _userInfo, viewName, appID);

                // Registration runs on its own thread and saves the id only when GCM answers. This
                // read returns whatever is saved at this moment, which may still be null, and the
                // request is built with that value.
                regid = getRegistrationId(_context);

                entity = getRequestEntity(_context, _userInfo, viewName, appID, regid, true);
            }
            else
                entity = getRequestEntity(_context, _userInfo, viewName, appID, regid, true);

            // The pull asks from 10 seconds after the stored last pull date. If no date is stored,
            // the minimum date from MISAISMACCommon is used. Example: a stored 08:00:00 is sent as
            // 08:00:10.
            Date _lastPushDateData = MISAISMACCommon.convertISOStringToDate(GetLastDatePullData(_context));
            _lastPushDateData.setTime(_lastPushDateData.getTime() + 10 * 1000);
            ISMACService.getNotification(entity , MISAISMACCommon.convertDateToISOString(_lastPushDateData), new ISMACService.OnResponse() {
                @Override
                public <T> void onResponse(T r) {
                    try {
                        final ArrayList<NotificationEntity> arrNotification = new ArrayList<NotificationEntity>();
                        // The body is parsed as a JSON array of notification objects. A parse
                        // error or missing key jumps to the catch below: items already written to
                        // XML stay written, but the listener and the last pull date are not
                        // updated.
                        JSONArray data = new JSONArray(((ResponseBody) r).string());

                        // An empty array leaves the listener uncalled and the last pull date
                        // unchanged.
                        if( data.length() > 0){
                            // maxDate starts at the stored last pull date and is raised to the
                            // latest PushDate seen, so the next pull continues from the newest
                            // item. Example: stored 08:00 with pushes at 09:00 and 08:30 gives
                            // 09:00.
                            Date maxDate = MISAISMACCommon.convertISOStringToDate(GetLastDatePullData(_context));
                            if (maxDate == null) {
                                maxDate = new Date();
                                maxDate.setTime(MISAISMACCommon.getMinDate().getTime());
                            }

                            boolean isContainFullScreen = false;
                            XMLHelper xmlhelper = new XMLHelper();
                            for(int i = 0; i < data.length(); i++){
                                NotificationEntity _item = new NotificationEntity();
                                JSONObject jData = data.getJSONObject(i);
                                _item.setNotificationID(jData.getInt("NotificationID"));
                                _item.setTitle(jData.getString("Title"));
                                _item.setSubContent(jData.getString("SubContent"));
                                _item.setDetailUri(jData.getString("DetailUri"));
                                _item.setCreateDate(jData.getString("PushDate"));
                                _item.setForceRead(jData.getBoolean("IsForceRead"));
                                _item.setContentDetail("");
                                _item.setRead(false);

                                if( maxDate.compareTo(MISAISMACCommon.convertISOStringToDate(_item.getCreateDate())) < 0 )
                                    maxDate.setTime(MISAISMACCommon.convertISOStringToDate(_item.getCreateDate()).getTime());

                                // Each force-read item overwrites notifyDetailUri, so only the
                                // last one in the batch gets its detail fetched and shown.
                                if( _item.isForceRead() ){
                                    notifyDetailUri = String.valueOf(_item.getNotificationID());
                                    isContainFullScreen = true;
                                }

                                // Each item is saved unread with an empty detail. Detail content
                                // is fetched only for the force-read item.
                                xmlhelper.addNoteXMLFileNotificaiton(_context, _item);
                                arrNotification.add(_item);
                            }
                            if(onReceivedNotification!= null){
                                onReceivedNotification.onReceiced(arrNotification);
                            }

                            /*Cap nhat ngay pull gan nhat*/
                            SetLastDatePullData(_context, maxDate);

                            // The cast requires an Activity context. CallShowFullScreen then
                            // starts the detail fetch thread.
                            if (isContainFullScreen && !MISAISMACCommon.isNullOrEmpty(notifyDetailUri))
                                ((Activity)_context).runOnUiThread(CallShowFullScreen);
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onCallReload() {

                }
            });
        }
	}

    /**
     * Reads notifyDetailUri when it runs, not when it is posted.
     */
    public static Runnable CallShowFullScreen = new Runnable() {
        @Override
        public void run() {
            try{
                getContentDetailAndShowFullScreen(notifyDetailUri);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    };



    /**
     * chuc nang register device id
     * @param _context
     */
    public static void registerInBackground(final Context _context, final UserISMAC _userInfo, final String viewName, final String appID){
        // gcm.register blocks on the network, so it runs on a new thread. This method returns at
        // once, and callers cannot wait for the id.
        Thread _thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (gcm == null)
                        gcm = GoogleCloudMessaging.getInstance(_context);
                    regid = gcm.register(senderId);
                    if (regid != null) {
                        // Save the registration ID - no need to register again.
                        storeRegistrationId(_contextApp, regid);
                        Log.w("URL", regid);
                    }

                    // The view event is sent even when register returned null, in which case it
                    // carries that null id.
                    sendDataToServer(_context, _userInfo, viewName, appID, regid);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        _thread.start();
    }

    /**
     * Kiem tra thong tin play service
     * @return
     */
    public static boolean checkPlayServices() {
        try {
            // Uses the shared _contextApp, so it depends on an earlier call having set it. Any
            // exception counts as Play Services being unavailable.
            int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(_contextApp);
            if (resultCode != ConnectionResult.SUCCESS) {
                return false;
            }
            return true;
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return false;
    }

    
    /*
     * Function gui thong tin nguoi dung len server
     */
    public static String sendView(final Context _context, UserISMAC _userInfo, String viewName, final String appId){
        // Returns an empty string once it finishes, whether or not anything was sent, and ERROR
        // only when an exception escapes. The send itself is asynchronous.
        try {
            _contextApp = _context;

        /*Ghi lai AppID*/
            SetAppID(_context, appId);

            if (_context != null && MISAISMACCommon.checkNetwork(_context) && checkPlayServices()) {
                // Refreshes the shared GCM instance so that registerInBackground reuses it instead
                // of creating one.
                gcm = GoogleCloudMessaging.getInstance(_contextApp);
                regid = getRegistrationId(_contextApp);
                // Without a valid saved id, the view event is sent from the registration thread
                // after GCM answers.
                if (regid == null)
                    registerInBackground(_context, _userInfo, viewName, appId);
                else
                    sendDataToServer(_context, _userInfo, viewName, appId, regid);
            } else {
                Log.i(TAG, "No valid Google Play Services APK found.");
            }
            return "";
        }
        catch (Exception ex){
            return "ERROR";
        }

    }

    /*
     * Gui du lieu len server
     */
    public static void sendDataToServer(final Context _context, final UserISMAC _userInfo, final String viewName, final String appID, final String registrationId){

        try {
            // Re-checks network and Play Services because this is also called from the
            // registration thread. Responses and errors are ignored.
            if (_context != null && MISAISMACCommon.checkNetwork(_context) && checkPlayServices()) {
                RequestEntity _requestEntity = getRequestEntity(_context, _userInfo, viewName, appID, registrationId, false);
                ISMACService.collectData(_requestEntity, new ISMACService.OnResponse() {
                    @Override
                    public <T> void onResponse(T r) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onCallReload() {

                    }
                });
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    
    
    /**get API Version*/
    public static int getAppVersion(Context context) {
        // versionCode is the value paired with the stored registration id. If the app's own
        // package is not found, the checked exception becomes an unchecked one.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }
    
    /**Lay registration Id khi may client dang ky gcm truoc do*/
    public static String getRegistrationId(Context context) {
    	try {	
	    	final SharedPreferences prefs = getGCMPreferences(context);
	        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
	        if (registrationId == null) {
	            Log.i(TAG, "Registration not found.");
	            return null;
	        }
	        // Check if app was updated; if so, the stored registration ID is not used.
	        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
	        int currentVersion = getAppVersion(context);
	        if (registeredVersion != currentVersion) {
	            Log.i(TAG, "App version changed.");
	            return null;
	        }
	        return registrationId;
    	}
        catch (Exception e) {
        }
        // Any exception, including the RuntimeException from getAppVersion, yields null, which
        // callers treat as needing registration.
        return null;
    }

    /**
     * @return Application's {@code SharedPreferences}.
     */
    public static SharedPreferences getGCMPreferences(Context context) {
        // All keys share one private preferences file named after NotificationActivity's simple
        // class name. Renaming that class would point every getter and setter at a different file.
        return context.getSharedPreferences(NotificationActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }
    
    /*Luu Registration Id*/
    public static void storeRegistrationId(Context context, String regId) {
    	try {
	        final SharedPreferences prefs = getGCMPreferences(context);
	        int appVersion = getAppVersion(context);
	        Log.i(TAG, "Saving regId on app version " + appVersion);
	        SharedPreferences.Editor editor = prefs.edit();
	        editor.putString(PROPERTY_REG_ID, regId);
	        editor.putInt(PROPERTY_APP_VERSION, appVersion);
	        // commit writes synchronously. Exceptions are swallowed, leaving any earlier saved id
	        // in place.
	        editor.commit();
    	}
        catch (Exception e){
        }

    }
    
    /*Tao URL*/
    public static String getURL(Context context, UserISMAC _userInfo, String viewName, String appID, String registrationId, boolean isGetNotification){
    	try {
        	// Fills the same fields as getRequestEntity, then turns them into a GET URL through
        	// builderUri. Returns null on any exception.
        	RequestEntity _requestEntity = new RequestEntity();
        	_requestEntity.setRequestID("");
        	_requestEntity.setApplicationID(appID);
        	_requestEntity.setGCMDeviceID(registrationId);
        	PackageManager manager;
        	PackageInfo info = null;
        	
        	/*Load version name*/
        	manager = context.getPackageManager();
        	try {
				info = manager.getPackageInfo(context.getPackageName(), 0);
				_requestEntity.setApplicationVersion(info.versionName);
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}
			
        	_requestEntity.setUUID(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        	_requestEntity.setUserCountry(Locale.getDefault().getDisplayCountry());
        	// Without a view name, the simple class name of the context, such as the calling
        	// Activity, is reported.
        	_requestEntity.setViewName(viewName==null ? context.getClass().getSimpleName() : viewName);
            //lay thong tin user info
            if( _userInfo != null ){
                _requestEntity.setUserLanguage(_userInfo.getUserLanguage());
                _requestEntity.setUserAge(_userInfo.getUserAge());
                _requestEntity.setUserGender(_userInfo.getUserGender());
            }
			_requestEntity.setOSName("Android");
			_requestEntity.setOSVersion(Build.VERSION.RELEASE);
			_requestEntity.setDeviceBrandName(Build.BRAND);
			_requestEntity.setDeviceModel(Build.MODEL);

			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			// Width comes first, then height, in pixels. Example: 1080x1920.
			_requestEntity.setDeviceScreenResolution(display.getWidth() + "x" + display.getHeight());
			String ip = MISAISMACCommon.getWIFIIP(context);
			if( ip == null || ip.equalsIgnoreCase("0.0.0.0") )
				ip = MISAISMACCommon.getMobileIP();
			_requestEntity.setIP(ip);

            String _uri = null;
            if( isGetNotification )
                _uri = builderUri(context, _requestEntity, true);
            else
                _uri = builderUri(context, _requestEntity, false);

            if( _uri != null )
                _uri = _uri.replaceAll("=null(?=&|$)", "=");
			return _uri;
    	}
        catch (Exception ex){
            ex.printStackTrace();
        }
    	return null;
    }

    /**
     * Builds a RequestEntity from the app's version name, ANDROID_ID, locale country, build info,
     * screen size and IP address, plus optional user info. If a step throws, the fields set so far
     * are kept and the entity is still returned.
     */
    public static RequestEntity getRequestEntity(Context context, UserISMAC _userInfo, String viewName, String appID, String registrationId, boolean isGetNotification){
        RequestEntity _requestEntity = new RequestEntity();
        try {
            _requestEntity.setRequestID("");
            _requestEntity.setApplicationID(appID);
            _requestEntity.setGCMDeviceID(registrationId);
            PackageManager manager;
            PackageInfo info = null;

            /*Load version name*/
            manager = context.getPackageManager();
            try {
                info = manager.getPackageInfo(context.getPackageName(), 0);
                _requestEntity.setApplicationVersion(info.versionName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            _requestEntity.setUUID(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            _requestEntity.setUserCountry(Locale.getDefault().getDisplayCountry());
            _requestEntity.setViewName(viewName==null ? context.getClass().getSimpleName() : viewName);
            //lay thong tin user info
            if( _userInfo != null ){
                _requestEntity.setUserLanguage(_userInfo.getUserLanguage());
                _requestEntity.setUserAge(_userInfo.getUserAge());
                _requestEntity.setUserGender(_userInfo.getUserGender());
            }
            _requestEntity.setOSName("Android");
            _requestEntity.setOSVersion(Build.VERSION.RELEASE);
            _requestEntity.setDeviceBrandName(Build.BRAND);
            _requestEntity.setDeviceModel(Build.MODEL);

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            _requestEntity.setDeviceScreenResolution(display.getWidth() + "x" + display.getHeight());
            String ip = MISAISMACCommon.getWIFIIP(context);
            if( ip == null || ip.equalsIgnoreCase("0.0.0.0") )
                ip = MISAISMACCommon.getMobileIP();
            _requestEntity.setIP(ip);

        } catch (Exception ex){
            ex.printStackTrace();
        }
        return _requestEntity;
    }
    
    /**
     * Builds an http URL whose path selects the pull endpoint or the data collection endpoint.
     * appendQueryParameter percent-encodes each key and value.
     */
    public static String builderUri(Context context, RequestEntity entity, boolean isGetNotification){
		try
		{
			Uri.Builder builder = new Uri.Builder();
			String path = (isGetNotification ? "GetNotification.aspx" : "collectData.aspx");
			
			builder.scheme("http")
			.authority("notify-service.example")			    	
			.appendPath(path)
			.appendQueryParameter("RequestID", entity.getRequestID())
			.appendQueryParameter("ApplicationID", entity.getApplicationID())
			.appendQueryParameter("ApplicationVersion", entity.getApplicationVersion())
			.appendQueryParameter("UUID", entity.getUUID())
			.appendQueryParameter("UserAge", String.valueOf(entity.getUserAge()))
			.appendQueryParameter("UserGender", String.valueOf(entity.getUserGender()))
			.appendQueryParameter("UserLanguage", entity.getUserLanguage())
			.appendQueryParameter("UserCountry", entity.getUserCountry())
			.appendQueryParameter("UserProvince", entity.getUserProvince())
			.appendQueryParameter("DeviceBrandName", entity.getDeviceBrandName())
			.appendQueryParameter("DeviceModel", entity.getDeviceModel())
			.appendQueryParameter("OSName", entity.getOSName())
			.appendQueryParameter("OSVersion", entity.getOSVersion())
			.appendQueryParameter("DeviceScreenResolution", entity.getDeviceScreenResolution())
			.appendQueryParameter("DeviceScreenColor", entity.getDeviceScreenColor())
			.appendQueryParameter("NetworkPovicer", entity.getNetworkPovicer())
			.appendQueryParameter("DeviceInputType", entity.getDeviceInputType())
			.appendQueryParameter("WPPushNotificationUri", entity.getWPPushNotificationUri())
			.appendQueryParameter("ViewName", entity.getViewName())
			.appendQueryParameter("AndroidPushID", entity.getGCMDeviceID())
			.appendQueryParameter("IP", entity.getIP());
            // Only the pull URL carries the last pull date, shifted 10 seconds later as in
            // getNotificationFromiSMAC, together with a flag asking for JSON.
            if( isGetNotification ){
                Date _lastPushDateData = MISAISMACCommon.convertISOStringToDate(GetLastDatePullData(context));
                
                //Cong them 10 giay
                _lastPushDateData.setTime(_lastPushDateData.getTime() + 10 * 1000);
                
                builder.appendQueryParameter("LastdatePullData", MISAISMACCommon.convertDateToISOString(_lastPushDateData))
                        .appendQueryParameter("Jsontype", "true");
            }

            Uri uri = builder.build();
            return uri.toString();
		}
		catch (Exception e) {
			e.printStackTrace();
			// Null tells getURL that building failed, and getURL then skips its null-text cleanup.
			return null;
		}
	}


    /**
     * Each getter below returns its default, an empty string or 0, when the key is absent or
     * reading throws. Each setter commits synchronously and ignores failures.
     */
    public static String GetAppID(Context context){
        try {
            SharedPreferences _pref = getGCMPreferences(context);
            return _pref.getString(APPID,"");
        }
        catch (Exception ex){
            return "";
        }
    }

    public static void SetAppID(Context context,String _value){
        try {
            SharedPreferences _pref = getGCMPreferences(context);
            SharedPreferences.Editor _edit = _pref.edit();
            _edit.putString(APPID, _value);
            _edit.commit();
        }
        catch (Exception ex){

        }

    }

    public static String GetPackageName(Context context){
        try {
            SharedPreferences _pref = getGCMPreferences(context);
            return _pref.getString(APPPACKAGENAME,"");
        }
        catch (Exception ex){
            return "";
        }
    }

    public static void SetPackageName(Context context,String _value){
        try {
            SharedPreferences _pref = getGCMPreferences(context);
            SharedPreferences.Editor _edit = _pref.edit();
            _edit.putString(APPPACKAGENAME, _value);
            _edit.commit();
        }
        catch (Exception ex){

        }

    }

    public static String GetContentDetail(Context context){
        try {
            SharedPreferences _pref = getGCMPreferences(context);
            return _pref.getString(CONTENTDETAIL,"");
        }
        catch (Exception ex){
            return "";
        }
    }

    public static void SetContentDetail(Context context,String _value){
        try {
            SharedPreferences _pref = getGCMPreferences(context);
            SharedPreferences.Editor _edit = _pref.edit();
            _edit.putString(CONTENTDETAIL, _value);
            _edit.commit();
        }
        catch (Exception ex){

        }

    }

    /**
     * The total is decremented by the detail fetch after a force-read notification is shown. That
     * step does not decrement it below zero.
     */
    public static int GetTotalNotification(Context context){
        try {
            SharedPreferences _pref = getGCMPreferences(context);
            return _pref.getInt(TOTAL_NOTIFICATION, 0);
        }
        catch (Exception ex){
            return 0;
        }
    }


    public static void SetTotalNotification(Context context, int _value){
        try {
            SharedPreferences _pref = getGCMPreferences(context);
            SharedPreferences.Editor _edit = _pref.edit();
            _edit.putInt(TOTAL_NOTIFICATION, _value);
            _edit.commit();
        }
        catch (Exception ex){

        }

    }

    public static String GetLastDatePullData(Context context){
        try {
            SharedPreferences _pref = getGCMPreferences(context);
            String _value = _pref.getString(LASTPULL_DATE,"");

            // With no stored date, the minimum date from MISAISMACCommon is returned as an ISO
            // string. The catch below uses the same fallback, so callers get that value on either
            // path.
            if( MISAISMACCommon.isNullOrEmpty(_value) ){
                Log.i(TAG, "Last pull date not found.");
                return MISAISMACCommon.convertDateToISOString(MISAISMACCommon.getMinDate());
            }

            return _value;
        }
        catch (Exception ex){
            return MISAISMACCommon.convertDateToISOString(MISAISMACCommon.getMinDate());
        }
    }

    public static void SetLastDatePullData(Context context, Date value){
        try {
            SharedPreferences _pref = getGCMPreferences(context);
            // A null value throws here and the exception is swallowed, leaving the stored date
            // unchanged.
            Log.i(TAG, "Set last Pull date " + value.toString());
            SharedPreferences.Editor _edit = _pref.edit();
            _edit.putString(LASTPULL_DATE, MISAISMACCommon.convertDateToISOString(value));
            _edit.commit();
        }
        catch (Exception ex){

        }

    }



    /*Lay notification*/
    public static String notifyDetailUri = "";
    /**
     * Fetches one notification's detail on a new thread. The request uses the shared
     * notifyDetailUri, and the uri argument is only stored on the entity. When called from
     * CallShowFullScreen, both hold the same value.
     */
    public static void getContentDetailAndShowFullScreen(final String uri){
        Thread _thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ISMACService.getNotificationDetail(notifyDetailUri, new ISMACService.OnResponse() {
                        @Override
                        public <T> void onResponse(T r) {
                            try {
                                JSONObject jData = new JSONObject(((ResponseBody) r).string());
                                if( jData.length() > 0 ){

                                    // Lowers the total by one, but only if it is positive, then
                                    // sends a local broadcast so views showing the count can
                                    // refresh.
                                    int currentTotal = GetTotalNotification(_contextApp);
                                    if (currentTotal > 0) currentTotal--;
                                    SetTotalNotification(_contextApp, currentTotal);
                                    MISAISMACCommon.raiseLocalBroadcast_CountNotifycation(_contextApp);

                                    int notificationID = jData.getInt("NotificationID");
                                    NotificationEntity noti = new NotificationEntity();
                                    // Title and content go into static fields because
                                    // ShowFullScreen runs later on the UI thread and takes no
                                    // arguments.
                                    contentDetailFullScreen = jData.getString("ContentDetail");
                                    noti.setContentDetail(contentDetailFullScreen);
                                    noti.setCreateDate(jData.getString("PushDate"));
                                    noti.setDetailUri(uri);
                                    noti.setForceRead(true);
                                    noti.setNotificationID(jData.getInt("NotificationID"));
                                    noti.setRead(true);
                                    noti.setSubContent(jData.getString("SubContent"));
                                    noti.setTitle(titleFullScreen = jData.getString("Title"));

                                    XMLHelper _helper = new XMLHelper();
                                    // An existing entry is updated as read with the fetched
                                    // sub-content and detail. Otherwise a new entry marked read is
                                    // added.
                                    if( _helper.checkExistNote(_contextApp, Integer.toString(noti.getNotificationID())) == true )
                                        _helper.updateNoteXMLFileNotification(_contextApp, Integer.toString(notificationID), true, jData.getString("SubContent"),contentDetailFullScreen);
                                    else
                                        _helper.addNoteXMLFileNotificaiton(_contextApp, noti);

                                    ((Activity)_contextApp).runOnUiThread(ShowFullScreen);
                                }
                            }
                            catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onCallReload() {

                        }
                    });
                }
                catch (Exception ex){

                }
            }
        });
        _thread.start();
    }



    public static String contentDetailFullScreen = "";
    public static String titleFullScreen = "";
    /**
     * Posted to the UI thread by the detail fetch. It reads the static title and content when it
     * runs.
     */
    public static Runnable ShowFullScreen = new Runnable() {
        @Override
        public void run() {
            try{
                showPopupFullScreen(titleFullScreen, contentDetailFullScreen);
            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        }
    };

    public static void showPopupFullScreen(String title, String contentDetail){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(_contextApp);
            View view = View.inflate(_contextApp, R.layout.popup_full_screen, null);
            WindowManager wm = (WindowManager) _contextApp.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // Sets the minimum size to two thirds of the screen height and the full width, using
            // integer division. Example: 1920 / 3 * 2 = 1280.
            view.setMinimumHeight(display.getHeight() / 3 * 2);
            view.setMinimumWidth(display.getWidth());
            WebView wvContentDetail = (WebView)view.findViewById(R.id.wvContentDetail);
            WebSettings settings = wvContentDetail.getSettings();
            settings.setLoadsImagesAutomatically(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
            settings.setDefaultFontSize(17);

            // Strips fixed heights and forces widths to 100% so the content fits the single-column
            // layout. Example: <img width="640" height="480"> becomes <img width="100%" >. Heights
            // are removed only in attribute or percent style form, and widths in attribute, px or
            // percent form.
            contentDetail = contentDetail.replaceAll("height=\"\\d{1,}\"", "");
            contentDetail = contentDetail.replaceAll("height: \\d{1,}%;", "");
            contentDetail = contentDetail.replaceAll("width=\"\\d{1,}\"", "width=\"100%\"");
            contentDetail = contentDetail.replaceAll("width: \\d{1,}(px|%);", "width: 100%;");

            // The markup loads with no base URL. The viewport meta sets an initial scale of 0.65.
            wvContentDetail.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=100%, initial-scale=0.65\"></meta> </head><body>" + contentDetail +"</body></html>", "text/html", "UTF-8", null);
            view.findViewById(R.id.imgClose).setOnClickListener(click_close);
            builder.setView(view);

            // At most one popup is shown at a time. A request made while one is open is dropped.
            if( dialog == null || !dialog.isShowing() ) {
                dialog = new Dialog(_contextApp);
                dialog = builder.create();
                dialog.show();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static View.OnClickListener click_close = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Clearing the field lets the next showPopupFullScreen call open a new dialog.
                if( dialog != null ) {
                    dialog.cancel();
                    dialog = null;
                }
                return;
            } catch (Exception e) {
            }
        }
        
    };

    public static View.OnClickListener moreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };




    public static class RequestServer implements Runnable{
        public String _url;

        public RequestServer(String url){
            _url = url;
        }
        @Override
        public void run() {

        }
    }
}
