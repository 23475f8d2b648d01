// Stands in for the Matisse image picker (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** The media types a pick may return. */
public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), WEBP("image/webp");

    final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
