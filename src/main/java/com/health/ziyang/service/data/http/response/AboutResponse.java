/*
 * Holds an about entry's id, title and sort value without its content; each getter returns null
 * for a field that was never set.
 */
package com.health.ziyang.service.data.http.response;

/**
 * 关于
 */
public class AboutResponse {
    private String AbountTitle;
    /**
     * Integer, so a missing sort stays null rather than becoming 0.
     */
    private Integer Sort;
    private String Id;

    public String getAbountTitle() {
        return AbountTitle;
    }

    public void setAbountTitle(String abountTitle) {
        AbountTitle = abountTitle;
    }

    public Integer getSort() {
        return Sort;
    }

    public void setSort(Integer sort) {
        Sort = sort;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
