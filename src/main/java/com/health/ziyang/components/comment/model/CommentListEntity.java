/*
 * Holds one listed comment: its text, three integer ratings and a creation time in seconds.
 */
package com.health.ziyang.components.comment.model;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CommentListEntity {

    public String CommentContent;
    // Unix timestamp in seconds
    public Long CreateTime;
    public int Looks;
    public int ServiceQuality;

    public int Skills;

    /**
     * Seconds times 1000 give milliseconds; any failure, such as a null CreateTime, falls back to
     * the raw value.
     */
    public String getCreateTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(CreateTime * 1000);
        }catch (Exception e){
            e.printStackTrace();
        }

        return String.valueOf(CreateTime);
    }
}
