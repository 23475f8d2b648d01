// Stands in for the Matisse image picker (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse.internal.entity;

/** Where captured photos go: public or app storage and a sub-directory (the FileProvider authority is not kept). */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.directory = directory;
    }
}
