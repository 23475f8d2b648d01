/*
 * Declares the server's HTTP endpoints for Retrofit; each one is a POST to a fixed path that
 * returns an RxJava Observable of BaseResponse. Returning that type requires an RxJava 2 call
 * adapter on the Retrofit instance that builds this interface. Methods with a @Body parameter send
 * that object, serialized by the configured converter, and methods without one send an empty body.
 * Every path begins with a slash, so Retrofit resolves it from the host root and drops any path in
 * the base URL: a base URL ending in /api/ still posts login to /User/LoginCode. Several ByToken
 * endpoints, such as refreshUserInfoByToken, take no argument at all.
 */
package com.health.ziyang.service.data.http.api;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * POST API接口
 */
public interface APIService {

    /**
     * The body is an ApiParameterRequest, while HttpDataSource.sendCodeByMobile takes the mobile
     * number as a bare String, so the number must be wrapped in a request object before this call.
     * The Object payload means only the tag and message report the outcome.
     */
    @POST("/User/SendCodeByMobile")
    Observable<BaseResponse<Object>> sendCodeByMobile(@Body ApiParameterRequest request);


    /**
     * Uses the same ApiParameterRequest and UserEntity types as HttpDataSource.loginCode.
     * loginByMobile, setUserType and getWxOpenId also return UserEntity, so several endpoints
     * produce the same user model.
     */
    @POST("/User/LoginCode")
    Observable<BaseResponse<UserEntity>> loginCode(@Body ApiParameterRequest request);


    @POST("/About/GetAboutTitleList")
    Observable<BaseResponse<List<AboutResponse>>> aboutTitleList();

    /**
     * 关于详情
     * @param request
     * @return
     */
    @POST("/About/GetAboutContent")
    Observable<BaseResponse<AboutContentResponse>> aboutContent(@Body ApiParameterRequest request);

    /**
     * 城市列表
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/City/GetCityList")
    Observable<BaseResponse<List<CityResponse>>> fetchCityList();


    /**
     * Returns a UserEntity rather than an empty payload, the same shape as loginCode, so a caller
     * can take the user model straight from this reply.
     */
    @POST("/User/SetUserType")
    Observable<BaseResponse<UserEntity>> setUserType(@Body ApiParameterRequest request);


    /**
     * Posts an ApiParameterRequest body, whereas HttpDataSource.fetchUserAddressList takes no
     * argument, so whatever calls this must supply the request object itself.
     * saveUserAddressByToken and deleteUserAddressById below complete the address calls.
     */
    @POST("/UserAddress/GetUserAddressListByToken")
    Observable<BaseResponse<List<AddressEntity>>> fetchUserAddressList(@Body ApiParameterRequest request);

    /**
     * Takes no body, and its HttpDataSource counterpart is named fetchInvoiceList. saveInvoice and
     * deleteInvoice below are the matching writes.
     */
    @POST("/Invoice/GetUserInvoiceByToken")
    Observable<BaseResponse<List<InvoiceListEntity>>> fetchInvoiceByToken();
    /**
     * Takes the dedicated SubmitInvoiceRequest instead of the generic ApiParameterRequest, the
     * same type HttpDataSource.saveInvoice accepts. It returns an Object payload, so success is
     * read from the tag.
     */
    @POST("/Invoice/SaveUserInvoiceByToken")
    Observable<BaseResponse<Object>> saveInvoice(@Body SubmitInvoiceRequest request);

    /**
     * Deletion goes through an ApiParameterRequest body rather than a path segment, and
     * HttpDataSource.deleteInvoice declares the same request type.
     */
    @POST("/Invoice/DeleteUserInvoiceById")
    Observable<BaseResponse<Object>> deleteInvoice(@Body ApiParameterRequest request);
    /***
     * 地址保存
     * */
    @POST("/UserAddress/SaveUserAddressByToken")
    Observable<BaseResponse<AddressEntity>> saveUserAddressByToken(@Body  AddressEntity request);

    /***
     * 删除地址
     * */
    @POST("/UserAddress/DeleteUserAddressById")
    Observable<BaseResponse<Object>> deleteUserAddressById(@Body  ApiParameterRequest request);


    /**
     * 轮播广告接口
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Image/GetScrollImage")
    Observable<BaseResponse<List<ScrollImageResponse>>> fetchScrollImageList();

    /**
     * 项目列表通过城市名称
     *
     * @param request 项目列表参数
     * @return
     */
    @POST("/Project/GetProjectInfoByCityName")
    Observable<BaseResponse<List<ProjectResponse>>> fetchProjectList(@Body ProjectListRequest request);


