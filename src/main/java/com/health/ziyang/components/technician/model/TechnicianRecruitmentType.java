/*
 * Names the two image groups that a recruitment form uploads.
 */
package com.health.ziyang.components.technician.model;

public enum TechnicianRecruitmentType {
    /**
     * 头像、个人照片
     */
    PHOTOS,
    /**
     * 身份证照片
     */
    ID_CARD

}
