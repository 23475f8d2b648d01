package com.health.ziyang.components.mine.model;

/**
 * One row of the "mine" list: title, mipmap icon id and the page type it opens.
 */
public class MineListModel {

    private String title;
    private int img;
    private MineListType type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public MineListType getType() {
        return type;
    }

    public void setType(MineListType type) {
        this.type = type;
    }

    public enum MineListType {
        invoice, technicianRecruitment, invite, feedback, aboutUs
    }
}
