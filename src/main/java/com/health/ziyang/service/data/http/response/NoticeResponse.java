/*
 * Wraps the content of one system notice as a single string with getter and setter.
 */
package com.health.ziyang.service.data.http.response;

/**
 * 系统公告
 */

public class NoticeResponse {
    private String NoticeContent;

    public String getNoticeContent() {
        return NoticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        NoticeContent = noticeContent;
    }
}
