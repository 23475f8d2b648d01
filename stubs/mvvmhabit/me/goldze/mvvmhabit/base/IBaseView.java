// Stand-in for the me.goldze.mvvmhabit MVVM library, which no registry here serves.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

/** What BaseActivity and BaseFragment offer: setup hooks and the UI requests of a view model. */
public interface IBaseView {
    void initParam();

    void initData();

    void initViewObservable();

    void showDialog(String title);

    void dismissDialog();

    void startContainerActivity(String canonicalName, Bundle bundle);

    void finish();
}
