/*
 * Holds one system message record; getCreateTime formats its CreateTime stamp as a "yyyy-MM-dd
 * HH:mm" string through DateUtils.
 */
package com.health.ziyang.components.msg.model;

import com.health.ziyang.utils.DateUtils;

public class MessageEntity {
    public String Id;
    public String OrderId;
    public long CreateTime;
    public String NewsTitle;
    public String NewsContent;

    public String getCreateTime() {
        return DateUtils.stampToDate(CreateTime,"yyyy-MM-dd HH:mm");
    }
}
