/*
 * Holds paging, sorting and name-filter values for a technician list request; every field has only
 * a setter, so callers fill it field by field.
 */
package com.health.ziyang.service.data.http.request;

/**
 * Body of /Technician/GetTechnicianInfoListByCityId. sort is "Distance" or "Favorableness".
 */
public class TechnicianListRequest {
    /**
     * Boxed, so an unset city stays null, unlike the int page fields, which default to 0.
     */
    private Integer cityId;
    private int pageIndex;
    private int pageSize;
    private String sort;
    private String technicianName;

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }
}
