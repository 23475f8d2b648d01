// Stands in for the Matisse image picker (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Entry point of a pick: Matisse.from(fragment).choose(types, exclusive)...forResult(code). */
public final class Matisse {
    /** The application context of the last from(); obtainPathResult reads content URIs with it. */
    private static Context appContext;
    /** The maxSelectable of the last pick started; obtainPathResult hands back no more paths. */
    static int limit = Integer.MAX_VALUE;
    private final Fragment fragment;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new Matisse(fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(fragment, mimeTypes, mediaTypeExclusive);
    }

    /**
     * The local file paths of the picked items (ClipData items, else getData()): a file: URI's
     * path, or a content: URI copied into the app's cache directory, at most the pick's
     * maxSelectable of them. Unreadable items are skipped.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() == limit) break;
            if (uri == null) continue;
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && appContext != null) {
                String path = copy(uri, paths.size());
                if (path != null) paths.add(path);
            }
        }
        return paths;
    }

    private static String copy(Uri uri, int index) {
        ContentResolver resolver = appContext.getContentResolver();
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
            // No name column: keep the URI's last segment.
        }
        File file = new File(appContext.getCacheDir(), System.currentTimeMillis() + "_" + index + "_" + new File(String.valueOf(name)).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}
