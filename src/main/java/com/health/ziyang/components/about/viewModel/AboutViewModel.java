/*
 * Loads the about title list as soon as the view model is created. Each returned entry becomes an
 * AboutItemViewModel appended to itemViewModels, an observable list that a binding adapter renders
 * row by row with item_about through itemBinding. Each item holds this view model so its commands
 * can start pages.
 */
package com.health.ziyang.components.about.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.response.AboutResponse;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AboutViewModel extends BaseViewModel<DataRepository> {
    public AboutViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Field initializers such as itemViewModels run before this body, so the list exists when
        // the response arrives, and the list fills without any call from the fragment.
        fetchAboutTitleList();
    }


    public void fetchAboutTitleList() {

        RetrofitClient.execute(model.aboutTitleList(), new Observer<BaseResponse<List<AboutResponse>>>() {
            @Override
            public void onNext(BaseResponse<List<AboutResponse>> response) {
                // Items are only appended and never cleared, so a second call to
                // fetchAboutTitleList adds every entry again. An empty data list leaves the list
                // unchanged.
                for (AboutResponse aboutResponse : response.getData()) {
                    AboutItemViewModel itemViewModel = new AboutItemViewModel(AboutViewModel.this);
                    itemViewModel.about.set(aboutResponse);
                    itemViewModels.add(itemViewModel);
                }
            }

            @Override
            public void onComplete() {
            }

            // Errors are ignored, so the list keeps whatever it already held.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    // 1 is the binding variable id of the item layout
    public final ItemBinding<AboutItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_about);

    //给RecyclerView添加ObservableList
    public final ObservableList<AboutItemViewModel> itemViewModels = new ObservableArrayList<>();
}
