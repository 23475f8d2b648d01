/*
 * Loads a technician's comments page by page and turns each record into a row view model in the
 * observable items list. The fragment sets the technician id first. It then calls loadData with
 * true to restart from page one, or with false to continue from pageNo, which each success
 * advances.
 */
package com.health.ziyang.components.comment.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.components.comment.model.CommentListEntity;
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

public class CommentListViewModel extends BaseListViewModel {

    public final ItemBinding<CommentItemViewModel> onItemBind = ItemBinding.of(BR.viewModel, R.layout.item_comment);
    public final ObservableList<CommentItemViewModel> items = new ObservableArrayList<>();

    private String technicianId;


    public CommentListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setTechnicianId(String technicianId) {
        this.technicianId = technicianId;
    }

    public void loadData(boolean refresh) {

        // pageNo only advances on success, so a failed load-more asks for the same page again.
        final int page = refresh ? 1 : pageNo;
        if (refresh) {
            enableLoadMore.set(true);
        }

        // Also the threshold for load-more: a page shorter than this is taken as the last one.
        int pageSize = 15;
        ApiParameterRequest request = new ApiParameterRequest()
                .add("pageSize", pageSize)
                .add("pageIndex", page)
                .add("technicianId", technicianId);

        RetrofitClient.execute(model.fetchCommentList(request), new NetSubscribeCallback<BaseResponse<List<CommentListEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<List<CommentListEntity>> response) {
                // Signals the end of loading, passing whether it was a refresh.
                stopRefresh.setValue(refresh);
                // Example: a refresh requests page 1 and sets pageNo to 2; the next load-more
                // requests page 2.
                pageNo = page + 1;
                List<CommentListEntity> commentList = SafeObject.getList(response.getData());
                // A refresh replaces the list; a load-more appends to it.
                if (refresh) {
                    items.clear();
                }

                for (CommentListEntity entity : commentList) {
                    items.add(new CommentItemViewModel(CommentListViewModel.this, entity));
                }

                // Example: 15 returned rows keep load-more on; 9 rows turn it off until the next
                // refresh turns it back on.
                enableLoadMore.set(pageSize <= commentList.size());
            }

            @Override
            public void onError(String message, int code) {
                ToastUtils.showShort(message);
                stopRefresh.setValue(refresh);
            }
        });
    }
}
