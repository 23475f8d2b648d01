/*
 * Backs the comment form: it loads the technician and order shown at the top, collects three star
 * ratings and the comment text, and submits them for the order. The fragment sets both ids before
 * calling loadData. The rating bars report changes through the three listeners, which store whole
 * numbers in private fields. submitCommand sends those fields with the bound comment text, shows a
 * progress dialog until the server answers, and leaves the screen on success.
 */
package com.health.ziyang.components.comment.viewModel;

import android.app.Application;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.order_detail.model.OrderDetailEntity;
import com.health.ziyang.components.technician_details.model.TechnicianDetailEntity;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CommentViewModel extends BaseViewModel {

    private String orderId;


    private String technicianId;

    /**
     * Bound by the layout; both stay empty until loadData's requests return data.
     */
    public ObservableField<OrderDetailEntity> orderDetailEntity = new ObservableField<>();
    public ObservableField<TechnicianDetailEntity> technicianDetailEntity = new ObservableField<>();


    public ObservableField<String> comments = new ObservableField<>();

    /**
     * Casts the float rating to int, dropping any fraction, so a half-star rating of 3.5 is sent
     * as 3.
     */
    public RatingBar.OnRatingBarChangeListener skillsChanged = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            skills = (int) rating;
        }
    };


    public RatingBar.OnRatingBarChangeListener serviceQualityChanged = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            serviceQuality = (int) rating;
        }
    };


    public RatingBar.OnRatingBarChangeListener looksChanged = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            looks = (int) rating;
        }
    };

    /**
     * All three stay 0 until their rating bar reports a change, so an untouched bar submits 0.
     */
    private int skills;
    private int serviceQuality;
    private int looks;

    public BindingCommand<Void> submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submitComment();
        }
    });

    public CommentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTechnicianId(String technicianId) {
        this.technicianId = technicianId;
    }


    /**
     * The dialog shown here is dismissed in both callbacks, so it closes whether the request
     * succeeds or fails.
     */
    private void submitComment() {

        showDialog();

        // Sends the values held at the moment of the tap; technicianId is not part of this
        // request, only orderId.
        ApiParameterRequest request = new ApiParameterRequest()
                .add("orderId", orderId)
                .add("serviceQuality", serviceQuality)
                .add("looks", looks)
                .add("skills", skills)
                .add("comments", comments.get());

        RetrofitClient.execute(model.submitCommentByOrderId(request), new NetSubscribeCallback<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dismissDialog();
                ToastUtils.showShort("提交成功!");
                // Leaves the form once the server accepts the comment.
                onBackPressedCommand.execute();
            }

            @Override
            public void onError(String message, int code) {
                // On failure the form stays open with its values, so the user can submit again.
                dismissDialog();
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Starts two independent requests; each sets its field only when the response carries data, so
     * a null payload leaves the previous value shown.
     */
    public void loadData() {
        RetrofitClient.execute(model.fetchTechnicianDetail(technicianId), new NetSubscribeCallback<BaseResponse<TechnicianDetailEntity>>() {
            @Override
            public void onSuccess(BaseResponse<TechnicianDetailEntity> response) {
                TechnicianDetailEntity data = response.getData();
                if (data != null) {
                    technicianDetailEntity.set(data);
                }
            }

            // A failed technician request is dropped without a message, unlike the order request
            // below, which shows its error.
            @Override
            public void onError(String message, int code) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });

        RetrofitClient.execute(model.fetchOrderDetail(orderId), new NetSubscribeCallback<BaseResponse<OrderDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<OrderDetailEntity> response) {
                OrderDetailEntity data = response.getData();
                if (data != null) {
                    orderDetailEntity.set(data);
                }
            }

            @Override
            public void onError(String message, int code) {
                ToastUtils.showShort(message);
            }
        });
    }
}