    /**
     * 技师列表 api
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Technician/GetTechnicianInfoListByCityId")
    Observable<BaseResponse<List<TechnicianResponse>>> fetchTechnicianList(@Body TechnicianListRequest request);

    /**
     * 技师详情 api
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Technician/GetTechnicianDetailsListByTechnicianId")
    Observable<BaseResponse<TechnicianDetailEntity>> fetchTechnicianDetail(@Body ApiParameterRequest request);

    /**
     * 优惠券
     * */
    @POST("/Coupon/GetCouponInfo")
    Observable<BaseResponse<List<CouponEntity>>> fetchTechnicianCouponList(@Body ApiParameterRequest request);

    /**
     * 项目详情 api
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Project/GetProjectDetailById")
    Observable<BaseResponse<ProjectDetailEntity>> fetchProjectDetails(@Body ApiParameterRequest request);


    /**
     * 订单预约接口
     * */
    @POST("/Order/BookProjectByToken")
    Observable<BaseResponse<OrderInfoEntity>> getOrderInfo(@Body OrderInfoRequest request);


    /**
     * 运费计算
     * */
    @POST("/Order/GetFare")
    Observable<BaseResponse<FareModel>> fetchFare(@Body ApiParameterRequest request);

    /**
     * 提交订单
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Order/SubmitOrder")
    Observable<BaseResponse<SubmitResponseModel>> submitOrder(@Body SubmitOrderRequest request);

    /**
     * Shares SubmitOrderRequest and SubmitResponseModel with submitOrder and upgradeOrder, so the
     * same request type serves all three. Only the path, /Order/SubmitAddOrder, tells this call
     * apart on the server.
     */
    @POST("/Order/SubmitAddOrder")
    Observable<BaseResponse<SubmitResponseModel>> submitAddOrder(@Body SubmitOrderRequest request);

    /***
     * 订单列表*/
    @POST("/Order/GetOrderListByToken")
    Observable<BaseResponse<List<OrderModel>>> getOrderListByToken(@Body ApiParameterRequest request);
    /****
     * 订单详情
     * */
    @POST("/Order/GetOrderDetailByOrderId")
    Observable<BaseResponse<OrderDetailEntity>> fetchOrderDetail(@Body ApiParameterRequest request);


    /**
     * 获取token刷新用户信息
     * @return
     */
    @POST("/User/GetUserInfoByToken")
    Observable<BaseResponse<UserEntity>> refreshUserInfoByToken();

    /**
     * 注册优惠券
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Coupon/GetRegCoupon")
    Observable<BaseResponse<List<CouponEntity>>> regCoupon();

    /**
     * 档位列表
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Recharge/GetRechargeList")
    Observable<BaseResponse<List<RechargeEntity>>> fetchRechargeList();

    /**
     * 收藏
     * @return
     */
    @POST("/Technician/SaveCollection")
    Observable<BaseResponse<Object>> saveCollection(@Body ApiParameterRequest request);

    /**
     * 取消收藏
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Technician/CancelCollection")
    Observable<BaseResponse<Object>> cancelCollection(@Body ApiParameterRequest request);


    /**
     * The method name does not match the path, which is GetTechnicianInfoListByToken. It returns
     * the same TechnicianResponse list type as fetchTechnicianList, which instead posts a
     * TechnicianListRequest to GetTechnicianInfoListByCityId.
     */
    @POST("/Technician/GetTechnicianInfoListByToken")
    Observable<BaseResponse<List<TechnicianResponse>>> fetchTechnicianCollectionList(@Body ApiParameterRequest request);


    /**
     * 申请提现
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Cash/SubmitApplyCash")
    Observable<BaseResponse<Object>> submitApplyCash(@Body CashRequest request);

    /**
     * 充值
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Recharge/UserRecharge")
    Observable<BaseResponse<SubmitResponseModel>> userRecharge(@Body ApiParameterRequest request);



    /**
     * 充值
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Recharge/UserRechargeById")
    Observable<BaseResponse<SubmitResponseModel>> userRechargeById(@Body ApiParameterRequest request);


    /**
     * 技师日程
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/Technician/GetSchedulingByToken")
    Observable<BaseResponse<List<TechniciansSchedulingModel>>> fetchSchedulingByToken();

    /***
     * 预约时间
     * */
    @POST("/Order/GetSchedulingByTechnicialId")
    Observable<BaseResponse<List<TechniciansSchedulingModel>>> fetchSchedulingByTechnicianId(@Body ApiParameterRequest request);


    /**
     * 获取凭证
     *
     * @return Observable<BaseResponse> 统一数据格式
     */
    @POST("/File/GetCredentials")
    Observable<BaseResponse<OssToken>> fetchCredentials();

    /**
     * 项目图片
     */
    @POST("/Project/GetProjetInfoByOrderId")
    Observable<BaseResponse<List<ProjectResponse>>> fetchProjectInfoByOrderId(@Body  ApiParameterRequest request);

    /**
     * 订单技师状态切换
     */
    @POST("/Order/SetTechnicianStatus")
    Observable<BaseResponse<Object>> setTechnicianStatus(@Body  ApiParameterRequest request);

