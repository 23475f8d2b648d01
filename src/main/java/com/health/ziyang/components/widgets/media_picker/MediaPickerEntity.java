/*
 * One picker tile: an image path, typed IMAGE by default, or an empty-path ADD tile.
 */
package com.health.ziyang.components.widgets.media_picker;

public class MediaPickerEntity {
    public String path;

    public MediaPickerEntity(String path) {
        this(path, MediaPickerType.IMAGE);
    }

    public MediaPickerEntity(String path, MediaPickerType type) {
        this.path = path;
        this.pickerType = type;
    }

    public MediaPickerType pickerType;
}
