/*
 * Declares the data-access contract the rest of the app uses to read and change server data. Each
 * method returns an RxJava Observable that emits a BaseResponse, with the payload type as its
 * generic argument, so every result arrives on one stream that carries a tag and a message. The
 * methods pair with APIService endpoints that declare the same response type, though some names
 * differ, such as refreshUserInfo against refreshUserInfoByToken and fetchProofType against
 * getProofTypeEnum. Several parameters also differ: where APIService posts an ApiParameterRequest
 * or ProjectListRequest body, this interface often takes a bare String or no argument at all.
 */
package com.health.ziyang.service.data.http;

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

/**
 * A call can fail in two ways: the stream itself errors, or the BaseResponse arrives with a tag
 * other than 1. NetSubscribeCallback in this package folds both into a single onError(message,
 * tag) callback.
 */
public interface HttpDataSource {


    /**
     * 发送验证码
     *
     * @param mobile 手机号
     * @return
     */
    Observable<BaseResponse<Object>> sendCodeByMobile(String mobile);

    /**
     * 通过验证码登录
     *
     * @param request
     * @return
     */
    Observable<BaseResponse<UserEntity>> loginCode(ApiParameterRequest request);


    /**
     * 关于标题列表
     *
     * @return
     */
    Observable<BaseResponse<List<AboutResponse>>> aboutTitleList();

    /**
     * The parameter is named id but is a whole ApiParameterRequest, which is the same type
     * APIService.aboutContent posts as its body to /About/GetAboutContent.
     */
    Observable<BaseResponse<AboutContentResponse>> aboutContent(ApiParameterRequest id);

    /**
     * 设置身份
     *
     * @return
     */
    Observable<BaseResponse<UserEntity>> setUserType(ApiParameterRequest request);

    /**
     * 城市列表
     *
     * @return
     */
    Observable<BaseResponse<List<CityResponse>>> fetchCityList();

    /**
     * 首页广告图
     *
     * @return
     */
    Observable<BaseResponse<List<ScrollImageResponse>>> fetchScrollImageList();

    /***
     * 用户地址列表
     * @return
     */
    Observable<BaseResponse<List<AddressEntity>>>  fetchUserAddressList();

    /**
     * 用户项目列表
     */
    Observable<BaseResponse<List<ProjectResponse>>> fetchProjectList(String cityName);
    /**
     * 服务评论
     * */
    Observable<BaseResponse<List<CommentListEntity>>> fetchCommentList(ApiParameterRequest request);


    /**
     * 新增地址
     *
     * @param request
     * @return
     */
    Observable<BaseResponse<AddressEntity>> updateUserAddress(AddressEntity request);


    /**
     * Takes the address id as a plain String, while the APIService method of the same name posts
     * an ApiParameterRequest body. The payload is typed Object, so callers can judge the outcome
     * only from the tag and message.
     */
    Observable<BaseResponse<Object>> deleteUserAddressById(String id);


    /**
     * 发票列表
     *
     * @return
     */
    Observable<BaseResponse<List<InvoiceListEntity>>> fetchInvoiceList();

    /**
     * Uses the same ApiParameterRequest type as APIService.deleteInvoice. It sits beside
     * fetchInvoiceList, whose APIService counterpart is fetchInvoiceByToken and takes no body.
     */
    Observable<BaseResponse<Object>> deleteInvoice(ApiParameterRequest request);

    /**
     * 发票提交
     *
     * @param request
     * @return
     */
    Observable<BaseResponse<Object>> saveInvoice(SubmitInvoiceRequest request);


    /**
     * 提交订单
     *
     * @param request
     * @return
     */
    Observable<BaseResponse<SubmitResponseModel>> submitOrder(SubmitOrderRequest request);

    /**
     * Despite the ByToken name, this method still takes an ApiParameterRequest, matching the body
     * that APIService posts to /Order/GetOrderListByToken. It yields a list of OrderModel.
     */
    Observable<BaseResponse<List<OrderModel>>> getOrderListByToken(ApiParameterRequest request);

