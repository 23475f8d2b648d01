/*
 * Drives the home list, one items list holding a banner header at index 0, a notice header at
 * index 1 and project rows after them. The constructor adds both headers and starts all three
 * fetches. Each fetch writes only its own slot, and the casts in the callbacks rely on the fixed
 * header positions. The bus listeners reload the projects when a city event arrives and open the
 * technician picker when a row is reserved.
 */
package com.health.ziyang.components.home.viewModel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.components.technician.ui.ChooseTechnicianFragment;
import com.health.ziyang.event.ChooseTechnicianEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.data.http.response.CityResponse;
import com.health.ziyang.service.data.http.response.NoticeResponse;
import com.health.ziyang.service.data.http.response.ProjectResponse;
import com.health.ziyang.service.data.http.response.ScrollImageResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeViewModel extends BaseListViewModel {
    
    /**
     * Picks the row layout by item type, all bound to the viewModel variable; anything that is not
     * one of the two headers is treated as a product row.
     */
    public final OnItemBind<Object> onItemBind = (itemBinding, position, item) -> {
        if (item instanceof HomeHeaderViewModel) {
            itemBinding.set(BR.viewModel, R.layout.header_home_banner);
        } else if (item instanceof HomeNotificationViewModel) {
            itemBinding.set(BR.viewModel, R.layout.header_home_notification);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_product);
        }
    };
    
    public final ObservableList<Object> items = new ObservableArrayList<>();

    public HomeViewModel(Application application, DataRepository repository) {
        super(application, repository);
        // The headers must be added before the fetches start, so items.get(0) and items.get(1)
        // exist when responses arrive.
        items.add(new HomeHeaderViewModel(this));
        items.add(new HomeNotificationViewModel(this));
        fetchScrollImage();
        fetchNoticeInfo();
        fetchProjectList();
    }

    public void fetchScrollImage() {
        RetrofitClient.execute(model.fetchScrollImageList(), new Observer<BaseResponse<List<ScrollImageResponse>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<List<ScrollImageResponse>> listBaseResponse) {
                List<ScrollImageResponse> response = listBaseResponse.getData();
                // Index 0 always holds the banner header: only the constructor inserts there, and
                // project refreshes start clearing at index 2.
                HomeHeaderViewModel headerViewModel = (HomeHeaderViewModel) items.get(0);
                // Clearing and then adding replaces the images rather than appending; for example,
                // 3 old images and 2 new ones leave 2.
                headerViewModel.scrollImages.clear();
                headerViewModel.scrollImages.addAll(response);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void fetchNoticeInfo() {
        RetrofitClient.execute(model.fetchNoticeInfo(), new Observer<BaseResponse<NoticeResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<NoticeResponse> noticeResponse) {
                HomeNotificationViewModel viewModel = (HomeNotificationViewModel) items.get(1);
                viewModel.field.set(noticeResponse.getData());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void fetchProjectList() {
        // Projects are fetched for the city stored in the repository at the moment of the call, so
        // a city change takes effect on the next fetch.
        String cityName = model.getCityResponse().getCityName();
        RetrofitClient.execute(model.fetchProjectList(cityName), new Observer<BaseResponse<List<ProjectResponse>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<List<ProjectResponse>> listBaseResponse) {
                List<ProjectResponse> projects = listBaseResponse.getData();
                // keep the banner and notification headers, replace the project items
                items.subList(2, items.size()).clear();
                for (int i = 0; i < projects.size(); i++) {
                    ProjectResponse entity = projects.get(i);
                    // Built with the one-argument constructor, so each row is NORMAL and opens
                    // project details when tapped.
                    HomeItemViewModel viewModel = new HomeItemViewModel(HomeViewModel.this);
                    viewModel.project.set(entity);
                    items.add(viewModel);
                }
                // The signal is sent here and again in onError, so it fires whether the project
                // request succeeds or fails.
                stopRefresh.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                KLog.e(e);
                stopRefresh.setValue(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any CityResponse posted on the bus reloads only the project list; the banner and notice
        // stay as they are.
        addSubscribe(RxBus.getDefault().toObservable(CityResponse.class).subscribe(res -> {
            fetchProjectList();
        }));
        
        addSubscribe(RxBus.getDefault().toObservable(ChooseTechnicianEvent.class).subscribe(new Consumer<ChooseTechnicianEvent>() {
            @Override
            public void accept(ChooseTechnicianEvent event) throws Exception {
                // Turns a reservation from a project row into navigation to the technician picker
                // for that project id.
                Bundle bundle = ChooseTechnicianFragment.createBundle(event.projectId);
                startContainerActivity(ChooseTechnicianFragment.class.getCanonicalName(), bundle);
            }
        }));
    }

}
