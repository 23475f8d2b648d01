/*
 * Serves as the one data access point that implements both the remote and the local data source
 * interfaces by delegation. Every remote method forwards its argument unchanged to mHttpDataSource
 * and returns that Observable, and the city getter and setter forward to mLocalDataSource. No
 * method here adds caching, mapping, threading or error handling, so all behaviour and failures
 * come from the two sources. One shared instance is created lazily by getInstance with
 * double-checked locking. The sources passed on that first call stay in place, since INSTANCE is
 * never reset in this class.
 */
package com.health.ziyang.service.data;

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
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.request.CashRequest;
import com.health.ziyang.service.data.http.request.OrderInfoRequest;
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
import com.health.ziyang.service.data.local.LocalDataSource;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;

public class DataRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /** 静态内部变量 **/
    private volatile static DataRepository INSTANCE = null;
    /** 远程数据源 **/
    private final HttpDataSource mHttpDataSource;
    /** 本地数据源 **/
    private final LocalDataSource mLocalDataSource;

    /**
     * Public, so callers can also build a separate repository around other sources; such an
     * instance is independent of the shared one held in INSTANCE.
     */
    public DataRepository(HttpDataSource httpDataSource,
                              LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Only the first call's arguments are used; later calls return the existing repository and
     * ignore theirs. For example, getInstance(a, b) followed by getInstance(c, d) returns the
     * repository built on a and b both times.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource,
                                             LocalDataSource localDataSource) {
        // The unlocked check keeps the common path free of synchronisation once the instance
        // exists.
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the monitor; without this, two
                // repositories could be built.
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Each remote method from here down is a one-line pass-through that returns the source's
     * Observable without subscribing to it, so subscription, scheduling and handling of the
     * BaseResponse are left to the caller.
     */
    @Override
    public Observable<BaseResponse<List<CityResponse>>> fetchCityList() {
        return mHttpDataSource.fetchCityList();
    }

    @Override
    public Observable<BaseResponse<List<ProjectResponse>>> fetchProjectList(String cityId) {
        return mHttpDataSource.fetchProjectList(cityId);
    }

    @Override
    public Observable<BaseResponse<List<ScrollImageResponse>>> fetchScrollImageList() {
        return mHttpDataSource.fetchScrollImageList();
    }

    @Override
    public Observable<BaseResponse<NoticeResponse>> fetchNoticeInfo() {
        return mHttpDataSource.fetchNoticeInfo();
    }

    @Override
    public Observable<BaseResponse<List<TechnicianResponse>>> fetchTechnicianList(TechnicianListRequest mRequest) {
        return mHttpDataSource.fetchTechnicianList(mRequest);
    }

    /**
     * Reads the city kept by mLocalDataSource; its value before any setCityResponse call depends
     * on that source alone.
     */
    @Override
    public CityResponse getCityResponse() {
        return mLocalDataSource.getCityResponse();
    }

    /**
     * The only write into local storage in this class. The stored city is not linked to any
     * request here, so callers pass a city id to fetchProjectList themselves.
     */
    @Override
    public void setCityResponse(CityResponse mCityResponse) {
         mLocalDataSource.setCityResponse(mCityResponse);
    }


    @Override
    public Observable<BaseResponse<TechnicianDetailEntity>> fetchTechnicianDetail(String technicianId) {
        return mHttpDataSource.fetchTechnicianDetail(technicianId);
    }

    @Override
    public Observable<BaseResponse<ProjectDetailEntity>> fetchProjectDetails(String projectId) {
        return mHttpDataSource.fetchProjectDetails(projectId);
    }

    @Override
    public Observable<BaseResponse<List<CommentListEntity>>> fetchCommentList(ApiParameterRequest mRequest) {
        return mHttpDataSource.fetchCommentList(mRequest);
    }

    @Override
    public Observable<BaseResponse<OrderDetailEntity>> fetchOrderDetail(String orderId) {
        return mHttpDataSource.fetchOrderDetail(orderId);
    }

    /**
     * Sign-in group: fetchWxOpenId, loginCode and loginByMobile, along with refreshUserInfo and
     * setUserType further down, all yield a UserEntity payload, while sendCodeByMobile carries an
     * untyped Object payload.
     */
    @Override
    public Observable<BaseResponse<UserEntity>> fetchWxOpenId(String code) {
        return mHttpDataSource.fetchWxOpenId(code);
    }

    @Override
    public Observable<BaseResponse<Object>> sendCodeByMobile(String mobile) {
        return mHttpDataSource.sendCodeByMobile(mobile);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> loginCode(ApiParameterRequest request) {
        return mHttpDataSource.loginCode(request);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> loginByMobile(ApiParameterRequest request) {
        return mHttpDataSource.loginByMobile(request);
    }

    @Override
    public Observable<BaseResponse<List<TechnicianResponse>>> fetchTechnicianCollectionList(ApiParameterRequest request) {
        return mHttpDataSource.fetchTechnicianCollectionList(request);
    }

    @Override
    public Observable<BaseResponse<List<CouponEntity>>> fetchTechnicianCouponList(ApiParameterRequest request) {
        return mHttpDataSource.fetchTechnicianCouponList(request);
    }

    @Override
    public Observable<BaseResponse<List<AddressEntity>>> fetchUserAddressList() {
        return mHttpDataSource.fetchUserAddressList();
    }

    /**
     * Write calls typed BaseResponse<Object>, such as this delete, declare no payload model, so
     * the caller has no type for the data and can only inspect the BaseResponse wrapper.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteUserAddressById(String id) {
        return mHttpDataSource.deleteUserAddressById(id);
    }

    /**
     * The response type carries an AddressEntity payload, unlike deleteUserAddressById, whose
     * payload is untyped.
     */
    @Override
    public Observable<BaseResponse<AddressEntity>> updateUserAddress(AddressEntity mAddressEntity) {
        return mHttpDataSource.updateUserAddress(mAddressEntity);
    }

    @Override
    public Observable<BaseResponse<List<OrderModel>>> getOrderListByToken(ApiParameterRequest request) {
        return mHttpDataSource.getOrderListByToken(request);
    }

    /**
     * cancelCollection and saveCollection take the same item id and are not a toggle here; the
     * caller picks which one to call from the collection state it holds.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelCollection(String itemId) {
        return mHttpDataSource.cancelCollection(itemId);
    }

    @Override
    public Observable<BaseResponse<Object>> saveCollection(String itemId) {
        return mHttpDataSource.saveCollection(itemId);
    }

    @Override
    public Observable<BaseResponse<OrderInfoEntity>> getOrderInfo(OrderInfoRequest orderInfoRequest) {
        return mHttpDataSource.getOrderInfo(orderInfoRequest);
    }

    @Override
    public Observable<BaseResponse<FareModel>> fetchFare(ApiParameterRequest request) {
        return mHttpDataSource.fetchFare(request);
    }

    /**
     * Scheduling comes in two forms, this one with no arguments and fetchSchedulingByTechnicianId
     * with a request. Both return the same TechniciansSchedulingModel list.
     */
    @Override
    public Observable<BaseResponse<List<TechniciansSchedulingModel>>> fetchSchedulingByToken() {
        return mHttpDataSource.fetchSchedulingByToken();
    }

    /**
     * submitOrder, upgradeOrder and submitAddOrder all take a SubmitOrderRequest and, like the two
     * recharge calls, answer with a SubmitResponseModel, so code handling that model can serve all
     * five.
     */
    @Override
    public Observable<BaseResponse<SubmitResponseModel>> submitOrder(SubmitOrderRequest mSubmitOrderRequest) {
        return mHttpDataSource.submitOrder(mSubmitOrderRequest);
    }

    @Override
    public Observable<BaseResponse<Object>> submitCommentByOrderId(ApiParameterRequest request) {
        return mHttpDataSource.submitCommentByOrderId(request);
    }

    @Override
    public Observable<BaseResponse<Object>> applyInvoiceByOrder(ApiParameterRequest request) {
        return mHttpDataSource.applyInvoiceByOrder(request);
    }

    @Override
    public Observable<BaseResponse<List<MessageEntity>>> fetchNewsList(ApiParameterRequest request) {
        return mHttpDataSource.fetchNewsList(request);
    }

    @Override
    public Observable<BaseResponse<List<RechargeEntity>>> fetchRechargeList() {
        return mHttpDataSource.fetchRechargeList();
    }

    @Override
    public Observable<BaseResponse<SubmitResponseModel>> userRechargeById(ApiParameterRequest request) {
        return mHttpDataSource.userRechargeById(request);
    }

    @Override
    public Observable<BaseResponse<SubmitResponseModel>> userRecharge(ApiParameterRequest request) {
        return mHttpDataSource.userRecharge(request);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> refreshUserInfo() {
        return mHttpDataSource.refreshUserInfo();
    }

    /**
     * The balance, cash and income queries share ApiParameterRequest input and an
     * EarningsRecordEntity list output; only the method chosen tells them apart.
     */
    @Override
    public Observable<BaseResponse<List<EarningsRecordEntity>>> fetchBalanceDetails(ApiParameterRequest request) {
        return mHttpDataSource.fetchBalanceDetails(request);
    }

    @Override
    public Observable<BaseResponse<List<EarningsRecordEntity>>> fetchUserCash(ApiParameterRequest request) {
        return mHttpDataSource.fetchUserCash(request);
    }

    @Override
    public Observable<BaseResponse<List<EarningsRecordEntity>>> fetchInComeDetails(ApiParameterRequest request) {
        return mHttpDataSource.fetchInComeDetails(request);
    }

    /**
     * The only call here that takes a CashRequest rather than the generic ApiParameterRequest.
     */
    @Override
    public Observable<BaseResponse<Object>> submitApplyCash(CashRequest request) {
        return mHttpDataSource.submitApplyCash(request);
    }

    @Override
    public Observable<BaseResponse<List<TechniciansSchedulingModel>>> fetchSchedulingByTechnicianId(ApiParameterRequest request) {
        return mHttpDataSource.fetchSchedulingByTechnicianId(request);
    }

    @Override
    public Observable<BaseResponse<Object>> updateServiceStatus(ApiParameterRequest request) {
        return mHttpDataSource.updateServiceStatus(request);
    }

    @Override
    public Observable<BaseResponse<Object>> feedback(ApiParameterRequest request) {
        return mHttpDataSource.feedback(request);
    }

    /**
     * Technician-side calls: order count, order list and, further down, technicianOrderDetail,
     * which returns the same OrderDetailEntity type as the user-side fetchOrderDetail.
     */
    @Override
    public Observable<BaseResponse<TechnicianOrderNumEntity>> fetchTechnicianOrderNum() {
        return mHttpDataSource.fetchTechnicianOrderNum();
    }

    @Override
    public Observable<BaseResponse<List<TechnicianOrderEntity>>> fetchTechnicianOrderList(ApiParameterRequest request) {
        return mHttpDataSource.fetchTechnicianOrderList(request);
    }

    /**
     * The about pages take two steps: the title list first, then content for one entry chosen
     * through the request passed to aboutContent.
     */
    @Override
    public Observable<BaseResponse<List<AboutResponse>>> aboutTitleList() {
        return mHttpDataSource.aboutTitleList();
    }

    @Override
    public Observable<BaseResponse<AboutContentResponse>> aboutContent(ApiParameterRequest request) {
        return mHttpDataSource.aboutContent(request);
    }

    @Override
    public Observable<BaseResponse<Object>> cancelOrder(ApiParameterRequest request) {
        return mHttpDataSource.cancelOrder(request);
    }

    @Override
    public Observable<BaseResponse<Object>> applyOrderRefund(ApiParameterRequest request) {
        return mHttpDataSource.applyOrderRefund(request);
    }

    /**
     * Returns the same ProjectResponse element type as fetchProjectList, so both results can be
     * handled by the same code.
     */
    @Override
    public Observable<BaseResponse<List<ProjectResponse>>> fetchProjectInfoByOrderId(String orderId) {
        return mHttpDataSource.fetchProjectInfoByOrderId(orderId);
    }

    @Override
    public Observable<BaseResponse<SubmitResponseModel>> upgradeOrder(SubmitOrderRequest request) {
        return mHttpDataSource.upgradeOrder(request);
    }

    @Override
    public Observable<BaseResponse<SubmitResponseModel>> submitAddOrder(SubmitOrderRequest request) {
        return mHttpDataSource.submitAddOrder(request);
    }

    @Override
    public Observable<BaseResponse<OrderDetailEntity>> technicianOrderDetail(String orderId) {
        return mHttpDataSource.technicianOrderDetail(orderId);
    }

    /**
     * Supplies an OssToken, but the upload calls below take only an ApiParameterRequest, so any
     * use of the token for the file transfer itself happens outside this class.
     */
    @Override
    public Observable<BaseResponse<OssToken>> fetchCredentials() {
        return mHttpDataSource.fetchCredentials();
    }

    @Override
    public Observable<BaseResponse<Object>> uploadVideoByOrder(ApiParameterRequest request) {
        return mHttpDataSource.uploadVideoByOrder(request);
    }

    @Override
    public Observable<BaseResponse<Object>> uploadImgByOrder(ApiParameterRequest request) {
        return mHttpDataSource.uploadImgByOrder(request);
    }

    @Override
    public Observable<BaseResponse<Object>> setTechnicianStatus(ApiParameterRequest request) {
        return mHttpDataSource.setTechnicianStatus(request);
    }

    @Override
    public Observable<BaseResponse<List<String>>> fetchProofType() {
        return mHttpDataSource.fetchProofType();
    }

    @Override
    public Observable<BaseResponse<Object>> setUserProof(ApiParameterRequest request) {
        return mHttpDataSource.setUserProof(request);
    }

    /**
     * One of two calls here, with webConfig, whose payload is a plain String.
     */
    @Override
    public Observable<BaseResponse<String>> submitTechnicianNews(SubmitTechnicianNewsRequest request) {
        return mHttpDataSource.submitTechnicianNews(request);
    }

    /**
     * The invoice group lists with no arguments, saves through SubmitInvoiceRequest and deletes
     * through ApiParameterRequest.
     */
    @Override
    public Observable<BaseResponse<List<InvoiceListEntity>>> fetchInvoiceList() {
        return mHttpDataSource.fetchInvoiceList();
    }

    @Override
    public Observable<BaseResponse<Object>> saveInvoice(SubmitInvoiceRequest request) {
        return mHttpDataSource.saveInvoice(request);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteInvoice(ApiParameterRequest request) {
        return mHttpDataSource.deleteInvoice(request);
    }

    /**
     * Takes no arguments, unlike fetchTechnicianCouponList, which takes a request; both return
     * CouponEntity lists.
     */
    @Override
    public Observable<BaseResponse<List<CouponEntity>>> regCoupon() {
        return mHttpDataSource.regCoupon();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> setUserType(ApiParameterRequest request) {
        return mHttpDataSource.setUserType(request);
    }

    /**
     * Any new endpoint added to HttpDataSource must also be forwarded here, since this class
     * implements that interface and will not compile otherwise unless the interface gives the
     * method a default body.
     */
    @Override
    public Observable<BaseResponse<String>> webConfig() {
        return mHttpDataSource.webConfig();
    }
}
