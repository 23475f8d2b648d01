/*
 * Backs the user page. The constructor builds a fixed list of nine item view models: user info,
 * wallet, column, five menu rows and sign-out. onItemBind maps each one to its layout. A login
 * event or cleanUserInfo pushes the user to every row implementing UserValueChange, while recharge
 * events and onResume ask WxManager to refresh the user state. The sign-out flag links the
 * sign-out row to MineFragment's confirmation dialog, and login picks a login path from
 * webConfig's reply.
 */
package com.health.ziyang.components.mine.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.components.login.LoginFragment;
import com.health.ziyang.components.mine.UserValueChange;
import com.health.ziyang.components.mine.model.MineListModel;
import com.health.ziyang.event.LoginEvent;
import com.health.ziyang.event.RechargeEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.user.UserManager;
import com.health.ziyang.wxapi.WxManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MineViewModel extends BaseViewModel {
    /**
     * Starts false so the first delivery to MineFragment's observer opens no dialog.
     */
    public MutableLiveData<Boolean> signOutObservable = new MutableLiveData<>(false);

    /**
     * setValue must be called on the main thread; LiveData throws when it is called from any other
     * thread.
     */
    public void setSignOut(boolean signOut) {
        signOutObservable.setValue(signOut);
    }

    // 1 为布局中绑定的 viewModel 变量 id
    public OnItemBind<Object> onItemBind = (itemBinding, position, item) -> {
        // Types are checked in order; anything not matched, in practice the MineListViewModel
        // rows, gets item_mine_list.
        if (item instanceof MineUserInfoViewModel) {
            itemBinding.set(BR.viewModel, R.layout.item_mine_userinfo);
        } else if (item instanceof MineMoneyViewModel) {
            itemBinding.set(BR.viewModel, R.layout.item_mine_money);
        } else if (item instanceof MineColumnViewModel) {
            itemBinding.set(BR.viewModel, R.layout.item_mine_column);
        } else if (item instanceof MineSignoutViewModel) {
            itemBinding.set(BR.viewModel, R.layout.item_user_login_state);
        } else  {
            itemBinding.set(BR.viewModel, R.layout.item_mine_list);
        }
    };

    /**
     * Observable, so adds and removes are reported to whatever the list is bound to.
     */
    public ObservableList<Object> viewModels = new ObservableArrayList<>();


    public MineViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        Messenger.getDefault().register(this, RechargeEvent.class, new BindingConsumer<RechargeEvent>() {
            @Override
            public void call(RechargeEvent rechargeEvent) {
                // 用户充值后,重新请求用户信息
                WxManager.getInstance().refreshUserState();
            }
        });

        // Read once here; later user changes reach the rows only through setUserValue.
        UserEntity user = UserManager.getInstance().getUserEntity();
        /// 用户信息
        MineUserInfoViewModel infoViewModel = new MineUserInfoViewModel(this ,user);
        viewModels.add(infoViewModel);
        ///钱包
        MineMoneyViewModel moneyViewModel = new MineMoneyViewModel(this);
        viewModels.add(moneyViewModel);
        // 行列表
        MineColumnViewModel columnViewModel = new MineColumnViewModel(this);
        viewModels.add(columnViewModel);
        // Five rows, where i picks title, icon and type; for example, i = 3 gives the feedback
        // row, which opens FeedbackFragment when a logged-in user clicks it.
        for (int i = 0; i < 5; i++) {
            MineListViewModel listViewModel = new MineListViewModel(this);
            MineListModel listModel = new MineListModel();
            switch (i) {
                case 0:
                    listModel.setTitle("发票管理");
                    listModel.setImg(R.mipmap.ic_technician_recruitment);
                    listModel.setType(MineListModel.MineListType.invoice);
                break;
                case 1:
                    listModel.setTitle("人员招募");
                    listModel.setImg(R.mipmap.ic_technician_recruitment);
                    listModel.setType(MineListModel.MineListType.technicianRecruitment);
                break;
                case 2:
                    listModel.setTitle("邀请有奖");
                    listModel.setImg(R.mipmap.ic_invite);
                    listModel.setType(MineListModel.MineListType.invite);
                    break;
                case 3:
                    listModel.setTitle("用户反馈");
                    listModel.setImg(R.mipmap.ic_feedback);
                    listModel.setType(MineListModel.MineListType.feedback);
                    break;
                case 4:
                    listModel.setTitle("关于我们");
                    listModel.setImg(R.mipmap.ic_about_us);
                    listModel.setType(MineListModel.MineListType.aboutUs);
                    break;
            }
            // Replaces the default model the row created for itself.
            listViewModel.mineListModel = listModel;
            viewModels.add(listViewModel);
        }
        // Added last so it binds below the menu rows; it gets the same user snapshot as the info
        // row.
        viewModels.add(new MineSignoutViewModel(this, user));
    }
    @Override
    public void registerRxBus() {
        // Failed login events are ignored; a success hands the event's user to every user-aware
        // row, and the subscription is kept through addSubscribe.
        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class).subscribe(loginEvent -> {
            if (loginEvent.success) {
                setUserValue(loginEvent.userEntity);
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes each time the page resumes, in addition to after a recharge.
        WxManager.getInstance().refreshUserState();
    }

    /**
     * Index loop over the list; rows not implementing UserValueChange, the column and menu rows,
     * are skipped, so in the constructed list three rows are updated.
     */
    private void setUserValue(UserEntity user) {

        for (int i = 0; i < viewModels.size(); i++) {
            Object itemViewModel = viewModels.get(i);
            if (itemViewModel instanceof UserValueChange) {
                ((UserValueChange) itemViewModel).setUser(user);
            }
        }
    }

    /**
     * The rows are blanked with null before UserManager logs out.
     */
    public void cleanUserInfo() {
        setUserValue(null);
        UserManager.getInstance().loginOut();
    }


    /**
     * Asks webConfig which login path to take; onSubscribe and onComplete do nothing.
     */
    public void login() {
        RetrofitClient.execute(model.webConfig(), new Observer<BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<String> response) {
                // Only the exact string "1" starts the WxManager login; any other data opens
                // LoginFragment, as does a failed request in onError.
                if (response.getData().equals("1")) {
                    WxManager.getInstance().login();
                } else {
                    startContainerActivity(LoginFragment.class.getCanonicalName());
                }
            }

            @Override
            public void onError(Throwable e) {
                startContainerActivity(LoginFragment.class.getCanonicalName());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
