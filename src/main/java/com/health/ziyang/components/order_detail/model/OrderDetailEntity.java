/*
 * Order-detail model whose public fields hold the server's raw values. Its getters turn the
 * timestamp fields into "yyyy-MM-dd HH:mm" text through DateUtils and the project price into a
 * styled currency string.
 */
package com.health.ziyang.components.order_detail.model;

import android.text.SpannableStringBuilder;

import com.health.ziyang.utils.DateUtils;
import com.health.ziyang.utils.MathHelper;
import com.health.ziyang.utils.SpanUtils;

public class OrderDetailEntity {
    public String OrderNo;//订单编号
    public String ProjectName;//项目名称
    public String ProjectThumbnail;//项目缩略图
    public String ProjectTime;//项目时长
    public String Synopsis;//项目介绍
    /**
     * A raw timestamp; getProjectStarTime formats it for display.
     */
    public long ProjectStarTime;//项目预约时间
    public String OrderAmount;//订单金额
    public String ProjectPrice;//项目价格
    public String CouponPrice;//优惠金额
    public String Fare;//服务费
    public long CreateTime;//下单时间
    public long PayTime;//支付时间
    public String Contact;//联系人
    public String ContactMobile;//联系手机
    public String ContactAddress;//联系地址
    public String TechnicianHeadImg;//技师头像
    public String TechnicianName;//技师名称
    public String LevelName;//技师等级
    public String TechnicianPosition;//技师位置
    public String TechnicianStatusName;//技师状态
    public boolean IsButton;//是否显示操作按钮；
    public String ButtonName;//按钮名称
    public int FileSize;//音频视频文件上传张数总数
    public int ButtonValue;//按钮动作标识
    /**
     * Distinct from ProjectTime because Java field names are case-sensitive, so the two hold
     * separate values.
     */
    public String projectTime;
    public boolean IsUploadVideo;//是否上传视频。ture：已上传
    public int UploadVideoNum;//视频数量
    public boolean IsUpload;//是否上传音频。ture:已上传
    public int UploadImgNum;//音频数量

    public String getProjectStarTime() {
        return DateUtils.stampToDate(ProjectStarTime, "yyyy-MM-dd HH:mm");
    }

    public String getCreateTime() {
        return DateUtils.stampToDate(CreateTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * Delegates to the overload with the default pattern, so both share one formatting path.
     */
    public String getPayTime() {
        return getPayTime("yyyy-MM-dd HH:mm");
    }

    /**
     * Lets a caller choose a pattern other than the default one for the payment time.
     */
    public String getPayTime(String formatStr){
        return DateUtils.stampToDate(PayTime, formatStr);
    }

    /**
     * Builds two spans: the currency sign at size 14, then ProjectPrice as formatted by
     * MathHelper.decimalFormat at size 20. Both sizes pass the same true flag.
     */
    public SpannableStringBuilder getPrice(){
        return new SpanUtils()
                .append("￥")
                .setFontSize(14,true)
                .append(MathHelper.decimalFormat(ProjectPrice))
                .setFontSize(20,true)
                .create();
    }
}
