/*
 * Holds the comment count and technician id used by the comment title row.
 */
package com.health.ziyang.components.technician_details.model;

public class CommentTitleEntity {

    public int count;
    public String technicianId;

    public CommentTitleEntity(int count, String technicianId) {
        this.count = count;
        this.technicianId = technicianId;
    }

}
