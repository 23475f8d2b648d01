/*
 * Bottom dialog that loads a technician's schedule for a project and order type, then lets the
 * user pick one time slot. onCreate sets up the list and starts loadData. The request runs on an
 * IO thread, and its result fills the adapter on the main thread. The adapter has no item click
 * callback, so it keeps the single selection itself. The sure button hands that slot to callback
 * and closes the dialog. dismiss sets the dispose flag and clears the tracked subscriptions, and
 * every network callback checks the flag before touching views.
 */
package com.health.ziyang.components.schedule.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.health.ziyang.Application;
import com.health.ziyang.R;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.factory.AppViewModelFactory;
import com.health.ziyang.utils.FunctionCompat;
import com.health.ziyang.utils.NullSafe;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class SelectTimeDialog extends Dialog {
    private final String technicianId;
    private final String projectId;
    private final int orderType;
    /**
     * Holds the load subscription so that dismiss can dispose it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set once in dismiss and never reset. After that, late network callbacks return without
     * touching views or toasting.
     */
    private boolean dispose;
    private ExpandableListView expandableListView;
    private SelectTimeAdapter timeAdapter;
    public FunctionCompat<TechniciansSchedulingModel.ServiceInfo> callback;

    public void setCallback(FunctionCompat<TechniciansSchedulingModel.ServiceInfo> callback) {
        this.callback = callback;
    }

    public SelectTimeDialog(@NonNull Context context, int orderType, String technicianId, String projectId) {
        super(context);
        this.orderType = orderType;
        this.technicianId = technicianId;
        this.projectId = projectId;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            // The dialog takes 70% of the screen height at full width; on a 2000 px tall screen,
            // for example, that is 1400 px.
            attributes.height = (int) (displayMetrics.heightPixels * 0.7);
            attributes.width = displayMetrics.widthPixels;
            window.setAttributes(attributes);
            // A transparent window background lets the layout's own background and shape show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void dismiss() {
        dispose = true;
        // clear disposes every tracked subscription and still allows later adds.
        compositeDisposable.clear();
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order_select_time);
        expandableListView = findViewById(R.id.timeListView);
        // No onItemClick is set, so taps select a slot inside the adapter instead of being
        // forwarded.
        timeAdapter = new SelectTimeAdapter(getContext(), new ArrayList<>());
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        expandableListView.setAdapter(timeAdapter);
        // The request starts as soon as the views exist; the sure button below can already be
        // pressed while it is still loading.
        loadData();

        findViewById(R.id.sure).setOnClickListener(v -> {
            TechniciansSchedulingModel.ServiceInfo selectInfo = timeAdapter.getSelectInfo();
            // With nothing selected the dialog shows a toast and stays open.
            if (selectInfo == null) {
                ToastUtils.showShort("请选择时间!");
                return;
            }
            // The chosen slot is passed to callback through NullSafe.invoke, then the dialog
            // dismisses itself.
            NullSafe.invoke(callback, function1 -> function1.invoke(selectInfo));
            dismiss();
        });
    }

    /**
     * 获取技师服务时间
     */
    private void loadData() {
        // The repository comes from the app-wide AppViewModelFactory, because a dialog has no view
        // model of its own.
        AppViewModelFactory.getInstance(Application.getInstance()).getDataRepository()
                .fetchSchedulingByTechnicianId(new ApiParameterRequest().add("orderType", orderType)
                        .add("technicianId", technicianId)
                        .add("projectId", projectId))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribeCallback<BaseResponse<List<TechniciansSchedulingModel>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TechniciansSchedulingModel>> response) {
                        if (dispose) {
                            return;
                        }
                        // The response data goes through SafeObject.getList before it is iterated.
                        List<TechniciansSchedulingModel> data = SafeObject.getList(response.getData());
                        // Copies each day's date and weekday onto its slots, so the chosen slot
                        // returned to callback carries them and getFormatText works.
                        for (TechniciansSchedulingModel model : data) {
                            for (TechniciansSchedulingModel.ServiceInfo info : model.ServiceInfo) {
                                info.ServiceDate = model.ServiceDate;
                                info.Week = model.Week;
                            }
                        }
                        timeAdapter.setNewData(data);
                        int groupCount = timeAdapter.getGroupCount();
                        // Expands every day, since group clicks are consumed and the user cannot
                        // open them.
                        for (int i = 0; i < groupCount; i++) {
                            expandableListView.expandGroup(i);
                        }

                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        if (dispose) {
                            return;
                        }
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // If the dialog was already dismissed, the disposable is not added to
                        // compositeDisposable.
                        if (dispose) {
                            return;
                        }
                        compositeDisposable.add(disposable);
                    }
                });
    }
}
