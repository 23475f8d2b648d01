/*
 * Receives either an upload batch's URLs or an error message, plus byte progress for each file.
 */
package com.health.ziyang.oss;

import java.util.List;

public interface OssResultCallback {

    void onSuccess(List<String> result);

    void onError(String msg);

    void onProgress(int total, int currentIndex, long currentSize, long totalSize);

}
