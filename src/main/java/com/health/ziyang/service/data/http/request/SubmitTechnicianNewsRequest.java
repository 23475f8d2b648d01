package com.health.ziyang.service.data.http.request;

/**
 * 修改技师信息Request类
 */

public class SubmitTechnicianNewsRequest {
    public String realName ;//真实姓名
    public String mobile ;//电话
    public String cityName ;//城市名称
    /**
     * Boxed, so an unset gender stays null instead of defaulting to 0.
     */
    public Integer gender ;//性别
    public String introduce ;//简介
    public String idurl ;//身份证
    public String cityId ;//城市ID
    public String address ;//详细地址
    public String isCertificate;//是否需要证书 0不需要 1需要
    public String photoURL;//多个图片用逗号分开

    public SubmitTechnicianNewsRequest() {
    }



}