    /**
     * 获得运费
     *
     * @param request
     * @return
     */
    Observable<BaseResponse<FareModel>> fetchFare(ApiParameterRequest request);

    /**
     * 订单详情
     *
     * @param request
     * @return
     */
    Observable<BaseResponse<OrderDetailEntity>> fetchOrderDetail(String request);

    /**
     * Corresponds to /Refund/ApplyOrderRefund.
     */
    Observable<BaseResponse<Object>> applyOrderRefund(ApiParameterRequest request);


    /**
     * 项目详情
     *
     * @param id
     * @return
     */
    Observable<BaseResponse<ProjectDetailEntity>> fetchProjectDetails(String id);


    /**
     * Takes a String id, whereas APIService.fetchTechnicianDetail expects an ApiParameterRequest
     * body. The result is a single TechnicianDetailEntity, even though the matching path is
     * GetTechnicianDetailsListByTechnicianId.
     */
    Observable<BaseResponse<TechnicianDetailEntity>> fetchTechnicianDetail(String id);


    /**
     * 优惠券
     *
     * @param request
     * @return
     */
    Observable<BaseResponse<List<CouponEntity>>> fetchTechnicianCouponList(ApiParameterRequest request);

    /**
     * 技师列表
     * */
    Observable<BaseResponse<List<TechnicianResponse>>> fetchTechnicianList(TechnicianListRequest request);


    /**
     * Takes a String here, while APIService.saveCollection posts an ApiParameterRequest to
     * /Technician/SaveCollection. Its Object payload leaves only the tag and message to report the
     * outcome.
     */
    Observable<BaseResponse<Object>> saveCollection(String request);

    /**
     * The reverse of saveCollection, with the same String-versus-request shape; APIService maps it
     * to /Technician/CancelCollection.
     */
    Observable<BaseResponse<Object>> cancelCollection(String request);

    /**
     * 技师收藏列表
     */
    Observable<BaseResponse<List<TechnicianResponse>>> fetchTechnicianCollectionList(ApiParameterRequest request);


    /**
     * Uses the dedicated CashRequest instead of the generic ApiParameterRequest, which is the same
     * type APIService.submitApplyCash declares.
     */
    Observable<BaseResponse<Object>> submitApplyCash(CashRequest request);

    /**
     * 充值列表
     * */
    Observable<BaseResponse<List<RechargeEntity>>> fetchRechargeList();


    /**
     * 注册优惠券
     * */
    Observable<BaseResponse<List<CouponEntity>>> regCoupon();


    /***
     * 用户充值
     * */
    Observable<BaseResponse<SubmitResponseModel>> userRechargeById(ApiParameterRequest request);


    /***
     * 用户充值
     * */
    Observable<BaseResponse<SubmitResponseModel>> userRecharge(ApiParameterRequest request);
    /***
     * 更新用户信息
     */
    Observable<BaseResponse<UserEntity>> refreshUserInfo();


    /**
     * Takes no argument, as does APIService.fetchSchedulingByToken. It returns the same
     * TechniciansSchedulingModel list type as fetchSchedulingByTechnicianId below.
     */
    Observable<BaseResponse<List<TechniciansSchedulingModel>>> fetchSchedulingByToken();

    /**
     * Needs an ApiParameterRequest, which APIService posts to /Order/GetSchedulingByTechnicialId;
     * that path is spelled differently from the method name.
     */
    Observable<BaseResponse<List<TechniciansSchedulingModel>>> fetchSchedulingByTechnicianId(ApiParameterRequest request);

    /**
     * Returns an OssToken from /File/GetCredentials, and takes no argument.
     */
    Observable<BaseResponse<OssToken>> fetchCredentials();

    /***
     * 预约项目
     */
    Observable<BaseResponse<OrderInfoEntity>> getOrderInfo(OrderInfoRequest request);