    /***
     * 技师订单列表
     * */
    @POST("/Order/GetOrderListByTechnicial")
    Observable<BaseResponse<List<TechnicianOrderEntity>>> fetchTechnicianOrderList(@Body  ApiParameterRequest request);

    /**
     * 消息列表*/
    @POST("/News/GetNewsByToken")
    Observable<BaseResponse<List<MessageEntity>>> fetchNewsList(@Body ApiParameterRequest request);

    /**
     * 开工详情*/
    @POST("/Order/GetOrderProgramByOrderId")
    Observable<BaseResponse<OrderDetailEntity>> technicianOrderDetail(@Body ApiParameterRequest request);

    /**
     * 提交工时*/
    @POST("/Technician/SubmitTechnicianNews")
    Observable<BaseResponse<String>> submitTechnicianNews(@Body SubmitTechnicianNewsRequest request);
    /**
     * 订单数量统计
     */
    @POST("/Order/GerOrderNumByToken")
    Observable<BaseResponse<TechnicianOrderNumEntity>> fetchTechnicianOrderNum();

    /**
     * 技师信息修改
     * */
    @POST("/Technician/UpdateServiceStatusById")
    Observable<BaseResponse<Object>> updateServiceStatus(@Body  ApiParameterRequest request);


    /**
     * 上传订单图片
     * */
    @POST("/Order/UploadImageByOrderId")
    Observable<BaseResponse<Object>> uploadImageByOrderId(@Body  ApiParameterRequest request);

    /**
     * 上传服务视频
     * */
    @POST("/Order/UploadVideoByOrderId")
    Observable<BaseResponse<Object>> uploadVideoByOrderId(@Body  ApiParameterRequest request);


    /**
     * 按订单申请发票
     * */
    @POST("/Invoice/ApplyInvoiceByOrderId")
    Observable<BaseResponse<Object>> applyInvoiceByOrder(@Body  ApiParameterRequest request);

    /**
     * 订单取消
     */
    @POST("/Refund/CancelOrder")
    Observable<BaseResponse<Object>> cancelOrder(@Body ApiParameterRequest request);


    /**
     * 取消申请
     */
    @POST("/Refund/ApplyOrderRefund")
    Observable<BaseResponse<Object>> applyOrderRefund(@Body ApiParameterRequest request);

    /**
     * 技师收工
     * */
    @POST("/Order/UpOrder")
    Observable<BaseResponse<SubmitResponseModel>> upgradeOrder(@Body SubmitOrderRequest request);

    /**
     * 收入
     * */
    @POST("/User/GetInComeDetails")
    Observable<BaseResponse<List<EarningsRecordEntity>>> fetchInComeDetails(@Body ApiParameterRequest request);

    /**
     * 流水
     * */
    @POST("/User/GetBalanceDetails")
    Observable<BaseResponse<List<EarningsRecordEntity>>> fetchBalanceDetails(@Body ApiParameterRequest request);

    /***
     * 设置用户凭证*/
    @POST("/User/SetUserProof")
    Observable<BaseResponse<Object>> setUserProof(@Body ApiParameterRequest request);


    /***
     * 获取凭证枚举
     * */
    @POST("/User/GetProofTypeEnum")
    Observable<BaseResponse<List<String>>> getProofTypeEnum();



    /**
     * token登录*/
    @POST("/User/LoginByMobile")
    Observable<BaseResponse<UserEntity>> loginByMobile(@Body ApiParameterRequest request);

    /**
     * 评论服务*/
    @POST("/Comment/SubmitCommentByOrderId")
    Observable<BaseResponse<Object>> submitCommentByOrderId(@Body ApiParameterRequest request);

    /**
     * 评论列表*/
    @POST("/Comment/GetCommentListByTechnicianId")
    Observable<BaseResponse<List<CommentListEntity>>> fetchComments(@Body ApiParameterRequest request);

    /**
     * 提现记录列表*/
    @POST("/User/GetUserCash")
    Observable<BaseResponse<List<EarningsRecordEntity>>>  fetchUserCash(@Body ApiParameterRequest request);
    /**
     * 获取支付通知*/
    @POST("/Notice/GetNoticeInfo")
    Observable<BaseResponse<NoticeResponse>> fetchNoticeInfo();
    /**
     * Takes no body and returns its payload as a plain String rather than a structured model, so
     * any parsing of that string falls to the caller. HttpDataSource.webConfig declares the same
     * type.
     */
    @POST("/User/GetWebconfig")
    Observable<BaseResponse<String>> webConfig();
    /**
     * 意见反馈*/
    @POST("/User/UserFeedback")
    Observable<BaseResponse<Object>> feedback(@Body ApiParameterRequest request);

    /***获取openId*/
    @POST("/User/GetWxOpenId")
    Observable<BaseResponse<UserEntity>> getWxOpenId(@Body ApiParameterRequest request);

}
