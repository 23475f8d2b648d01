/*
 * Loads the content of one about entry by id through the repository. fetchAboutContent sends the
 * id as a request parameter via RetrofitClient.execute and stores the response data in an
 * observable field, so bound views update when it arrives. Errors and completion are ignored.
 */
package com.health.ziyang.components.about.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.AboutContentResponse;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AboutDetailViewModel extends BaseViewModel<DataRepository> {

    /**
     * Must be assigned before fetchAboutContent is called, since the request reads it then.
     */
    public String id;
    public ObservableField<AboutContentResponse> aboutContent = new ObservableField<>();
    public AboutDetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void fetchAboutContent() {
        ApiParameterRequest request = new ApiParameterRequest();
        request.add("id", id);

        RetrofitClient.execute(model.aboutContent(request), new Observer<BaseResponse<AboutContentResponse>>() {
            @Override
            public void onNext(BaseResponse<AboutContentResponse> response) {
                // set notifies bound views, and a later fetch replaces the earlier content.
                aboutContent.set(response.getData());
            }

            @Override
            public void onComplete() {
            }

            // A failure leaves aboutContent as it was, which is empty on a first load.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }
}
