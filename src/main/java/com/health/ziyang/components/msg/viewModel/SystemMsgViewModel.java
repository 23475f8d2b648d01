/*
 * Pages the system-message list from the server 15 at a time. loadData builds a request with
 * pageSize and pageIndex and runs fetchNewsList through RetrofitClient. On success it turns each
 * MessageEntity into a MsgItemViewModel in items, which onItemBind binds to item_system_msg.
 * pageNo, enableLoadMore and stopRefresh come from BaseListViewModel, so the next page number and
 * the refresh layout state carry over between calls.
 */
package com.health.ziyang.components.msg.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.components.msg.model.MessageEntity;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SystemMsgViewModel extends BaseListViewModel {

    public final ItemBinding<MsgItemViewModel> onItemBind = ItemBinding.of(BR.viewModel, R.layout.item_system_msg);
    public final ObservableList<MsgItemViewModel> items = new ObservableArrayList<>();

    public SystemMsgViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void loadData(final boolean refresh) {
        // A refresh always asks for page 1. A load-more asks for pageNo, which the last successful
        // call set to the page after the one it loaded.
        final int page = refresh ? 1 : pageNo;
        if (refresh) {
            // Switches load-more back on in case an earlier short page had turned it off.
            enableLoadMore.set(true);
        }

        ApiParameterRequest request = new ApiParameterRequest()
                .add("pageSize", 15)
                .add("pageIndex", page);
        RetrofitClient.execute(model.fetchNewsList(request), new NetSubscribeCallback<BaseResponse<List<MessageEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MessageEntity>> listBaseResponse) {
                stopRefresh.setValue(refresh);
                // Advances from the requested page, not from the old pageNo; after loading page 1,
                // the next load-more asks for page 2. It runs only on success, so a failed page is
                // requested again next time.
                pageNo = page + 1;
                List<MessageEntity> list = SafeObject.getList(listBaseResponse.getData());
                if (refresh) {
                    // Clearing only on success keeps the old rows visible when a refresh fails.
                    items.clear();
                }
                for (MessageEntity entity : list) {
                    MsgItemViewModel viewModel = new MsgItemViewModel(SystemMsgViewModel.this, entity);
                    items.add(viewModel);
                }

                // A full page of 15 rows means more may follow. 14 or fewer rows, including an
                // empty page, turns load-more off.
                enableLoadMore.set(15 <= list.size());
            }

            @Override
            public void onError(String message, int code) {
                ToastUtils.showShort(message);
                // Stops the refresh or load-more indicator on failure as well, so it does not keep
                // spinning.
                stopRefresh.setValue(refresh);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

}
