/*
 * Plain holder for one about entry's id, sort value, title and content, each a string read and
 * written through its own getter and setter.
 */
package com.health.ziyang.service.data.http.response;

/**
 * 关于
 */
public class AboutContentResponse {
    private String Id;
    /**
     * Sort is a String here, unlike the Integer Sort in AboutResponse.
     */
    private String Sort;
    private String AbountTitle;
    private String AbountContent;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getAbountTitle() {
        return AbountTitle;
    }

    public void setAbountTitle(String abountTitle) {
        AbountTitle = abountTitle;
    }

    public String getAbountContent() {
        return AbountContent;
    }

    public void setAbountContent(String abountContent) {
        AbountContent = abountContent;
    }
}
