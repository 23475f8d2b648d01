/*
 * Feedback form model: content holds the typed text, and the submit command posts it as the
 * content parameter through the repository's feedback call. A response tag of 1 shows a success
 * toast and finishes the screen; any other tag shows the server's message.
 */
package com.health.ziyang.components.feedback.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackViewModel extends BaseViewModel {

    /**
     * Starts as an empty string, so submitting without typing sends an empty value rather than
     * null.
     */
    public final ObservableField<String> content = new ObservableField<>("");

    public final BindingCommand<Void> onSubmitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public FeedbackViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    public void submit() {
        ApiParameterRequest parameterRequest = new ApiParameterRequest();
        parameterRequest.add("content", content.get());
        RetrofitClient.execute(model.feedback(parameterRequest), new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // Transport failures go to onError instead, which shows nothing and leaves the
                // form open.
                if (response.getTag() == 1) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
