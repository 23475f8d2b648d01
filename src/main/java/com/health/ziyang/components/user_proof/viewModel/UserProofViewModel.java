/*
 * Fetches the proof title list once, when the view model is created, and publishes it through
 * titles. Later it submits a proof made of the remark, the chosen title string and the image list
 * joined into one string. Both requests go through RetrofitClient.execute, and their subscriptions
 * are passed to addSubscribe. A successful submit closes the dialog, shows a toast and runs
 * onBackPressedCommand to leave the screen.
 */
package com.health.ziyang.components.user_proof.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.SafeObject;
import com.health.ziyang.utils.collection_compat.CollectionCompat;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserProofViewModel extends BaseViewModel<DataRepository> {

    public MutableLiveData<List<String>> titles = new MutableLiveData<>();
    /**
     * Read at submit time through SafeObject.getString and sent as the remark field.
     */
    public String remark;

    public UserProofViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        // The fetch starts before any fragment observes titles; LiveData keeps the last value, so
        // an observer added later still receives it.
        loadData();
    }

    private void loadData() {
        RetrofitClient.execute(model.fetchProofType(), new NetSubscribeCallback<BaseResponse<List<String>>>() {
            @Override
            public void onSuccess(BaseResponse<List<String>> listBaseResponse) {
                titles.setValue(SafeObject.getList(listBaseResponse.getData()));
            }

            @Override
            public void onError(String message, int code) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    /**
     * showDialog is true only when the caller has not opened a dialog already. Both callbacks
     * dismiss the dialog, whichever side opened it.
     */
    public void setUserProof(boolean showDialog, String proofTitle, List<String> proofImages) {
        if (showDialog) {
            showDialog();
        }
        // The image list is flattened into one string, because the request sends proofImgList as a
        // single parameter.
        String proofImgList = CollectionCompat.joinToString(proofImages);
        RetrofitClient.execute(
                model.setUserProof(new ApiParameterRequest()
                        .add("remark", SafeObject.getString(remark))
                        .add("proofTitle", proofTitle)
                        .add("proofImgList", proofImgList)
                ),
                new NetSubscribeCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        dismissDialog();
                        ToastUtils.showShort("提交成功!");
                        onBackPressedCommand.execute();
                    }

                    @Override
                    public void onError(String message, int code) {
                        dismissDialog();
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }
                }
        );
    }
}
