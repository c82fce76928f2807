package app.api;

import app.api.model.BaseResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.params.misaids.LoginParam;

/**
 * The server's API. Every answer is the BaseResponse envelope whose Data is a JSON string that the
 * caller's callback parses into its response model.
 */
public interface ApiService {

    /**
     * Data: LoginMisaIdResponse.
     */
    @POST("api/login")
    Observable<BaseResponse<String>> login(@Body LoginParam param);

    /**
     * Data: EstimateGeneralResponse of the current budget year.
     */
    @GET("api/estimate/general")
    Observable<BaseResponse<String>> getEstimateGeneral();

    /**
     * Data: a list of FAGeneralResponse.
     */
    @GET("api/fixed-assets/general")
    Observable<BaseResponse<String>> getFAGeneralList();

    /**
     * Revenue estimate. Data: a list of EstimateRevenueResponse.
     */
    @POST("api/estimate/revenue")
    Observable<BaseResponse<String>> getEstimateRevenue(@Body EstimateRevenueRequest request);

    /**
     * Expenditure estimate. Data: a list of EstimateRevenueResponse.
     */
    @POST("api/estimate/expenditure")
    Observable<BaseResponse<String>> getSecondaryRevenue(@Body EstimateRevenueRequest request);

    /**
     * Fixed assets by year. Data: a list of SituationFAByYearResponse.
     */
    @POST("api/fixed-assets/by-year")
    Observable<BaseResponse<String>> estimateRevenue(@Body EstimateRevenueRequest request);

    /**
     * Fixed assets by business activity. Data: a list of FABusinessResponse.
     */
    @POST("api/fixed-assets/business")
    Observable<BaseResponse<String>> getOverviewBusinesses(@Body EstimateRevenueRequest request);

    /**
     * Fixed assets by asset kind, organization type or field. Data: a list of FAPublishResponse.
     */
    @POST("api/fixed-assets/publish")
    Observable<BaseResponse<String>> getFAPublishList(@Body EstimateRevenueRequest request);
}
