/*
 * Hosts four tab fragments in one container and routes app-wide events into them. On create it
 * first drops fragments the system restored into the container. It then runs the first-launch
 * privacy consent flow, which gates the map SDK and later asks for location. It also subscribes to
 * bus events for expired tokens, tab switches and registration coupons. Tabs appear only after the
 * view model reports that the server configuration is resolved, which shows tab 0 and builds the
 * navigation bar. Tab clicks, bus events and the cancel-login path all switch screens through
 * showFragment.
 */
package com.health.ziyang.components.main.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.amap.api.maps.MapsInitializer;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.health.ziyang.Application;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseActivity;
import com.health.ziyang.components.coupon.ui.CouponListFragment;
import com.health.ziyang.components.home.view.HomeFragment;
import com.health.ziyang.components.main.viewModel.MainViewModel;
import com.health.ziyang.components.mine.ui.MineFragment;
import com.health.ziyang.components.order.ui.OrderFragment;
import com.health.ziyang.components.technician.ui.TechnicianFragment;
import com.health.ziyang.components.web.ui.WebFragment;
import com.health.ziyang.databinding.ActivityMainBinding;
import com.health.ziyang.dialog.AccessibilityDialog;
import com.health.ziyang.dialog.AccessibilityNotificationMessageDialog;
import com.health.ziyang.dialog.RedEnvelopeDialog;
import com.health.ziyang.event.HomeSwitchIndexEvent;
import com.health.ziyang.event.RegCouponEvent;
import com.health.ziyang.event.TokenExpiresEvent;
import com.health.ziyang.service.permission.Permission;
import com.health.ziyang.wxapi.WxManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Each tab fragment is created once per activity instance, and its position in mFragments
     * (filled in initData) is the tab index used by showFragment and the navigation bar.
     */
    private final HomeFragment mHomeFragment = new HomeFragment();
    private final TechnicianFragment mTechnicianFragment = TechnicianFragment.instance(null, "technician");
    private final OrderFragment mOrderFragment = new OrderFragment();
    private final MineFragment mMineFragment = new MineFragment();
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Assigned only in initBottomNavigation, so it stays null until webConfigEvent first fires.
     */
    private BottomNavigationBar mBottomNavigationBar;

    /**
     * Collects every bus subscription made in onCreate so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When state is restored, the fragment manager re-adds fragments that were in rl_main, but
        // they are not the instances held in the fields, so they are removed synchronously before
        // showFragment adds the field instances beside them.
        if (savedInstanceState != null) {
            FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.rl_main) {
                    restoredTransaction.remove(restored);
                }
            }
            restoredTransaction.commitNowAllowingStateLoss();
        }
        // Built up front but shown only after privacy consent is confirmed; accepting launches the
        // location permission request and rejecting does nothing.
        AccessibilityNotificationMessageDialog messageDialog = new AccessibilityNotificationMessageDialog(this,
                "请允许我们获取您的定位信息，我们需要根据您的定位信息来推荐首页项目以及更多内容",
                new AccessibilityNotificationMessageDialog.OnClickListener() {
                    @Override
                    public void accept() {
                        Permission.getInstance().launch(Permission.Type.location);
                    }

                    @Override
                    public void reject() {

                    }
                });

        // The location result closes the rationale dialog whether or not permission was granted,
        // since isAgree is not checked.
        Permission.getInstance().register(this, new Permission.OnClickListener() {
            @Override
            public void accept(Permission.Type type, Boolean isAgree) {
                switch (type) {
                    case location: //请求获取位置权限结束
                        messageDialog.dismiss();
                        break;
                }
            }
        });
        // The map SDK is told the privacy notice was shown; agreement is reported below, either
        // from the dialog or directly on later launches.
        MapsInitializer.updatePrivacyShow(this, true, true);
        // The "FirstLaunch" preference holds "YES" only after a confirmed privacy dialog, so any
        // other value, including a missing key, shows the dialog again.
        if (!TextUtils.equals(SPUtils.getInstance().getString("FirstLaunch"), "YES")) {
            new AccessibilityDialog(new AccessibilityDialog.Callback() {
                @Override
                public void cancel() {
                    MapsInitializer.updatePrivacyAgree(MainActivity.this, false);
                    // Declining also ends the process, so the app does not continue without
                    // agreement.
                    System.exit(0);
                }

                @Override
                public void confirm() {
                    MapsInitializer.updatePrivacyAgree(MainActivity.this, true);
                    SPUtils.getInstance().put("FirstLaunch", "YES");
                    // The location rationale is posted on the main looper 500 ms later, so it
                    // appears after the confirm callback has returned.
                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            messageDialog.showPopupWindow();
                        }
                    }, 500);
                }

                @Override
                public void userAgreement() {
                    startContainerActivity(WebFragment.class.getCanonicalName(),
                            WebFragment.createParams("https://h5.wellness.example/#/pages/user/about?Id=461197053205155840"));
                }

                @Override
                public void privacyPolicy() {
                    startContainerActivity(WebFragment.class.getCanonicalName(),
                            WebFragment.createParams("https://h5.wellness.example/#/pages/user/about?Id=461196148917407744"));
                }
            }).show(this, AccessibilityDialog.Type.userPrivacy);
        } else {
            MapsInitializer.updatePrivacyAgree(this, true);
        }

        Disposable disposable = RxBus.getDefault().toObservable(TokenExpiresEvent.class)
                .subscribe(event -> {
                    // The dialog is attached to whichever activity is on top of the app's stack,
                    // because the expiry can arrive while another screen is in front; with no
                    // current activity nothing is shown.
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null) {
                        return;
                    }
                    new AlertDialog.Builder(activity)
                            .setCancelable(false)
                            .setMessage("用户登录已失效,请重新登录!")
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                                Application.getApp().getTokenExpiresHandle().clean();
                                cleanTopActivity();

                                showFragment(0);
                                mBottomNavigationBar.selectTab(0);

                            })
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                                Application.getApp().getTokenExpiresHandle().clean();
                                WxManager.getInstance().login();
                            })
                            .show();
                });
        this.disposable.add(disposable);

        // The local variable is reused for each subscription, and each one is added to the
        // composite field before it is reassigned.
        disposable = RxBus.getDefault().toObservable(HomeSwitchIndexEvent.class)
                .subscribe(new Consumer<HomeSwitchIndexEvent>() {
                    @Override
                    public void accept(HomeSwitchIndexEvent event) throws Exception {
                        // Only indices 0 to 3 select a fragment: with an index of 5, no position
                        // matches in showFragment, so every added fragment is hidden and none is
                        // shown.
                        showFragment(event.index);
                        mBottomNavigationBar.selectTab(event.index);
                    }
                });
        this.disposable.add(disposable);

        disposable = RxBus.getDefault().toObservable(RegCouponEvent.class)
                .subscribe(new Consumer<RegCouponEvent>() {
                    @Override
                    public void accept(RegCouponEvent event) throws Exception {
                        // The result comes back through regCouponEvent, observed below.
                        viewModel.fetchRegCoupon();
                    }
                });
        this.disposable.add(disposable);

        // Fires only when the registration coupon request returned a non-empty list; opening the
        // envelope navigates to the coupon list.
        viewModel.regCouponEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                RedEnvelopeDialog dialog = new RedEnvelopeDialog(MainActivity.this);
                dialog.onClickListener = new RedEnvelopeDialog.OnClickListener() {
                    @Override
                    public void onOpenClick() {
                        viewModel.startContainerActivity(CouponListFragment.class.getCanonicalName());
                    }
                };
                dialog.showPopupWindow();
            }
        });
        // Requests the flag that picks the API base URL; the observer below builds the tabs once
        // it resolves, on success or on failure.
        viewModel.webConfig();
        viewModel.webConfigEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                showFragment(0);
                initBottomNavigation();
            }
        });

    }


    /**
     * Walks the app's activity stack and finishes every non-null activity that is not a
     * MainActivity.
     */
    private void cleanTopActivity() {
        Collection<Activity> activities = AppManager.getActivityStack();
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity == null) {
                continue;
            }
            if (activity instanceof MainActivity) {
                continue;
            }
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the bus subscriptions keeps their callbacks from touching this destroyed
        // activity.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // This order defines the tab indices 0 to 3, which must match the order of items added in
        // initBottomNavigation.
        mFragments.add(mHomeFragment);
        mFragments.add(mTechnicianFragment);
        mFragments.add(mOrderFragment);
        mFragments.add(mMineFragment);
    }

    /**
     * Shows the fragment at index checked and hides every other added one in one transaction.
     * Fragments are added to rl_main lazily on first selection. For example, a first call with 0
     * adds home; a later call with 2 adds order and hides home, while technician stays unadded.
     */
    private void showFragment(int checked) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragmentItem = mFragments.get(i);
            if (i == checked) {
                if (fragmentItem.isAdded()) {
                    fragmentTransaction.show(fragmentItem);
                } else {
                    fragmentTransaction.add(R.id.rl_main, fragmentItem);
                }
            } else {
                if (fragmentItem.isAdded()) {
                    fragmentTransaction.hide(fragmentItem);
                }
            }
        }
        // Committing now, with state loss allowed, applies the switch synchronously even when
        // called from a bus callback after state has been saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    private void initBottomNavigation() {
        mBottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        // 设置未选中 Item 的样式
        BottomNavigationItem homeItem = new BottomNavigationItem(R.mipmap.ic_home_pre, "首页")
                .setInactiveIconResource(R.mipmap.ic_home);

        BottomNavigationItem technicianItem = new BottomNavigationItem(R.mipmap.ic_technician_pre, "人员")
                .setInactiveIconResource(R.mipmap.ic_technician);
        BottomNavigationItem orderItem = new BottomNavigationItem(R.mipmap.ic_order_pre, "订单")
                .setInactiveIconResource(R.mipmap.ic_order);
        BottomNavigationItem mineItem = new BottomNavigationItem(R.mipmap.ic_my_pre, "我的")
                .setInactiveIconResource(R.mipmap.ic_my);

        // Items follow the mFragments order because the selected position goes straight to
        // showFragment; preselecting 0 matches the showFragment(0) call made just before this.
        mBottomNavigationBar
                .addItem(homeItem)
                .addItem(technicianItem)
                .addItem(orderItem)
                .addItem(mineItem)
                .setFirstSelectedPosition(0)
                .initialise();

        // 设置监听切换页面
        mBottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                showFragment(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }
}
