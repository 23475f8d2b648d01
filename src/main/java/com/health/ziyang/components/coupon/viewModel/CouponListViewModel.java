/*
 * Loads coupons 15 at a time and wraps each one in a CouponItemViewModel in the observable items
 * list. Paging is tracked through pageNo and enableLoadMore from the base list view model. The
 * fragment sets the chooser flag, and each row reads it back when it is used.
 */
package com.health.ziyang.components.coupon.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.components.coupon.model.CouponEntity;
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

public class CouponListViewModel extends BaseListViewModel {

    /**
     * The row layout matches CouponItemViewModel.getLayoutResId and is bound to the layout's
     * viewModel variable.
     */
    public final ItemBinding<CouponItemViewModel> onItemBind = ItemBinding.of(BR.viewModel, R.layout.item_coupon);
    public final ObservableList<CouponItemViewModel> items = new ObservableArrayList<>();

    private boolean chooser;

    public CouponListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Both refresh and load-more use this. A refresh requests the first page and turns load-more
     * back on before the request is sent; paging is reset only once it succeeds.
     */
    public void loadData(final boolean refresh) {
        // Capturing page here lets the callback set pageNo from the page this request actually
        // asked for.
        final int page = refresh ? 1 : pageNo;
        if (refresh) {
            enableLoadMore.set(true);
        }

        ApiParameterRequest request = new ApiParameterRequest()
                .add("pageSize", 15)
                .add("pageIndex", page);

        RetrofitClient.execute(model.fetchTechnicianCouponList(request), new NetSubscribeCallback<BaseResponse<List<CouponEntity>>>() {

            @Override
            public void onSuccess(BaseResponse<List<CouponEntity>> response) {

                // stopRefresh carries whether the finished call was a refresh or a load-more.
                stopRefresh.setValue(refresh);
                pageNo = page + 1;
                List<CouponEntity> list = SafeObject.getList(response.getData());
                if (refresh) {
                    items.clear();
                }
                for (CouponEntity couponEntity : list) {
                    CouponItemViewModel itemViewModel = new CouponItemViewModel(CouponListViewModel.this, couponEntity);
                    items.add(itemViewModel);
                }
                // Load-more stays on only after a full page. A refresh returning 15 coupons sets
                // pageNo to 2 and keeps it on; a following load returning 7 sets pageNo to 3 and
                // turns it off.
                enableLoadMore.set(15 <= list.size());
            }

            @Override
            public void onError(String msg, int code) {
                // On failure pageNo and items stay as they were, so the next load-more asks for
                // the same page again.
                ToastUtils.showShort(msg);
                stopRefresh.setValue(refresh);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    public boolean isChooser() {
        return chooser;
    }

    public void setChooser(Boolean chooser) {
        this.chooser = chooser;
    }
}
