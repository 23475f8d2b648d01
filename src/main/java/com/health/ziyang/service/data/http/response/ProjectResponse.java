/*
 * Describes a project with id, name, sales count, price, time, thumbnail and synopsis, and adds
 * two display helpers that turn the numeric fields into text.
 */
package com.health.ziyang.service.data.http.response;

/**
 * 项目
 */
public class ProjectResponse {
    private String Id;
    private String ProjectName;
    private Integer Sales;
    private Double ProjectPrice;
    private Integer ProjectTime;
    private String Thumbnail;
    private String Synopsis;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public Integer getSales() {
        return Sales;
    }

    public void setSales(Integer sales) {
        Sales = sales;
    }

    /**
     * Prefixes the sales count with 已售:, so 12 gives 已售:12 and a null count gives 已售:null.
     */
    public String getSaleNumber() {
        return "已售:" + getSales();
    }

    public Double getProjectPrice() {
        return ProjectPrice;
    }

    public void setProjectPrice(Double projectPrice) {
        ProjectPrice = projectPrice;
    }

    /**
     * String.valueOf on the Double prints its decimal form, so 99.0 gives 99.0, and a null price
     * gives the text null rather than throwing.
     */
    public String getPrice() {
        return String.valueOf(getProjectPrice());
    }

    public Integer getProjectTime() {
        return ProjectTime;
    }

    public void setProjectTime(Integer projectTime) {
        ProjectTime = projectTime;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public String getSynopsis() {
        return Synopsis;
    }

    public void setSynopsis(String synopsis) {
        Synopsis = synopsis;
    }
}
