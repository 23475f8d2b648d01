/*
 * Backs the technician home list. items keeps the header row at index 0, the function row at index
 * 1, and then earnings record rows. onItemBind binds each item to BR.viewModel with the layout it
 * reports through BaseListItemProvider. setType switches between the three record categories,
 * loadData fetches 15 records per page from the matching endpoint, and a successful LoginEvent
 * pushes the new user into the header.
 */
package com.health.ziyang.components.technician_sys.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.health.ziyang.BR;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.components.mine.UserValueChange;
import com.health.ziyang.components.technician_sys.model.EarningsRecordEntity;
import com.health.ziyang.event.LoginEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.wxapi.WxManager;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TechnicianSysViewModel extends BaseListViewModel {

    /**
     * 刷新头部的事件Live
     */
    public MutableLiveData<Boolean> refreshHead = new MutableLiveData<>();

    /**
     * 数据类别
     */
    private int type = 0;

    /**
     * 列表item布局绑定
     */
    public final OnItemBind<Object> onItemBind = (itemBinding, position, item) -> itemBinding.set(BR.viewModel, ((BaseListItemProvider) item).getLayoutResId());

    /**
     * widget item data
     */
    public final ObservableList<Object> items = new ObservableArrayList<>();

    public TechnicianSysViewModel(Application application, DataRepository model) {
        super(application, model);
        // setUserValue reads index 0, so the header must stay first; record rows are only ever
        // appended after these two fixed rows.
        items.add(0, new HeadViewModel(this));
        items.add(1, new ColumnViewModel(this));
        WxManager.getInstance().refreshUserState();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // This subscription is held through addSubscribe, like the network calls.
        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent event) throws Exception {
                if (event.success) {
                    setUserValue(event.userEntity);
                }
            }
        }));
    }

    /**
     * 刷新头部用户数据
     */
    private void setUserValue(UserEntity userEntity) {
        // The instanceof check means a list whose first item is not a UserValueChange is left
        // untouched.
        Object o = items.get(0);
        if (o instanceof UserValueChange)
            ((UserValueChange) o).setUser(userEntity);

    }

    /**
     * 设置数据类别
     *
     * @param type 0余额明细，1提现记录，其他为收入明细
     */
    public void setType(int type) {
        this.type = type;
        // No data is loaded here; the method only posts true to refreshHead for the screen to act
        // on.
        refreshHead.setValue(true);
    }

    /**
     * 加载数据
     *
     * @param refresh 是否刷新
     */
    public void loadData(final boolean refresh) {
        // requestType records the category this request was made for. A response that arrives
        // after the user has switched categories is then dropped.
        final int requestType = type;
        // A refresh always asks for page 1, otherwise the next page is used; for example, after a
        // successful refresh pageNo is 2, so the following load-more requests page 2.
        final int page = refresh ? 1 : pageNo;
        if (refresh) {
            // Re-enabling load-more on refresh undoes an earlier short page that had turned it
            // off.
            enableLoadMore.set(true);
        }
        // The page size of 15 must match the hasNext threshold further down.
        ApiParameterRequest request = new ApiParameterRequest()
                .add("pageIndex", page)
                .add("pageSize", 15);
        Observable<BaseResponse<List<EarningsRecordEntity>>> observable;
        // Type 0 uses the balance endpoint, 1 the cash endpoint, and any other value the income
        // endpoint.
        if (type == 0) {
            observable = model.fetchBalanceDetails(request);
        } else if (type == 1) {
            observable = model.fetchUserCash(request);
        } else {
            observable = model.fetchInComeDetails(request);
        }
        RetrofitClient.execute(observable, new NetSubscribeCallback<BaseResponse<List<EarningsRecordEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<EarningsRecordEntity>> response) {
                stopRefresh.setValue(refresh);
                // A stale response still stops the refresh indicator, then is discarded without
                // moving pageNo.
                if (type != requestType)
                    return;
                pageNo = page + 1;
                List<EarningsRecordEntity> data = response.getData();
                // A full page implies more data may follow. If exactly 15 records remain, the next
                // load returns an empty list and turns load-more off.
                boolean hasNext = data.size() >= 15;
                if (refresh) {
                    // Only record rows are removed, so the header and function rows survive a
                    // refresh. The iterator's remove avoids a ConcurrentModificationException.
                    Iterator<Object> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next instanceof TechnicianSysItemViewModel)
                            iterator.remove();
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    EarningsRecordEntity entity = data.get(i);
                    // After the stale check, type equals requestType, so each row records the
                    // category it was fetched for.
                    entity.type = type;
                    // Only the first row of this response gets a 12dp top margin.
                    entity.topMargin = i == 0 ? SmartUtil.dp2px(12) : 0;
                    items.add(new TechnicianSysItemViewModel(TechnicianSysViewModel.this, entity));
                }
                enableLoadMore.setValue(hasNext);
            }

            @Override
            public void onError(String errorMsg, int code) {
                // pageNo is left unchanged on error, so the next load-more retries the same page.
                stopRefresh.setValue(refresh);
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

}
