/*
 * Holds a technician's detail data, including its projects and comments. Its helpers turn fields
 * into a label, a visibility flag and a banner list.
 */
package com.health.ziyang.components.technician_details.model;

import android.text.TextUtils;
import android.view.View;

import com.health.ziyang.components.comment.model.CommentListEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TechnicianDetailEntity {

    public String Id;
    public int FavorableRate;
    public String StarNum;
    public String RealName;
    public String LevelName;
    public String OrderNum;
    public String Age;
    public String Introduce;
    public String Photos;
    public String StorePhoto;
    public String HealthImg;
    public String HygieneIicense;
    public String CollectionNum;
    public String Appointment;
    public boolean IsCollection;

    public List<CommentListEntity> CommentListInfo;
    public List<ProjectItemEntity> TechnicianProjectList;

    /**
     * A collected technician shows the cancel label and any other shows the collect label.
     */
    public String getCollectionStatus() {
        return IsCollection ? "取消收藏" : "收藏";
    }

    /**
     * Hides the appointment time when Appointment is null or empty.
     */
    public Integer visibleAppointmentTime() {
        return TextUtils.isEmpty(Appointment) ? View.GONE : View.VISIBLE;
    }

    /**
     * Photos is a semicolon-separated list, so "a.jpg;b.jpg" gives two entries. Null gives an
     * empty ArrayList; otherwise the result is a fixed-size list.
     */
    public List<String> getBannerImages() {
        if (Photos == null) {
            return new ArrayList<>();
        }
        return Arrays.asList(Photos.split(";"));
    }

}
