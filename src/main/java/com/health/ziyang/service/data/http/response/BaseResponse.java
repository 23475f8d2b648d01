/*
 * Generic envelope around a payload of type T, carrying a total count, an integer tag, a message
 * and a description alongside it.
 */
package com.health.ziyang.service.data.http.response;

public class BaseResponse<T> {
    private T Data;
    private Integer Total;
    private Integer Tag;
    private String Message;
    private String Description;

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    /**
     * Total is an Integer, so it reads null when unset; unboxing it straight into an int would
     * throw.
     */
    public Integer getTotal() {
        return Total;
    }

    public void setTotal(Integer total) {
        Total = total;
    }

    public Integer getTag() {
        return Tag;
    }

    public void setTag(Integer tag) {
        Tag = tag;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
