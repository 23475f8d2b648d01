/*
 * Backs the technician recruitment form. It builds nine rows in a fixed order, gathers answers
 * into one SubmitTechnicianNewsRequest, and keeps the selected personal photos and ID-card images.
 * submitCommand validates the form and then only sets uploadOssEvent. getPhotos and
 * getIdCardImages return local paths. setPhotos and setIdCardImages store joined path lists in the
 * request, and postServer sends it. The upload rows share currentType, which decides which list
 * setMediaData, deleteMediaCommand and getMaxSelectCount use. The chosen city arrives as an RxBus
 * CityChangeEvent with scope "technician_recruitment".
 */
package com.health.ziyang.components.technician.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.city.ui.CityListFragment;
import com.health.ziyang.components.technician.model.TechnicianRecruitmentType;
import com.health.ziyang.components.widgets.media_picker.MediaPickerEntity;
import com.health.ziyang.event.CityChangeEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.SubmitTechnicianNewsRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.FunctionCompat;
import com.health.ziyang.utils.SafeObject;
import com.health.ziyang.utils.collection_compat.CollectionCompat;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TechnicianRecruitmentViewModel extends BaseViewModel {

    /**
     * Checks run in this order: name, area, gender, mobile, address, introduction, personal
     * photos, ID card. The first one that fails shows its toast and stops. Only when all pass is
     * uploadOssEvent set to true; nothing is sent here.
     */
    public BindingCommand<Void> submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(request.realName)) {
                ToastUtils.showShort("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(request.cityName)) {
                ToastUtils.showShort("请选择区域");
                return;
            }
            if (request.gender == null) {
                ToastUtils.showShort("请选择性别");
                return;
            }
            if (TextUtils.isEmpty(request.mobile)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(request.address)) {
                ToastUtils.showShort("请输入现住地址");
                return;
            }
            if (TextUtils.isEmpty(request.introduce)) {
                ToastUtils.showShort("请输入自我介绍");
                return;
            }
            if (SafeObject.getList(photosField.get()).isEmpty()) {
                ToastUtils.showShort("请选择本人图片");
                return;
            }
            if (SafeObject.getList(idCardsField.get()).isEmpty()) {
                ToastUtils.showShort("请选择身份证图片");
                return;
            }
            uploadOssEvent.setValue(true);
        }
    });

    /**
     * Set by setCurrentType, getPhotos and getIdCardImages, and null until then. While it is null,
     * the delete command and setMediaData use the photo list, but getMaxSelectCount applies the
     * ID-card limit.
     */
    private TechnicianRecruitmentType currentType;
    public MutableLiveData<Boolean> uploadOssEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> takePhotoEvent = new MutableLiveData<>();
    public SubmitTechnicianNewsRequest request = new SubmitTechnicianNewsRequest();

    /**
     * The layout is chosen by the item's runtime class, and anything that is neither an action nor
     * an edit item gets the upload layout.
     */
    public final OnItemBind<Object> onItemBind = (itemBinding, position, item) -> {
        if (item instanceof TechnicianRecruitmentActionItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.item_technician_recruitment_action);
        } else if (item instanceof TechnicianRecruitmentEditItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.item_technician_recruitment_edit);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_technician_recruitment_upload);
        }
    };

    /**
     * Built only by the constructor, in display order. The city subscription depends on the area
     * row sitting at index 1.
     */
    public ObservableList<Object> itemViewModels = new ObservableArrayList<>();

    public SingleLiveEvent<Void> onGenderEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> onCertificateEvent = new SingleLiveEvent<>();
    public ObservableField<List<MediaPickerEntity>> photosField = new ObservableField<>(new ArrayList<>());
    public ObservableField<List<MediaPickerEntity>> idCardsField = new ObservableField<>(new ArrayList<>());
    /**
     * This only raises takePhotoEvent. The upload row must already have set currentType.
     */
    public FunctionCompat<Void> takePhotoCommand = ignore -> takePhotoEvent.setValue(true);
    public FunctionCompat<Integer> deleteMediaCommand = new FunctionCompat<Integer>() {
        @Override
        public void invoke(Integer index) {
            // Any type other than ID_CARD, null included, deletes from the personal photos.
            if (currentType == TechnicianRecruitmentType.ID_CARD) {
                safeDelete(index, idCardsField.get());
            } else {
                safeDelete(index, photosField.get());
            }
        }
    };


    public TechnicianRecruitmentViewModel(Application application, DataRepository model) {
        super(application, model);
        // The insertion order is both the display order and the index used in the city handler.
        // Name is index 0 and area is index 1.
        addTechnicianRecruitmentEditItemModel("姓名", "请输入姓名");
        addTechnicianRecruitmentActionItemModel("入驻区域", "请选择区域");
        addTechnicianRecruitmentActionItemModel("性别", "请选择性别");
        addTechnicianRecruitmentEditItemModel("手机号", "请输入手机号");
        addTechnicianRecruitmentEditItemModel("现住地址", "请输入现在地址");
        addTechnicianRecruitmentActionItemModel("是否有经验", "请选择");
        addTechnicianRecruitmentEditItemModel("自我介绍", "请输入自我介绍");
        addTechnicianRecruitmentUploadItemModel("本人照片", TechnicianRecruitmentType.PHOTOS);
        addTechnicianRecruitmentUploadItemModel("身份证", TechnicianRecruitmentType.ID_CARD);

        // The scope check drops events from other city pickers. startCityList opens the picker
        // with this same scope.
        addSubscribe(RxBus.getDefault().toObservable(CityChangeEvent.class)
                .subscribe(new Consumer<CityChangeEvent>() {
                    @Override
                    public void accept(CityChangeEvent cityChangeEvent) throws Exception {
                        if (TextUtils.equals(cityChangeEvent.scope, "technician_recruitment")) {
                            // The city is stored in the repository and its name and id are copied
                            // into the request. The cast at index 1 fails if the constructor's row
                            // order changes.
                            model.setCityResponse(cityChangeEvent.cityResponse);
                            request.cityName = cityChangeEvent.cityResponse.getCityName();
                            request.cityId = cityChangeEvent.cityResponse.getCityId();
                            // index 1 is the area item added above
                            ((TechnicianRecruitmentActionItemViewModel) itemViewModels.get(1)).content.set(cityChangeEvent.cityResponse.getCityName());
                        }
                    }
                }));

    }

    public TechnicianRecruitmentType getCurrentType() {
        return currentType;
    }

    public void setCurrentType(TechnicianRecruitmentType currentType) {
        this.currentType = currentType;
    }

    private void safeDelete(int index, List<MediaPickerEntity> data) {
        // Null or empty lists and an index at or past the end are ignored. With two entries, index
        // 2 does nothing.
        if (data == null || data.isEmpty() || data.size() <= index) {
            return;
        }
        data.remove(index);
    }

    public void startCityList() {
        startContainerActivity(CityListFragment.class.getCanonicalName(),
                CityListFragment.createParams("technician_recruitment"));
    }

    private void addTechnicianRecruitmentActionItemModel(String title, String content) {
        TechnicianRecruitmentActionItemViewModel itemViewModel = new TechnicianRecruitmentActionItemViewModel(this);
        itemViewModel.title.set(title);
        itemViewModel.content.set(content);
        itemViewModels.add(itemViewModel);
    }

    private void addTechnicianRecruitmentEditItemModel(String title, String hint) {
        TechnicianRecruitmentEditItemViewModel itemViewModel = new TechnicianRecruitmentEditItemViewModel(this);
        itemViewModel.title.set(title);
        itemViewModel.hint.set(hint);
        itemViewModels.add(itemViewModel);
    }

    private void addTechnicianRecruitmentUploadItemModel(String title, TechnicianRecruitmentType type) {
        TechnicianRecruitmentUploadItemViewModel itemViewModel = new TechnicianRecruitmentUploadItemViewModel(this, type);
        itemViewModel.title.set(title);
        itemViewModels.add(itemViewModel);
    }

    public void setMediaData(List<String> paths) {
        // The new picks are converted, and then the existing entries are inserted ahead of them,
        // so older images stay first. Existing [a] plus paths [b, c] gives [a, b, c]. The field is
        // then set to this new list.
        List<MediaPickerEntity> mediaPickerEntities = CollectionCompat.map(paths,
                MediaPickerEntity::new);
        if (currentType == TechnicianRecruitmentType.ID_CARD) {
            mediaPickerEntities.addAll(0, SafeObject.getList(idCardsField.get()));
            idCardsField.set(mediaPickerEntities);
        } else {
            mediaPickerEntities.addAll(0, SafeObject.getList(photosField.get()));
            photosField.set(mediaPickerEntities);
        }
    }

    public int getMaxSelectCount() {
        // Personal photos allow 1000 picks. Otherwise the limit is the ID-card slots left out of
        // two: 2 with none stored, 1 with one, 0 with two.
        return currentType == TechnicianRecruitmentType.PHOTOS
                ? 1000 : (2 - SafeObject.getList(idCardsField.get()).size());
    }

    public List<String> getPhotos() {
        // Calling this also switches currentType to PHOTOS, as a side effect.
        currentType = TechnicianRecruitmentType.PHOTOS;
        return CollectionCompat.map(SafeObject.getList(photosField.get()), mediaPickerEntity -> mediaPickerEntity.path);
    }

    public List<String> getIdCardImages() {
        // Calling this also switches currentType to ID_CARD.
        currentType = TechnicianRecruitmentType.ID_CARD;
        return CollectionCompat.map(SafeObject.getList(idCardsField.get()), mediaPickerEntity -> mediaPickerEntity.path);
    }

    public void setPhotos(List<String> paths) {
        // The whole list replaces photoURL in the request; it is not appended.
        request.photoURL = CollectionCompat.joinToString(paths);
    }

    public void setIdCardImages(List<String> paths) {
        request.idurl = CollectionCompat.joinToString(paths);
    }

    public void postServer() {
        // The dialog is shown before the request and dismissed in both callbacks.
        showDialog("加载中...");
        RetrofitClient.execute(model.submitTechnicianNews(request),
                new NetSubscribeCallback<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        dismissDialog();
                        ToastUtils.showShort("操作成功!");
                        // The screen goes back only on success. On error the form and its lists
                        // stay as they were, so the user can submit again.
                        TechnicianRecruitmentViewModel.this.onBackPressedCommand.execute();
                    }

                    @Override
                    public void onError(String message, int code) {
                        dismissDialog();
                        ToastUtils.showShort(message);
                    }
                });
    }

}
