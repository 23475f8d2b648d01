/*
 * Fetches temporary OSS credentials from the app's data repository and hands them to the caller's
 * success or error function. The request runs through RetrofitClient.execute with a callback that
 * forwards either the response data or the error message.
 */
package com.health.ziyang.oss;

import com.health.ziyang.Application;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.factory.AppViewModelFactory;
import com.health.ziyang.utils.FunctionCompat;

import io.reactivex.disposables.Disposable;

public class CredentialProviderImpl implements AppCredentialProvider {

    @Override
    public void loadToken(FunctionCompat<OssToken> success, FunctionCompat<String> error) {
        try {
            // Any exception thrown while getting the repository or starting the request is caught
            // below and reported as one fixed message instead of the server's.
            RetrofitClient.execute(AppViewModelFactory
                    .getInstance(Application.getInstance())
                    .getDataRepository()
                    .fetchCredentials(),
                    new NetSubscribeCallback<BaseResponse<OssToken>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(BaseResponse<OssToken> response) {
                            // The token is passed on exactly as returned, with no null check on
                            // the data.
                            OssToken data = response.getData();
                            success.invoke(data);
                        }

                        @Override
                        public void onError(String msg, int code) {
                            error.invoke(msg);
                        }
                    });
        } catch (Exception e) {
            error.invoke("鉴权token获取失败!");
        }
    }
}
