// Stands in for the Matisse image picker (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

/**
 * The settings of one pick. forResult starts the platform picker (ACTION_GET_CONTENT) for the
 * chosen MIME types, allowing several items when maxSelectable is above 1; the result reaches the
 * fragment's onActivityResult, and Matisse.obtainPathResult reads at most maxSelectable of it.
 */
public final class SelectionCreator {
    private final Fragment fragment;
    private final Set<MimeType> mimeTypes;
    private final boolean mediaTypeExclusive;
    /**
     * Except for maxSelectable, this field and the ones after it are stored but never read here,
     * unlike Matisse, where they shape its own picking screen (numbered picks, grid, thumbnails,
     * camera, preview).
     */
    private boolean countable;
    private boolean showSingleMediaType;
    private int maxSelectable = 1;
    private int gridExpectedSize;
    private int orientation;
    private float thumbnailScale = 0.5f;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private GlideEngine imageEngine;
    private boolean showPreview = true;

    SelectionCreator(Fragment fragment, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.fragment = fragment;
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be at least 1");
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        thumbnailScale = scale;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        this.showPreview = showPreview;
        return this;
    }

    /**
     * This opens the platform content picker instead of Matisse's own picking screen. It also
     * stores maxSelectable in Matisse.limit, so that obtainPathResult caps the returned paths.
     */
    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        boolean images = true;
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.mimeTypeName;
            images &= type.mimeTypeName.startsWith("image/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(images ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Matisse.limit = maxSelectable;
        fragment.startActivityForResult(intent, requestCode);
    }
}
