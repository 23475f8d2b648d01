/*
 * Drives a technician recruitment form. It answers view-model events by requesting permissions and
 * opening an image picker, shows choice popups for gender and certificate, and uploads the chosen
 * images before the form is submitted. Picked file paths come back through onActivityResult into
 * setMediaData. Submission is a chain: uploadOssEvent uploads the photos, the OSS callback stores
 * their URLs and uploads the ID-card images, and after that second upload succeeds it stores those
 * URLs and calls postServer. The permission subscription is kept in one field and disposed before
 * each new request and when the view is destroyed.
 */
package com.health.ziyang.components.technician.ui;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.technician.model.TechnicianRecruitmentType;
import com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentActionItemViewModel;
import com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentViewModel;
import com.health.ziyang.databinding.FragmentTechnicianRecruitmentBinding;
import com.health.ziyang.oss.OssClientManager;
import com.health.ziyang.oss.OssResultCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class TechnicianRecruitmentFragment extends BaseFragment<FragmentTechnicianRecruitmentBinding, TechnicianRecruitmentViewModel> {

    /**
     * Matches the picker launch with its result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1000;
    private Disposable disposable;

    /**
     * One upload manager serves both uploads; viewModel.getCurrentType decides in onSuccess which
     * of the two has just finished.
     */
    private final OssClientManager ossClientManager = new OssClientManager(new OssResultCallback() {
        @Override
        public void onError(String message) {
            ToastUtils.showShort(message);
            // An upload failure shows the message and hides the progress dialog; nothing in this
            // callback continues the chain.
            dismissDialog();
        }

        @Override
        public void onSuccess(List<String> urlList) {
            if (viewModel.getCurrentType() == TechnicianRecruitmentType.PHOTOS) {
                // The ID-card list is read before setPhotos runs, and it is what the second upload
                // sends.
                List<String> idCardImages = viewModel.getIdCardImages();
                viewModel.setPhotos(urlList);
                ossClientManager.upload(idCardImages);
            } else {
                viewModel.setIdCardImages(urlList);
                // The ID-card URLs are stored before postServer is called so the request can
                // include them.
                viewModel.postServer();
            }
        }

        @Override
        public void onProgress(int maxSize, int index, long speed, long countSpeed) {
            // The multiplication happens in long before the cast; with speed 512 and countSpeed
            // 2048, progress is 25, and index 1 of maxSize 3 shows "2/3 25%" because index is
            // zero-based.
            int progress = (int) (speed * 100 / countSpeed);
            showDialog((index + 1) + "/" + maxSize + " " + progress + "%");
        }
    });

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_technician_recruitment;
    }

    /**
     * Disposes any pending permission request and clears the field, so only one request is held at
     * a time.
     */
    private void clear() {
        if (this.disposable != null)
            this.disposable.dispose();
        this.disposable = null;
    }

    @Override
    public void onDestroyView() {
        clear();
        super.onDestroyView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uploadOssEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean upload) {
                if (upload) {
                    List<String> photos = viewModel.getPhotos();
                    ossClientManager.upload(photos);
                }
            }
        });

        viewModel.takePhotoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean takePhoto) {
                if (takePhoto) {
                    clear();
                    RxPermissions permissions = new RxPermissions(TechnicianRecruitmentFragment.this);
                    // The RxPermissions request emits one Boolean that is true only when all three
                    // permissions are granted.
                    disposable = permissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            // The number of selectable images comes from the view model. Camera
                            // capture saves through a FileProvider authority built from the
                            // package name, which has to match a provider declared for the app.
                            // Results return to onActivityResult under REQUEST_CODE_CHOOSE.
                            Matisse.from(TechnicianRecruitmentFragment.this)
                                    .choose(MimeType.ofImage(), true) // 选择 mime 的类型
                                    .countable(true)
                                    .showSingleMediaType(true)
                                    .maxSelectable(viewModel.getMaxSelectCount()) // 图片选择的最多数量
                                    .gridExpectedSize(SmartUtil.dp2px(120)) // 内容占用大小
                                    .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .capture(true)
                                    .captureStrategy(
                                            new CaptureStrategy(true, requireActivity().getPackageName() + ".fileprovider", "my_media"))
                                    .imageEngine(new GlideEngine())
                                    .showPreview(false)
                                    .forResult(REQUEST_CODE_CHOOSE);
                        } else {
                            ToastUtils.showShort("获取权限失败!");
                        }
                    });
                }
            }
        });

        viewModel.onCertificateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // itemViewModels.get(5) is taken to be the certificate row, so the item list order
                // must keep it at that index.
                new XPopup.Builder(getActivity())
                        .asCenterList("请选择", new String[]{"有", "无"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                ((TechnicianRecruitmentActionItemViewModel) viewModel.itemViewModels.get(5)).content.set(text);
                                // The flag is chosen by matching the label text, not the position:
                                // the first label sets "1" and the second sets "0".
                                if (TextUtils.equals("有", text)) {
                                    viewModel.request.isCertificate = "1";
                                } else if (TextUtils.equals("无", text)) {
                                    viewModel.request.isCertificate = "0";
                                }
                            }
                        }).show();
            }
        });

        viewModel.onGenderEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                new XPopup.Builder(getActivity())
                        .asCenterList("请选择", new String[]{"男", "女"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                ((TechnicianRecruitmentActionItemViewModel) viewModel.itemViewModels.get(2)).content.set(text);
                                // Same pattern as the certificate popup: the row at index 2 shows
                                // the text, the first label sets gender 1 and the second sets 2.
                                if (TextUtils.equals("男", text)) {
                                    viewModel.request.gender = 1;
                                } else if (TextUtils.equals("女", text)) {
                                    viewModel.request.gender = 2;
                                }
                            }
                        }).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, and a null Intent is skipped;
        // otherwise the picked file paths go to the view model.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<String> result = Matisse.obtainPathResult(data);
                viewModel.setMediaData(result);
            }
        }
    }
}