    /**
     * Reuses SubmitOrderRequest and SubmitResponseModel from submitOrder, but APIService sends it
     * to /Order/UpOrder.
     */
    Observable<BaseResponse<SubmitResponseModel>> upgradeOrder(SubmitOrderRequest request);

    /**
     * Same request and response types as submitOrder and upgradeOrder; only the APIService path,
     * /Order/SubmitAddOrder, sets it apart.
     */
    Observable<BaseResponse<SubmitResponseModel>> submitAddOrder(SubmitOrderRequest request);

    /**
     * 项目图片获取
     */
    Observable<BaseResponse<List<ProjectResponse>>> fetchProjectInfoByOrderId(String orderId);


    /**
     * 订单技师状态切换
     */
    Observable<BaseResponse<Object>> setTechnicianStatus(ApiParameterRequest request);

    /**
     * 技师订单列表
     */
    Observable<BaseResponse<List<TechnicianOrderEntity>>> fetchTechnicianOrderList(ApiParameterRequest request);

    /**
     * 消息
     * */
    Observable<BaseResponse<List<MessageEntity>>> fetchNewsList(ApiParameterRequest request);

    /**
     * 订单数量统计
     */
    Observable<BaseResponse<TechnicianOrderNumEntity>> fetchTechnicianOrderNum();

    /**
     * 技师开工详情
     */
    Observable<BaseResponse<OrderDetailEntity>> technicianOrderDetail(String orderId);

    /***
     * 工时上传
     * */
    Observable<BaseResponse<String>> submitTechnicianNews(SubmitTechnicianNewsRequest request);
    /**
     * 技师信息修改
     * */
    Observable<BaseResponse<Object>> updateServiceStatus(ApiParameterRequest request);

    /***
     * 上传服务视频
     */
    Observable<BaseResponse<Object>> uploadVideoByOrder(ApiParameterRequest request);

    /***
     * 上传服务图片
     */
    Observable<BaseResponse<Object>> uploadImgByOrder(ApiParameterRequest request);

    /**
     * 按订单申请发票
     * */
    Observable<BaseResponse<Object>> applyInvoiceByOrder(ApiParameterRequest request);
    /**
     * 用户收入
     * */
    Observable<BaseResponse<List<EarningsRecordEntity>>> fetchInComeDetails(ApiParameterRequest request);

    /***
     * 用户余额
     * */
    Observable<BaseResponse<List<EarningsRecordEntity>>> fetchBalanceDetails(ApiParameterRequest request);

    /**
     * 设置用户凭证
     * */
    Observable<BaseResponse<Object>> setUserProof(ApiParameterRequest request);
    /***
     * 获取凭证类型
     * */
    Observable<BaseResponse<List<String>>> fetchProofType();

    /**
     * 通过token登录
     * */
    Observable<BaseResponse<UserEntity>> loginByMobile(ApiParameterRequest request);

    /**
     * 评论服务
     * */
    Observable<BaseResponse<Object>> submitCommentByOrderId(ApiParameterRequest request);

    /**
     * Separate from applyOrderRefund. This one corresponds to /Refund/CancelOrder.
     */
    Observable<BaseResponse<Object>> cancelOrder(ApiParameterRequest request);
    /**
     * 提现记录列表*/
    Observable<BaseResponse<List<EarningsRecordEntity>>>  fetchUserCash(ApiParameterRequest request);
    /**
     * 获取支付通知*/
    Observable<BaseResponse<NoticeResponse>> fetchNoticeInfo();
    /**
     * website*/
    Observable<BaseResponse<String>> webConfig();

    /**
     * Posts an ApiParameterRequest to /User/UserFeedback. The payload is typed Object, so success
     * is read from the tag alone.
     */
    Observable<BaseResponse<Object>> feedback(ApiParameterRequest request);

    /**
     * Takes a String, while the APIService counterpart is named getWxOpenId and takes an
     * ApiParameterRequest. Both return a UserEntity, not a bare id string.
     */
    Observable<BaseResponse<UserEntity>> fetchWxOpenId(String request);

}
