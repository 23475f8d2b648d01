/*
 * Adapts the HTTP data-source interface onto a single APIService. Each method either passes its
 * argument straight through or first packs loose values into a request object. It then returns
 * whatever Observable the service method returns, so nothing here subscribes to, caches or
 * transforms results. One shared instance lives in a static field: getInstance creates it lazily
 * with double-checked locking, and destroyInstance clears it. The APIService given at creation is
 * the only state, and every call uses it.
 */
package com.health.ziyang.service.data.http.impl;

import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.components.comment.model.CommentListEntity;
import com.health.ziyang.components.coupon.model.CouponEntity;
import com.health.ziyang.components.invoice.model.InvoiceListEntity;
import com.health.ziyang.components.msg.model.MessageEntity;
import com.health.ziyang.components.order.model.OrderInfoEntity;
import com.health.ziyang.components.order.model.OrderModel;
import com.health.ziyang.components.order.model.SubmitResponseModel;
import com.health.ziyang.components.order.model.TechnicianOrderEntity;
import com.health.ziyang.components.order.model.TechnicianOrderNumEntity;
import com.health.ziyang.components.order.viewModel.FareModel;
import com.health.ziyang.components.order_detail.model.OrderDetailEntity;
import com.health.ziyang.components.project_details.model.ProjectDetailEntity;
import com.health.ziyang.components.recharge.model.RechargeEntity;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel;
import com.health.ziyang.components.technician_details.model.TechnicianDetailEntity;
import com.health.ziyang.components.technician_sys.model.EarningsRecordEntity;
import com.health.ziyang.oss.OssToken;
import com.health.ziyang.service.data.http.HttpDataSource;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.request.CashRequest;
import com.health.ziyang.service.data.http.request.OrderInfoRequest;
import com.health.ziyang.service.data.http.request.ProjectListRequest;
import com.health.ziyang.service.data.http.request.SubmitInvoiceRequest;
import com.health.ziyang.service.data.http.request.SubmitOrderRequest;
import com.health.ziyang.service.data.http.request.SubmitTechnicianNewsRequest;
import com.health.ziyang.service.data.http.request.TechnicianListRequest;
import com.health.ziyang.service.data.http.response.AboutContentResponse;
import com.health.ziyang.service.data.http.response.AboutResponse;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.data.http.response.CityResponse;
import com.health.ziyang.service.data.http.response.NoticeResponse;
import com.health.ziyang.service.data.http.response.ProjectResponse;
import com.health.ziyang.service.data.http.response.ScrollImageResponse;
import com.health.ziyang.service.data.http.response.TechnicianResponse;

import io.reactivex.Observable;

