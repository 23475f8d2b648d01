/*
 * Builds each screen's ViewModel for the Android lifecycle library, handing every one the same
 * Application and the same DataRepository. A single factory is created lazily on the first
 * getInstance call, which also obtains the repository from Injection; destroyInstance drops it so
 * the next call builds a fresh factory and repository. create walks a fixed chain of class checks,
 * constructs the first match and throws for a class it does not know. ViewModelProvider caches
 * what create returns in its store, so create is reached when a store has no instance of that
 * class yet.
 */
package com.health.ziyang.service.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.health.ziyang.components.about.viewModel.AboutDetailViewModel;
import com.health.ziyang.components.about.viewModel.AboutViewModel;
import com.health.ziyang.components.address.viewModel.AddressAddEditViewModel;
import com.health.ziyang.components.address.viewModel.AddressListViewModel;
import com.health.ziyang.components.bind_phone.viewModel.BindPhoneNumberViewModel;
import com.health.ziyang.components.city.viewModel.CityListViewModel;
import com.health.ziyang.components.comment.viewModel.CommentListViewModel;
import com.health.ziyang.components.comment.viewModel.CommentViewModel;
import com.health.ziyang.components.coupon.viewModel.CouponListViewModel;
import com.health.ziyang.components.feedback.viewModel.FeedbackViewModel;
import com.health.ziyang.components.home.viewModel.HomeViewModel;
import com.health.ziyang.components.invoice.viewModel.ApplyInvoiceViewModel;
import com.health.ziyang.components.invoice.viewModel.InvoiceListViewModel;
import com.health.ziyang.components.invoice.viewModel.NewInvoiceViewModel;
import com.health.ziyang.components.login.LoginViewModel;
import com.health.ziyang.components.main.viewModel.MainViewModel;
import com.health.ziyang.components.merchant_join.viewModel.MerchantJoinViewModel;
import com.health.ziyang.components.mine.viewModel.MineViewModel;
import com.health.ziyang.components.msg.viewModel.SystemMsgViewModel;
import com.health.ziyang.components.order.viewModel.CancelOrderViewModel;
import com.health.ziyang.components.order.viewModel.OrderPaymentViewModel;
import com.health.ziyang.components.order.viewModel.OrderViewModel;
import com.health.ziyang.components.order.viewModel.TechnicianOrderViewModel;
import com.health.ziyang.components.order_detail.viewModel.OrderDetailViewModel;
import com.health.ziyang.components.products.viewModel.ChooseProductsViewModel;
import com.health.ziyang.components.project_details.viewModel.ProjectDetailsViewModel;
import com.health.ziyang.components.qrcode.viewModel.QrcodeViewModel;
import com.health.ziyang.components.recharge.viewModel.RechargeViewModel;
import com.health.ziyang.components.refund.viewModel.ApplyOrderRefundViewModel;
import com.health.ziyang.components.schedule.viewModel.ScheduleViewModel;
import com.health.ziyang.components.technician.viewModel.CollectionListViewModel;
import com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentViewModel;
import com.health.ziyang.components.technician.viewModel.TechnicianViewModel;
import com.health.ziyang.components.technician_details.viewModel.TechnicianDetailViewModel;
import com.health.ziyang.components.technician_sys.viewModel.TechnicianSysOrderDetailViewModel;
import com.health.ziyang.components.technician_sys.viewModel.TechnicianSysViewModel;
import com.health.ziyang.components.user_proof.viewModel.UserProofViewModel;
import com.health.ziyang.components.web.viewModel.WebViewModel;
import com.health.ziyang.components.withdraw.viewModel.WithdrawViewModel;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.Injection;

