package com.health.ziyang.service.data.http.response;

/**
 * 首页进入内容轮播图
 */

public class ScrollImageResponse {
    private String ImgUrl;
    /**
     * ImgType is boxed, so it may be null; no meanings for its values are defined here.
     */
    private Integer ImgType;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public Integer getImgType() {
        return ImgType;
    }

    public void setImgType(Integer imgType) {
        ImgType = imgType;
    }
}