import java.util.List;

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Set once by the constructor and never reassigned. It is not checked for null, so a null
     * service passed to the first getInstance makes every later data method throw
     * NullPointerException.
     */
    private APIService mAPIService;

    /**
     * 单例，双重检查锁
     */
    private volatile static HttpDataSourceImpl INSTANCE = null;

    /**
     * 用于获取HttpDataSourceImxpl的实例
     */
    public static HttpDataSourceImpl getInstance(APIService mAPIService) {
        // The unsynchronized first check lets calls made after creation return without taking the
        // class lock. It relies on INSTANCE being volatile, so a thread that sees a non-null
        // reference also sees the constructed object with its service set.
        if (INSTANCE == null) {

            synchronized (HttpDataSourceImpl.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building an instance; the loser of the race gets the winner's
                // instance. As a result, only the APIService passed by the first successful caller
                // is kept, and later arguments are ignored until destroyInstance clears the field.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(mAPIService);
                }
            }
        }
        // Example: getInstance(a) then getInstance(b) both return the instance wired to a. After
        // destroyInstance, getInstance(b) builds a fresh instance wired to b.
        return INSTANCE;
    }


    /**
     * Only drops the static reference, so instances already handed out keep working with their old
     * service. The next getInstance call creates a new one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so instances come only from getInstance, which keeps one shared instance in the
     * static field at a time.
     */
    private HttpDataSourceImpl(APIService mAPIService) {
        this.mAPIService = mAPIService;
    }

    @Override
    public Observable<BaseResponse<List<CityResponse>>> fetchCityList() {
        return mAPIService.fetchCityList();
    }

    @Override
    public Observable<BaseResponse<List<ProjectResponse>>> fetchProjectList(String cityName) {
        // The city name travels inside a typed ProjectListRequest body rather than a key-value
        // parameter; it is the only field set on that request here.
        ProjectListRequest projectListRequest = new ProjectListRequest();
        projectListRequest.setCityName(cityName);
        return mAPIService.fetchProjectList(projectListRequest);
    }

    @Override
    public Observable<BaseResponse<List<ScrollImageResponse>>> fetchScrollImageList() {
        return mAPIService.fetchScrollImageList();
    }

    @Override
    public Observable<BaseResponse<NoticeResponse>> fetchNoticeInfo() {
        return mAPIService.fetchNoticeInfo();
    }

    @Override
    public Observable<BaseResponse<List<TechnicianResponse>>> fetchTechnicianList(TechnicianListRequest request) {
        return mAPIService.fetchTechnicianList(request);
    }

    @Override
    public Observable<BaseResponse<TechnicianDetailEntity>> fetchTechnicianDetail(String technicianId) {
        // Wraps the single id under the key "technicianId" via the chained add call. The other
        // single-value methods below follow the same pattern with the keys "id", "orderId", "code"
        // and "mobile". Apart from the service method called, the key text is all that tells these
        // requests apart.
        return mAPIService.fetchTechnicianDetail(new ApiParameterRequest().add("technicianId", technicianId));
    }

    @Override
    public Observable<BaseResponse<ProjectDetailEntity>> fetchProjectDetails(String id) {
        // Same wrapping, but the project id travels under the plain key "id", as the address
        // deletion below does too.
        return mAPIService.fetchProjectDetails(new ApiParameterRequest().add("id", id));
    }

    @Override
    public Observable<BaseResponse<List<CommentListEntity>>> fetchCommentList(ApiParameterRequest parameterRequest) {
        return mAPIService.fetchComments(parameterRequest);
    }

    @Override
    public Observable<BaseResponse<OrderDetailEntity>> fetchOrderDetail(String orderId) {
        // User order detail goes through fetchOrderDetail. technicianOrderDetail further down
        // sends the same "orderId" key to a different service method.
        return mAPIService.fetchOrderDetail(new ApiParameterRequest().add("orderId", orderId));
    }

    @Override
    public Observable<BaseResponse<UserEntity>> fetchWxOpenId(String code) {
        // The code is forwarded unchanged under "code", and the UserEntity comes back from the
        // service method getWxOpenId, whose name differs from this one.
        return mAPIService.getWxOpenId(new ApiParameterRequest().add("code", code));
    }

    @Override
    public Observable<BaseResponse<Object>> sendCodeByMobile(String mobile) {
        // The result type carries no typed payload. The two login calls that follow take an
        // ApiParameterRequest the caller has already filled.
        return mAPIService.sendCodeByMobile(new ApiParameterRequest().add("mobile", mobile));
    }

    @Override
    public Observable<BaseResponse<UserEntity>> loginCode(ApiParameterRequest parameterRequest) {
        return mAPIService.loginCode(parameterRequest);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> loginByMobile(ApiParameterRequest parameterRequest) {
        return mAPIService.loginByMobile(parameterRequest);
    }

    @Override
    public Observable<BaseResponse<List<TechnicianResponse>>> fetchTechnicianCollectionList(ApiParameterRequest parameterRequest) {
        return mAPIService.fetchTechnicianCollectionList(parameterRequest);
    }

    @Override
    public Observable<BaseResponse<List<CouponEntity>>> fetchTechnicianCouponList(ApiParameterRequest parameterRequest) {
        return mAPIService.fetchTechnicianCouponList(parameterRequest);
    }

    @Override
    public Observable<BaseResponse<List<AddressEntity>>> fetchUserAddressList() {
        // An empty parameter object is still passed, so the service method receives a request
        // argument. No value built here selects whose addresses come back.
        ApiParameterRequest parameterRequest = new ApiParameterRequest();
        return mAPIService.fetchUserAddressList(parameterRequest);
    }

    @Override
    public Observable<BaseResponse<AddressEntity>> updateUserAddress(AddressEntity entity) {
        // Despite the name, this forwards to saveUserAddressByToken and passes the entity itself
        // as the request body.
        return mAPIService.saveUserAddressByToken(entity);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteUserAddressById(String id) {
        return mAPIService.deleteUserAddressById(new ApiParameterRequest().add("id", id));
    }

    @Override
    public Observable<BaseResponse<List<OrderModel>>> getOrderListByToken(ApiParameterRequest request) {
        return mAPIService.getOrderListByToken(request);
    }

    @Override
    public Observable<BaseResponse<Object>> cancelCollection(String technicianId) {
        // cancelCollection and saveCollection build identical requests with the "technicianId"
        // key. Only the service method each one calls decides whether the collection is removed or
        // added.
        return mAPIService.cancelCollection(new ApiParameterRequest().add("technicianId", technicianId));
    }

    @Override
    public Observable<BaseResponse<Object>> saveCollection(String technicianId) {
        return mAPIService.saveCollection(new ApiParameterRequest().add("technicianId", technicianId));
    }

    @Override
    public Observable<BaseResponse<OrderInfoEntity>> getOrderInfo(OrderInfoRequest request) {
        return mAPIService.getOrderInfo(request);
    }

    @Override
    public Observable<BaseResponse<FareModel>> fetchFare(ApiParameterRequest request) {
        return mAPIService.fetchFare(request);
    }

    @Override
    public Observable<BaseResponse<List<TechniciansSchedulingModel>>> fetchSchedulingByToken() {
        return mAPIService.fetchSchedulingByToken();
    }

    @Override
    public Observable<BaseResponse<SubmitResponseModel>> submitOrder(SubmitOrderRequest request) {
        // submitOrder, upgradeOrder and submitAddOrder all take a SubmitOrderRequest and return
        // SubmitResponseModel. The service method each one calls is the only thing that chooses
        // the operation.
        return mAPIService.submitOrder(request);
    }

    @Override
    public Observable<BaseResponse<Object>> submitCommentByOrderId(ApiParameterRequest request) {
        return mAPIService.submitCommentByOrderId(request);
    }

    @Override
    public Observable<BaseResponse<Object>> applyInvoiceByOrder(ApiParameterRequest request) {
        return mAPIService.applyInvoiceByOrder(request);
    }

    @Override
    public Observable<BaseResponse<List<MessageEntity>>> fetchNewsList(ApiParameterRequest request) {
        return mAPIService.fetchNewsList(request);
    }

    @Override
    public Observable<BaseResponse<List<RechargeEntity>>> fetchRechargeList() {
        return mAPIService.fetchRechargeList();
    }

    @Override
    public Observable<BaseResponse<SubmitResponseModel>> userRechargeById(ApiParameterRequest request) {
        // userRechargeById and userRecharge share parameter and result types and differ only in
        // the service method reached. Callers therefore choose the variant by which method they
        // call, not by any field set here.
        return mAPIService.userRechargeById(request);
    }

    @Override
    public Observable<BaseResponse<SubmitResponseModel>> userRecharge(ApiParameterRequest request) {
        return mAPIService.userRecharge(request);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> refreshUserInfo() {
        // Takes no argument and adds no token itself, even though the service method it calls is
        // named for one.
        return mAPIService.refreshUserInfoByToken();
    }

    @Override
    public Observable<BaseResponse<List<EarningsRecordEntity>>> fetchBalanceDetails(ApiParameterRequest request) {
        return mAPIService.fetchBalanceDetails(request);
    }

    @Override
    public Observable<BaseResponse<List<EarningsRecordEntity>>> fetchUserCash(ApiParameterRequest request) {
        return mAPIService.fetchUserCash(request);
    }

    @Override
    public Observable<BaseResponse<List<EarningsRecordEntity>>> fetchInComeDetails(ApiParameterRequest request) {
        return mAPIService.fetchInComeDetails(request);
    }

    @Override
    public Observable<BaseResponse<Object>> submitApplyCash(CashRequest request) {
        // Withdrawal uses its own CashRequest type, while the three earnings lists above take the
        // generic ApiParameterRequest.
        return mAPIService.submitApplyCash(request);
    }

    @Override
    public Observable<BaseResponse<List<TechniciansSchedulingModel>>> fetchSchedulingByTechnicianId(ApiParameterRequest request) {
        return mAPIService.fetchSchedulingByTechnicianId(request);
    }

    @Override
    public Observable<BaseResponse<Object>> updateServiceStatus(ApiParameterRequest request) {
        return mAPIService.updateServiceStatus(request);
    }

    @Override
    public Observable<BaseResponse<Object>> feedback(ApiParameterRequest request) {
        return mAPIService.feedback(request);
    }

    @Override
    public Observable<BaseResponse<TechnicianOrderNumEntity>> fetchTechnicianOrderNum() {
        return mAPIService.fetchTechnicianOrderNum();
    }

    @Override
    public Observable<BaseResponse<List<TechnicianOrderEntity>>> fetchTechnicianOrderList(ApiParameterRequest request) {
        return mAPIService.fetchTechnicianOrderList(request);
    }

    @Override
    public Observable<BaseResponse<List<AboutResponse>>> aboutTitleList() {
        return mAPIService.aboutTitleList();
    }

    @Override
    public Observable<BaseResponse<AboutContentResponse>> aboutContent(ApiParameterRequest request) {
        return mAPIService.aboutContent(request);
    }

    @Override
    public Observable<BaseResponse<Object>> cancelOrder(ApiParameterRequest request) {
        return mAPIService.cancelOrder(request);
    }

    @Override
    public Observable<BaseResponse<Object>> applyOrderRefund(ApiParameterRequest request) {
        return mAPIService.applyOrderRefund(request);
    }

    @Override
    public Observable<BaseResponse<List<ProjectResponse>>> fetchProjectInfoByOrderId(String orderId) {
        // Yields the same ProjectResponse element type as fetchProjectList, but the projects are
        // selected by the "orderId" key instead of a city.
        return mAPIService.fetchProjectInfoByOrderId(new ApiParameterRequest().add("orderId", orderId));
    }

    @Override
    public Observable<BaseResponse<SubmitResponseModel>> upgradeOrder(SubmitOrderRequest request) {
        return mAPIService.upgradeOrder(request);
    }

    @Override
    public Observable<BaseResponse<SubmitResponseModel>> submitAddOrder(SubmitOrderRequest request) {
        return mAPIService.submitAddOrder(request);
    }

    @Override
    public Observable<BaseResponse<OrderDetailEntity>> technicianOrderDetail(String orderId) {
        // Uses the same "orderId" wrapping and OrderDetailEntity result as fetchOrderDetail; only
        // the service method differs.
        return mAPIService.technicianOrderDetail(new ApiParameterRequest().add("orderId", orderId));
    }

    @Override
    public Observable<BaseResponse<OssToken>> fetchCredentials() {
        // The OssToken is neither cached nor refreshed here, so each call goes back to the
        // service.
        return mAPIService.fetchCredentials();
    }

    @Override
    public Observable<BaseResponse<Object>> uploadVideoByOrder(ApiParameterRequest request) {
        // Forwards to uploadVideoByOrderId. The image variant below takes the same parameter type
        // and differs only in the service method it reaches.
        return mAPIService.uploadVideoByOrderId(request);
    }

    @Override
    public Observable<BaseResponse<Object>> uploadImgByOrder(ApiParameterRequest request) {
        return mAPIService.uploadImageByOrderId(request);
    }

    @Override
    public Observable<BaseResponse<Object>> setTechnicianStatus(ApiParameterRequest request) {
        return mAPIService.setTechnicianStatus(request);
    }

    @Override
    public Observable<BaseResponse<List<String>>> fetchProofType() {
        // Maps to the service method getProofTypeEnum and yields plain strings rather than an
        // entity type.
        return mAPIService.getProofTypeEnum();
    }

    @Override
    public Observable<BaseResponse<Object>> setUserProof(ApiParameterRequest request) {
        return mAPIService.setUserProof(request);
    }

    @Override
    public Observable<BaseResponse<String>> submitTechnicianNews(SubmitTechnicianNewsRequest request) {
        return mAPIService.submitTechnicianNews(request);
    }

    @Override
    public Observable<BaseResponse<List<InvoiceListEntity>>> fetchInvoiceList() {
        // Like refreshUserInfo, takes no argument and calls a service method named for a token.
        return mAPIService.fetchInvoiceByToken();
    }

    @Override
    public Observable<BaseResponse<Object>> saveInvoice(SubmitInvoiceRequest request) {
        // Saving uses the typed SubmitInvoiceRequest, while deleteInvoice below takes the generic
        // parameter object.
        return mAPIService.saveInvoice(request);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteInvoice(ApiParameterRequest request) {
        return mAPIService.deleteInvoice(request);
    }

    @Override
    public Observable<BaseResponse<List<CouponEntity>>> regCoupon() {
        return mAPIService.regCoupon();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> setUserType(ApiParameterRequest request) {
        return mAPIService.setUserType(request);
    }

    @Override
    public Observable<BaseResponse<String>> webConfig() {
        // The String payload is returned inside BaseResponse without any parsing here.
        return mAPIService.webConfig();
    }
}