/**
 * Extends NewInstanceFactory but overrides create, so the parent's reflective no-argument
 * construction is not used and ViewModels can take constructor arguments.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so the fully constructed factory published inside the lock is visible to threads
     * that read the field without locking.
     */
    private volatile static AppViewModelFactory INSTANCE;
    /**
     * Captured from the first getInstance call only; later callers' Application arguments are
     * ignored until destroyInstance runs.
     */
    private final Application mApplication;
    /**
     * One repository shared by every ViewModel this factory makes, so they all read and write the
     * same data layer.
     */
    private final DataRepository mDataRepository;

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls cheap, and the
     * second check inside the lock stops two threads that both saw null from each building a
     * factory.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDataRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Gives code outside a ViewModel the shared repository; it is the same object every ViewModel
     * from this factory received.
     */
    public DataRepository getDataRepository() {
        return mDataRepository;
    }

    /**
     * Clears only the static reference: ViewModels already built keep the old repository, and the
     * next getInstance builds a new factory with a newly provided repository. The write is not
     * made under the lock, so a getInstance running at the same time may still return the old
     * instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private so instances come only through getInstance.
     */
    private AppViewModelFactory(Application application, DataRepository dataRepository) {
        this.mApplication = application;
        this.mDataRepository = dataRepository;
    }

    /**
     * Each call constructs a new instance; the unchecked (T) casts hold because each check proves
     * the built class is modelClass or one of its subtypes.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom is true when modelClass is this class or any of its supertypes, so the
        // checks run in order and the first hit wins; for example, asking for ViewModel.class
        // itself matches here and yields a HomeViewModel.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mDataRepository);
        }
        // Every branch passes the same two arguments, so each listed ViewModel must have a
        // constructor taking an Application and a DataRepository.
        if (modelClass.isAssignableFrom(TechnicianViewModel.class)) {
            return (T) new TechnicianViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(OrderViewModel.class)) {
            return (T) new OrderViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(TechnicianRecruitmentViewModel.class)) {
            return (T) new TechnicianRecruitmentViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(WebViewModel.class)) {
            return (T) new WebViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(TechnicianDetailViewModel.class)) {
            return (T) new TechnicianDetailViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(ProjectDetailsViewModel.class)) {
            return (T) new ProjectDetailsViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(CommentListViewModel.class)) {
            return (T) new CommentListViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
            return (T) new OrderDetailViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(BindPhoneNumberViewModel.class)) {
            return (T) new BindPhoneNumberViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(CollectionListViewModel.class)) {
            return (T) new CollectionListViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(CouponListViewModel.class)) {
            return (T) new CouponListViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(AddressListViewModel.class)) {
            return (T) new AddressListViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(AddressAddEditViewModel.class)) {
            return (T) new AddressAddEditViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(OrderPaymentViewModel.class)) {
            return (T) new OrderPaymentViewModel(mApplication, mDataRepository);
        }
        // Order among similarly named classes such as CommentListViewModel and CommentViewModel
        // does not matter while neither extends the other, since matching is by exact class or
        // supertype, not by name.
        if (modelClass.isAssignableFrom(CommentViewModel.class)) {
            return (T) new CommentViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(ApplyInvoiceViewModel.class)) {
            return (T) new ApplyInvoiceViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(SystemMsgViewModel.class)) {
            return (T) new SystemMsgViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(RechargeViewModel.class)) {
            return (T) new RechargeViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(TechnicianSysViewModel.class)) {
            return (T) new TechnicianSysViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(WithdrawViewModel.class)) {
            return (T) new WithdrawViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(ScheduleViewModel.class)) {
            return (T) new ScheduleViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(TechnicianOrderViewModel.class)) {
            return (T) new TechnicianOrderViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(AboutDetailViewModel.class)) {
            return (T) new AboutDetailViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(CancelOrderViewModel.class)) {
            return (T) new CancelOrderViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(ApplyOrderRefundViewModel.class)) {
            return (T) new ApplyOrderRefundViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(ChooseProductsViewModel.class)) {
            return (T) new ChooseProductsViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(CityListViewModel.class)) {
            return (T) new CityListViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(TechnicianSysOrderDetailViewModel.class)) {
            return (T) new TechnicianSysOrderDetailViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(UserProofViewModel.class)) {
            return (T) new UserProofViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(InvoiceListViewModel.class)) {
            return (T) new InvoiceListViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(NewInvoiceViewModel.class)) {
            return (T) new NewInvoiceViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(QrcodeViewModel.class)) {
            return (T) new QrcodeViewModel(mApplication, mDataRepository);
        }
        if (modelClass.isAssignableFrom(MerchantJoinViewModel.class)) {
            return (T) new MerchantJoinViewModel(mApplication, mDataRepository);
        }
        // Final branch; a new ViewModel needs its own check added to this chain, or requests for
        // it reach the exception below.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mDataRepository);
        }
        // Reached when no check matched, including for any class not listed above; the message
        // names the requested class so the failure can be traced.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
