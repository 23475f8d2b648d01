/*
 * Uploads a list of local files to an OSS bucket one after another and reports the URLs of the
 * stored objects. Each public upload call first asks the credential provider for a token, creates
 * or refreshes the shared OSSClient with it, and only then resets the batch state and starts the
 * first file. Each successful put records its URL and starts the next file, so index, taskList and
 * result are shared across those asynchronous callbacks. The last success delivers all URLs, and
 * results, errors and progress all reach the callback through a main-looper Handler.
 */
package com.health.ziyang.oss;

import android.os.Handler;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.health.ziyang.Application;
import com.health.ziyang.utils.FunctionCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OssClientManager {

    /**
     * Posts every ossResultCallback call onto the application's main looper.
     */
    private final Handler handler = new Handler(Application.getInstance().getMainLooper());

    private final AppCredentialProvider appCredentialProvider;
    private OSSClient ossClient;
    /**
     * Set by each successful token load. getEndPoint, getOssServerPath and uploadAly read it, so
     * they must run only after a token has arrived.
     */
    private OssToken mOSSToken;
    /**
     * Position in taskList of the file being uploaded; it advances only after the previous file
     * succeeds.
     */
    private int index;
    /**
     * URLs of the files uploaded so far in the current batch, in taskList order.
     */
    private final List<String> result = new ArrayList<>();
    private final ArrayList<String> taskList = new ArrayList<>();
    private final OssResultCallback ossResultCallback;

    public OssClientManager(AppCredentialProvider appCredentialProvider, OssResultCallback resultCallback) {
        this.appCredentialProvider = appCredentialProvider;
        this.ossResultCallback = resultCallback;
    }

    /**
     * 默认使用自带的 CredentialProvider 实现
     *
     * @param resultCallback 结果回调接口
     */
    public OssClientManager(OssResultCallback resultCallback) {
        this(new CredentialProviderImpl(), resultCallback);
    }

    private String getEndPoint() {
        return "https://" + mOSSToken.Region + ".aliyuncs.com";
    }

    private String getOssServerPath() {
        return "https://" + mOSSToken.BucketName + "." + mOSSToken.Region + ".aliyuncs.com/";
    }

    private void initOssClient(FunctionCompat<Void> compat) {
        // The client is built once; every upload reloads the token and hands it to the client.
        // On token failure ossResultCallback receives onError, which shows the message.
        appCredentialProvider.loadToken(token -> {
            this.mOSSToken = token;
            OSSStsTokenCredentialProvider credentialProvider
                    = new OSSStsTokenCredentialProvider(
                    new OSSFederationToken(
                            token.AccessKeyId,
                            token.AccessKeySecret,
                            token.SecurityToken,
                            token.Expiration));
            // An existing client keeps the endpoint it was built with and only swaps in the new
            // credentials.
            if (ossClient != null) {
                ossClient.updateCredentialProvider(credentialProvider);
                compat.invoke(null);
                return;
            }
            this.ossClient = new OSSClient(Application.getInstance(), getEndPoint(), credentialProvider);
            compat.invoke(null);
        }, msg -> handler.post(() -> ossResultCallback.onError(msg)));

    }

    private void upload() {
        // An empty list completes at once with no URLs.
        if (taskList.size() <= 0) {
            handler.post(() -> ossResultCallback.onSuccess(new ArrayList<>()));
            return;
        }
        if (index < taskList.size()) {
            uploadAly(taskList.get(index));
        }
    }

    private void uploadAly(String path) {
        // The object key is a random UUID before the file name, so same-named files from different
        // folders or devices get keys of their own.
        String name = UUID.randomUUID() + "_" + new File(path).getName();
        // The file is read from the local path and stored under the random key in the token's
        // bucket.
        PutObjectRequest putObjectRequest = new PutObjectRequest(mOSSToken.BucketName, name, path);
        // Progress reports the batch size and the current file index together with the bytes sent
        // and the total bytes for this one file.
        putObjectRequest.setProgressCallback((request, currentSize, totalSize)
                -> handler.post(()
                -> OssClientManager.this.ossResultCallback.onProgress(taskList.size(), index, currentSize, totalSize)));
        ossClient.asyncPutObject(
                putObjectRequest,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        String path = getOssServerPath() + request.getObjectKey();
                        OssClientManager.this.result.add(path);
                        // Trace for three files: the successes at index 0 and 1 move on to the
                        // next file, while the success at index 2 equals size - 1 and delivers all
                        // three URLs.
                        if (index < taskList.size() - 1) {
                            index++;
                            upload();
                        } else {
                            // The result list is handed over as a copy, so the next upload call
                            // does not clear it.
                            List<String> urls = new ArrayList<>(OssClientManager.this.result);
                            handler.post(() -> OssClientManager.this.ossResultCallback.onSuccess(urls));
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException
                            , ServiceException serviceException) {
                        // A failure stops the batch: no later file is started, and the URLs
                        // collected so far are not delivered.
                        handler.post(() -> ossResultCallback.onError("上传失败!"));
                    }
                });
    }

    /**
     * The list is read only when the token callback runs, and the state reset also waits for it,
     * so a token failure leaves the previous batch's state untouched.
     */
    public void upload(List<String> filePathList) {
        initOssClient(v -> {
            // Clearing before adding lets one manager run several batches in turn, and each call
            // restarts at index 0.
            this.taskList.clear();
            this.result.clear();
            this.index = 0;
            this.taskList.addAll(filePathList);
            upload();
        });
    }
}
