/*
 * Loads one technician's details, lays them out as a mixed list of row view models, and toggles
 * whether the technician is collected. loadData fills items in a fixed order: head, projects,
 * comment title, up to three comments, then a more-comments row. Each row implements
 * BaseListItemProvider, and onItemBind asks the row for its layout. setId must run before loadData
 * or collectionCommand, since both send this id.
 */
package com.health.ziyang.components.technician_details.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.comment.model.CommentListEntity;
import com.health.ziyang.components.comment.viewModel.CommentItemViewModel;
import com.health.ziyang.components.technician_details.model.CommentTitleEntity;
import com.health.ziyang.components.technician_details.model.ProjectItemEntity;
import com.health.ziyang.components.technician_details.model.TechnicianDetailEntity;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.user.UserManager;
import com.health.ziyang.utils.SafeObject;
import com.health.ziyang.wxapi.WxManager;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TechnicianDetailViewModel extends BaseViewModel {

    /**
     * Technician id used for the detail request, the collection calls and the comment rows.
     */
    private String id;
    /**
     * Null until the details load, so collectionCommand ignores taps before then.
     */
    public ObservableField<Boolean> isCollectionField = new ObservableField<>();
    /**
     * Every object placed in items must implement BaseListItemProvider for this cast to succeed.
     */
    public final OnItemBind<Object> onItemBind = (binding, position, item) -> binding.set(BR.viewModel, ((BaseListItemProvider) item).getLayoutResId());
    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * A true field sends cancelCollection and a false one sends saveCollection. Example: with the
     * field true, success sets it to false; on error it stays true and the message is shown.
     */
    public BindingCommand<Void> collectionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A logged-out user gets the WxManager login instead, and no request is sent.
            if (!UserManager.getInstance().isLogin()) {
                WxManager.getInstance().login();
                return;
            }
            Boolean isCollection = isCollectionField.get();
            if (isCollection == null) {
                return;
            }
            // The dialog opened here is closed in both onSuccess and onError.
            showDialog();
            RetrofitClient.execute(isCollection ? model.cancelCollection(id) : model.saveCollection(id), new NetSubscribeCallback<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> response) {
                    dismissDialog();
                    isCollectionField.set(!isCollection);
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
            });
        }
    });

    public TechnicianDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Requests the details for id and appends rows. items is never cleared, so each successful
     * call adds another full set of rows.
     */
    public void loadData() {
        RetrofitClient.execute(model.fetchTechnicianDetail(id), new NetSubscribeCallback<BaseResponse<TechnicianDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<TechnicianDetailEntity> response) {
                TechnicianDetailEntity detail = response.getData();
                // A response without data leaves both the list and the collection state untouched.
                if (detail == null) {
                    return;
                }
                isCollectionField.set(detail.IsCollection);
                items.add(new HeadViewModel(TechnicianDetailViewModel.this, detail));

                for (ProjectItemEntity itemEntity : detail.TechnicianProjectList) {
                    items.add(new ProjectItemViewModel(TechnicianDetailViewModel.this, itemEntity));
                }

                List<CommentListEntity> commentList = SafeObject.getList(detail.CommentListInfo);
                // count is the full number of comments, not the number shown. With 5 comments the
                // title shows 5 and only three comment rows follow.
                int count = SafeObject.getList(commentList).size();
                items.add(new CommentTitleViewModel(TechnicianDetailViewModel.this, new CommentTitleEntity(count, id)));

                // only the first three comments are shown inline
                for (CommentListEntity itemEntity : commentList.subList(0, Math.min(commentList.size(), 3))) {
                    items.add(new CommentItemViewModel(TechnicianDetailViewModel.this, itemEntity));
                }

                // The more-comments row is added even when there are no comments.
                items.add(new MoreCommentViewModel(TechnicianDetailViewModel.this, id));
            }

            @Override
            public void onError(String message, int code) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * ProjectItemViewModel reads this to fill the order's technician id.
     */
    public String getTechnicianId() {
        return id;
    }
}
