package app.api;

import app.api.model.BaseResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import vn.cyretro.fingovapp.data.params.RefreshTokenParam;

/**
 * Token refresh, on its own client so that it runs without the expired token.
 */
public interface TokenApi {

    /**
     * Data: the refreshed login data, the same fields as LoginMisaIdResponse.
     */
    @POST("api/token/refresh")
    Observable<BaseResponse<String>> refreshAccessToken(@Body RefreshTokenParam param);
}
