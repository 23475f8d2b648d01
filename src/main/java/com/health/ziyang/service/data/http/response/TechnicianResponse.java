/*
 * Describes a technician: identity, contact, counts, rating, distance, service status, image
 * fields, location, level, introduction, collection flag, comments and projects. Besides plain
 * getters and setters, two helpers turn the integer ServiceStatus into a View visibility constant
 * and a drawable resource id.
 */
package com.health.ziyang.service.data.http.response;

import android.view.View;

import com.health.ziyang.R;

import java.util.List;

/**
 * 技师
 */
public class TechnicianResponse {
    /**
     * Id and CityId are strings, as in CityResponse, so a technician's CityId can be compared
     * directly with a CityResponse's CityId.
     */
    private String Id;
    private String CityId;
    private String HeadImg;
    private String RealName;
    private String Mobile;
    /**
     * OrderNum, StarNum and CollectionNum are Integer wrappers, so each reads null when unset;
     * check for null before unboxing.
     */
    private Integer OrderNum;
    private Integer StarNum;
    private Integer CollectionNum;
    /**
     * FavorableRate and Distance are Float wrappers and likewise read null when unset.
     */
    private Float FavorableRate;
    private String Appointment;
    private Float Distance;
    private String ServiceStatusName;
    /**
     * Both helpers compare this with == against int literals, so it must be set before they are
     * called or unboxing throws.
     */
    private Integer ServiceStatus;
    /**
     * These image fields are kept as single strings, with no parsing or splitting done here.
     */
    private String ContractPhotos;
    private String Photos;
    private String HealthImg;
    private String HygieneIicense;
    private String StorePhoto;
    private String CertificateImg;
    private Float Latitude; //技师当前纬度
    private Float Longitude; //技师当前经度
    private String LevelName;
    private String Introduce;
    /**
     * Exposed through getCollection and setCollection rather than an is-prefixed accessor.
     */
    private Boolean IsCollection;
    /**
     * Both lists are stored and returned as the same reference with no copy, so changing a list
     * obtained from the getter changes this object's list.
     */
    private List<CommentResponse> CommentListInfo;
    private List<ProjectResponse> TechnicianProjectList;

    private Integer Age;    // 年龄

    /**
     * Returns View.VISIBLE only when ServiceStatus is 3 and View.GONE for any other value, so 1
     * gives GONE; a null status throws NullPointerException on unboxing.
     */
    public Integer visibleAppointmentTime() {
        return getServiceStatus() == 3 ? View.VISIBLE : View.GONE;
    }

    /**
     * Chooses a drawable by status: 3 gives shape_24c373_12, 1 gives shape_fe6051_12, and every
     * other value, such as 2 or 0, falls through to shape_ffa008_12. The status is fetched and
     * unboxed up to twice, so null throws at the first comparison.
     */
    public Integer serviceStatusColor() {
        return getServiceStatus() == 3 ? R.drawable.shape_24c373_12 :
                getServiceStatus() == 1 ? R.drawable.shape_fe6051_12 : R.drawable.shape_ffa008_12;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public Integer getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(Integer orderNum) {
        OrderNum = orderNum;
    }

    public Integer getStarNum() {
        return StarNum;
    }

    public void setStarNum(Integer starNum) {
        StarNum = starNum;
    }

    public Integer getCollectionNum() {
        return CollectionNum;
    }

    public void setCollectionNum(Integer collectionNum) {
        CollectionNum = collectionNum;
    }

    public Float getFavorableRate() {
        return FavorableRate;
    }

    public void setFavorableRate(Float favorableRate) {
        FavorableRate = favorableRate;
    }

    public String getAppointment() {
        return Appointment;
    }

    public void setAppointment(String appointment) {
        Appointment = appointment;
    }

    public Float getDistance() {
        return Distance;
    }

    public void setDistance(Float distance) {
        Distance = distance;
    }

    public String getServiceStatusName() {
        return ServiceStatusName;
    }

    public void setServiceStatusName(String serviceStatusName) {
        ServiceStatusName = serviceStatusName;
    }

    public Integer getServiceStatus() {
        return ServiceStatus;
    }

    public void setServiceStatus(Integer serviceStatus) {
        ServiceStatus = serviceStatus;
    }

    public String getContractPhotos() {
        return ContractPhotos;
    }

    public void setContractPhotos(String contractPhotos) {
        ContractPhotos = contractPhotos;
    }

    public String getPhotos() {
        return Photos;
    }

    public void setPhotos(String photos) {
        Photos = photos;
    }

    public String getHealthImg() {
        return HealthImg;
    }

    public void setHealthImg(String healthImg) {
        HealthImg = healthImg;
    }

    public String getHygieneIicense() {
        return HygieneIicense;
    }

    public void setHygieneIicense(String hygieneIicense) {
        HygieneIicense = hygieneIicense;
    }

    public String getStorePhoto() {
        return StorePhoto;
    }

    public void setStorePhoto(String storePhoto) {
        StorePhoto = storePhoto;
    }

    public String getCertificateImg() {
        return CertificateImg;
    }

    public void setCertificateImg(String certificateImg) {
        CertificateImg = certificateImg;
    }

    public Float getLatitude() {
        return Latitude;
    }

    public void setLatitude(Float latitude) {
        Latitude = latitude;
    }

    public Float getLongitude() {
        return Longitude;
    }

    public void setLongitude(Float longitude) {
        Longitude = longitude;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    /**
     * Returns the Boolean wrapper, so a missing value comes back as null, not false.
     */
    public Boolean getCollection() {
        return IsCollection;
    }

    public void setCollection(Boolean collection) {
        IsCollection = collection;
    }

    public List<CommentResponse> getCommentListInfo() {
        return CommentListInfo;
    }

    public void setCommentListInfo(List<CommentResponse> commentListInfo) {
        CommentListInfo = commentListInfo;
    }

    public List<ProjectResponse> getTechnicianProjectList() {
        return TechnicianProjectList;
    }

    public void setTechnicianProjectList(List<ProjectResponse> technicianProjectList) {
        TechnicianProjectList = technicianProjectList;
    }

    /**
     * Age is returned as stored; nothing here derives it from another field.
     */
    public Integer getAge() {
        return Age;
    }

    public void setAge(Integer age) {
        Age = age;
    }
}
