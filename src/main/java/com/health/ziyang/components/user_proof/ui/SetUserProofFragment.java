/*
 * Shows a list of proof titles that the user can tick and a two-column grid of picked images, then
 * submits both. Titles arrive through the view model's titles LiveData and are wrapped into
 * checkable entities. Images come from a runtime permission request followed by the Matisse
 * picker, whose result paths are appended to the picker adapter. On submit, an empty image list
 * goes straight to the view model; otherwise the images go through the OSS manager, whose
 * callbacks drive the progress dialog and hand the uploaded list to the view model. The permission
 * subscription lives in one field, which is disposed before each new request and when the view is
 * destroyed.
 */
package com.health.ziyang.components.user_proof.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.user_proof.viewModel.UserProofViewModel;
import com.health.ziyang.components.widgets.media_picker.MediaPickerAdapter;
import com.health.ziyang.components.widgets.media_picker.MediaPickerEntity;
import com.health.ziyang.databinding.FragmentUserProofBinding;
import com.health.ziyang.oss.OssClientManager;
import com.health.ziyang.oss.OssResultCallback;
import com.health.ziyang.utils.collection_compat.CollectionCompat;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class SetUserProofFragment extends BaseFragment<FragmentUserProofBinding, UserProofViewModel> {


    private static final int REQUEST_CODE_CHOOSE = 100;
    private MediaPickerAdapter mediaPickerAdapter;
    private UserProvidesProofAdapter providesProofAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView proofTitleList = view.findViewById(R.id.proofTitleList);
        // Vertical scrolling is turned off for this list, so the list never scrolls its rows
        // itself.
        proofTitleList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        proofTitleList.setAdapter(providesProofAdapter = new UserProvidesProofAdapter(getActivity()));
        RecyclerView imageList = view.findViewById(R.id.imageList);
        imageList.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mediaPickerAdapter = new MediaPickerAdapter(getActivity());
        // Any earlier permission request is disposed first, so at most one subscription is held in
        // disposable at a time.
        mediaPickerAdapter.setOnTakePhotoClick(view1 -> {
            clean();
            disposable = new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    takePhoto();
                } else {
                    ToastUtils.showShort("获取权限失败");
                }
            });
        });
        imageList.setAdapter(mediaPickerAdapter);
        imageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // The 12dp gap is converted to pixels once, when the decoration is created.
            private final int space = SmartUtil.dp2px(12);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Even positions are the left column and get a full gap on the left and half on
                // the right; odd positions get the mirror. This leaves a full gap between the two
                // columns, made of two halves. If 12dp is 36px, item 0 gets (36,36,18,36) and item
                // 3 gets (18,0,36,36), because only positions 0 and 1 get a top gap.
                int itemPosition = parent.getChildAdapterPosition(view);
                boolean isLeft = itemPosition % 2 == 0;
                int paddingHorizontal = isLeft ? space : space / 2;
                int paddingTop = itemPosition < 2 ? space : 0;
                int paddingBottom = space;
                int rightOffset = isLeft ? space / 2 : space;
                outRect.set(paddingHorizontal, paddingTop, rightOffset, paddingBottom);
            }
        });
        // Each emission replaces every row, so ticks made before a reload are lost.
        viewModel.titles.observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                providesProofAdapter.setNewData(strings);
            }
        });
        view.findViewById(R.id.submit).setOnClickListener(view1 -> {
            List<String> images = mediaPickerAdapter.getImages();
            if (images.isEmpty()) {
                // No upload has opened a dialog on this path, so true asks the view model to open
                // one, and a null image list is passed.
                viewModel.setUserProof(
                        true,
                        providesProofAdapter.getTitle(), null);
                return;
            }
            // The dialog is opened here before the upload, which is why the success callback
            // passes false to setUserProof.
            viewModel.showDialog();
            ossClientManager.upload(images);
        });
        // The submit listener reads ossClientManager only on click, so assigning the field after
        // the listener is attached still sets it in time.
        ossClientManager = new OssClientManager(new OssResultCallback() {
            @Override
            public void onError(String message) {
                // On upload failure the dialog is closed and the message is shown; the proof is
                // not submitted.
                dismissDialog();
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(List<String> images) {
                viewModel.setUserProof(false, providesProofAdapter.getTitle(), images);
            }

            @Override
            public void onProgress(int taskTotal, int taskIndex, long bytesWritten, long contentLength) {
                // This is the percentage of the current file, computed in long before the cast.
                // For example, 512000 of 1024000 bytes on the second of three tasks shows "2/3
                // 50%".
                int progress = (int) (bytesWritten * 100 / contentLength);
                showDialog((taskIndex + 1) + "/" + taskTotal + "  " + progress + "%");
            }
        });
    }

    public static class UserProvidesProofAdapter extends CommonAdapter<UserProvidesProofEntity> {
        public UserProvidesProofAdapter(Context context) {
            super(context, R.layout.item_user_proof, new ArrayList<>());
        }

        @Override
        protected void convert(ViewHolder viewHolder, UserProvidesProofEntity entity, int position) {
            CheckBox checkbox = viewHolder.getView(R.id.checkbox);
            checkbox.setText(entity.text);
            // The old listener is cleared before setChecked, so a recycled view does not write the
            // new state into the entity it showed before.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(entity.select);
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> entity.select = isChecked);
        }

        /**
         * Rows are rebuilt from plain strings, so every entity starts unticked.
         */
        public void setNewData(List<String> strings) {
            mDatas.clear();
            mDatas.addAll(CollectionCompat.map(strings, s -> {
                UserProvidesProofEntity entity = new UserProvidesProofEntity();
                entity.text = s;
                return entity;
            }));
            notifyDataSetChanged();
        }

        /**
         * Joins the texts of ticked entries, in list order, through CollectionCompat.joinToString.
         */
        public String getTitle() {
            List<UserProvidesProofEntity> list = CollectionCompat.filter(mDatas, item -> item.select);
            return CollectionCompat.joinToString(CollectionCompat.map(list, item -> item.text));
        }
    }

    /**
     * Holds the permission request subscription started by the take-photo click.
     */
    private Disposable disposable;

    @Override
    public void onDestroyView() {
        // Disposing before super keeps a late permission result from starting the picker after the
        // view is gone.
        clean();
        super.onDestroyView();
    }

    /**
     * Safe to call repeatedly: the field is always null afterwards.
     */
    private void clean() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * Opens the picker for images only, with numbered selection of up to 1000, portrait
     * orientation and no preview. The result returns to onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    private void takePhoto() {
        Matisse.from(this)
                .choose(MimeType.ofImage(), true)
                .countable(true)
                .showSingleMediaType(true)
                .maxSelectable(1000)
                .gridExpectedSize(SmartUtil.dp2px(120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(REQUEST_CODE_CHOOSE);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves the grid unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            // New paths are added after the images already held, and the adapter is rebuilt from
            // that combined list, so earlier picks stay ahead of new ones.
            List<String> images = mediaPickerAdapter.getImages();
            images.addAll(paths);
            mediaPickerAdapter.setNewData(CollectionCompat.map(images, MediaPickerEntity::new));
        }
    }

    private OssClientManager ossClientManager;

    /**
     * Holds one proof title row: text is the label, and select is kept in step with its checkbox.
     */
    public static class UserProvidesProofEntity {
        public String text;
        public boolean select;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_proof;
    }
}
