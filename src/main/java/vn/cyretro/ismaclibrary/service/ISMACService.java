package vn.cyretro.ismaclibrary.service;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import vn.cyretro.ismaclibrary.RequestEntity;

/**
 * Goi server thong bao (ASP.NET, GET, tra ve JSON). Moi ham chay bat dong bo; loi mang hay loi
 * server deu tra ve onError, khong nem ra ngoai.
 */
public class ISMACService {
    /**
     * Address of the notification server, a setting: tests and the start command point it at a
     * local replacement.
     */
    public static String baseUrl = "http://localhost:8090/";

    /** The service built for the current baseUrl, rebuilt when the setting changes. */
    private static ISMACApi api;
    private static String apiBaseUrl;

    /**
     * Answer of one call. onResponse gets the okhttp3.ResponseBody of a successful answer, already
     * read into memory; any failure goes to onError. onCallReload is for callers that want to be
     * told to call again; this client reports every failure through onError.
     */
    public interface OnResponse {
        <T> void onResponse(T r);

        void onError(Throwable t);

        void onCallReload();
    }

    public interface ISMACApi {
        @GET("collectData.aspx")
        Call<ResponseBody> collectData(@QueryMap Map<String, String> request);

        @GET("GetNotification.aspx")
        Call<ResponseBody> getNotification(@QueryMap Map<String, String> request,
                                           @Query("LastdatePullData") String lastdatePullData,
                                           @Query("Jsontype") boolean jsontype);

        @GET("collectData.aspx")
        Call<ResponseBody> getNotificationDetail(@Query("NotificationID") String notificationID,
                                                 @Query("jsontype") boolean jsontype);
    }

    /** Sends the device and screen data; the answer is not used. */
    public static void collectData(RequestEntity entity, OnResponse callback) {
        try {
            enqueue(getApi().collectData(toQuery(entity)), callback);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /** Asks for the notices pushed after lastPullDate (ISO); the answer is a JSON array. */
    public static void getNotification(RequestEntity entity, String lastPullDate, OnResponse callback) {
        try {
            enqueue(getApi().getNotification(toQuery(entity), lastPullDate, true), callback);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /** Asks for one notice with its HTML content; the answer is a JSON object. */
    public static void getNotificationDetail(String notificationID, OnResponse callback) {
        try {
            enqueue(getApi().getNotificationDetail(notificationID, true), callback);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    private static synchronized ISMACApi getApi() {
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .build();
            api = retrofit.create(ISMACApi.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    private static void enqueue(Call<ResponseBody> call, final OnResponse callback) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onResponse(response.body());
                } else {
                    callback.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * The entity's fields as query parameters, by field name; GCMDeviceID goes as AndroidPushID.
     * Fields never set are left out.
     */
    private static Map<String, String> toQuery(RequestEntity entity) {
        Map<String, String> query = new LinkedHashMap<String, String>();
        put(query, "RequestID", entity.getRequestID());
        put(query, "ApplicationID", entity.getApplicationID());
        put(query, "ApplicationVersion", entity.getApplicationVersion());
        put(query, "UUID", entity.getUUID());
        put(query, "UserAge", String.valueOf(entity.getUserAge()));
        put(query, "UserGender", String.valueOf(entity.getUserGender()));
        put(query, "UserLanguage", entity.getUserLanguage());
        put(query, "UserCountry", entity.getUserCountry());
        put(query, "UserProvince", entity.getUserProvince());
        put(query, "DeviceBrandName", entity.getDeviceBrandName());
        put(query, "DeviceModel", entity.getDeviceModel());
        put(query, "OSName", entity.getOSName());
        put(query, "OSVersion", entity.getOSVersion());
        put(query, "DeviceScreenResolution", entity.getDeviceScreenResolution());
        put(query, "DeviceScreenColor", entity.getDeviceScreenColor());
        put(query, "NetworkPovicer", entity.getNetworkPovicer());
        put(query, "DeviceInputType", entity.getDeviceInputType());
        put(query, "WPPushNotificationUri", entity.getWPPushNotificationUri());
        put(query, "ViewName", entity.getViewName());
        put(query, "AndroidPushID", entity.getGCMDeviceID());
        put(query, "IP", entity.getIP());
        return query;
    }

    private static void put(Map<String, String> query, String name, String value) {
        if (value != null) {
            query.put(name, value);
        }
    }
}
