/*
 * Marks a picker entry as either a picked image or the add tile.
 */
package com.health.ziyang.components.widgets.media_picker;

public enum MediaPickerType {
    IMAGE, ADD
}
