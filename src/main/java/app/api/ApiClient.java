package app.api;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import vn.cyretro.fingovapp.MisaApplication;

/**
 * Builds the API clients.
 */
public final class ApiClient {

    /**
     * The server; tests and the start command point it at the replacement server.
     */
    public static String baseUrl = "http://localhost:8080/";

    /**
     * The token refresh client; RequestObserver builds it on the first refresh.
     */
    public static TokenApi tokenApi;

    /**
     * A client for baseUrl as it is now. Each request carries the saved token as it is when the
     * request is sent, so a request replayed after a refresh carries the new one.
     */
    public static ApiService apiService() {
        // Each call builds a new OkHttp client and Retrofit service. A change to baseUrl reaches
        // only services made after it, and services made earlier keep the old base.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read per request inside the interceptor, not when the client is
                    // built. A null token sends the request without an Authorization header.
                    String token = MisaApplication.cachedAppToken;
                    if (token != null) {
                        // header() replaces any Authorization header already on the request rather
                        // than adding a second one.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // Lenient Gson accepts JSON that strict parsing would reject.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build()
                .create(ApiService.class);
    }
}
