/*
 * Builds and runs the footer of the technician order detail screen: an upload button, a submit
 * button and a horizontal strip of captured photos or videos. An upload click either asks for
 * camera permissions and starts a capture, or, once the strip holds exactly the required count,
 * sends the file paths to OssClientManager. The upload callbacks report back through
 * FooterHostProvider. The host must call render before anything else, because render builds the
 * view and the adapter. It must also forward onActivityResult so a captured file joins the strip,
 * and forward save and restore so the pending file and the strip survive recreation. photoFile
 * links capture to onActivityResult, and imageType, set on the upload click, is passed on to
 * updateOrderStatus when the upload succeeds.
 */
package com.health.ziyang.components.technician_sys.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.EnvironmentCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.health.ziyang.R;
import com.health.ziyang.components.order_detail.model.OrderDetailEntity;
import com.health.ziyang.oss.OssClientManager;
import com.health.ziyang.oss.OssResultCallback;
import com.health.ziyang.utils.FileProviderUtils;
import com.health.ziyang.utils.FunctionCompat;
import com.health.ziyang.utils.NullSafe;
import com.health.ziyang.utils.SafeObject;
import com.health.ziyang.utils.collection_compat.CollectionCompat;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class FooterView {
    /**
     * Bundle keys written by onSaveInstanceState and read back by onRestoreInstanceState.
     */
    private static final String KEY_PATHS = "key_paths";
    private static final String KEY_PHOTO_FILE = "key_photo_file";
    private final Context mContext;

    private View mView;
    private TextView submitText;
    private TextView uploadText;
    /**
     * onActivityResult only reacts to results carrying this code.
     */
    private static final int REQUEST_CODE_CHOOSE = 1200; // 拍照的请求码

    /**
     * Target file handed to the camera app in capture and read back in onActivityResult; it is
     * also saved across recreation so a capture that finishes after a restore can still be added.
     */
    private File photoFile;

    private MediaAdapter mediaAdapter;

    private final CaptureStrategy captureStrategy;

    private OrderDetailEntity mEntity;

    private Disposable disposable;
    /**
     * hostProvider is only read when a callback fires, which is after the constructor has assigned
     * it. onSuccess passes whatever imageType holds at that moment.
     */
    private final OssClientManager ossClientManager = new OssClientManager(new OssResultCallback() {
        @Override
        public void onError(String error) {
            hostProvider.hideLoading();
            ToastUtils.showShort(error);
        }

        @Override
        public void onSuccess(List<String> value) {
            hostProvider.updateOrderStatus(value, imageType);
        }

        @Override
        public void onProgress(int total, int index, long currentSize, long totalSize) {
            hostProvider.progress(total, index, currentSize, totalSize);
        }
    });

    private final FooterHostProvider hostProvider;

    /**
     * Ensures createView runs once, so repeated render calls do not inflate and add a second
     * footer.
     */
    private boolean init;

    public FooterView(Context context, FooterHostProvider hostProvider) {
        mContext = context;
        this.hostProvider = hostProvider;
        // isPublic true plus the "my_media" directory make createImageFile write into a my_media
        // folder under the public Pictures directory.
        captureStrategy = new CaptureStrategy(true, context.getPackageName() + ".fileprovider", "my_media");
    }

    private void createView(ViewGroup viewGroup) {
        // Inflated without a parent so the layout is attached only by the addView at the end of
        // this method.
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_technicain_order_detail_footer, null, false);
        RecyclerView recyclerView = mView.findViewById(R.id.media_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mediaAdapter = new MediaAdapter(mContext);
        // Deleting an item changes the count, so the button label may switch back from confirm to
        // capture.
        mediaAdapter.setOnItemDelete(unused -> {
            renderUploadText();
        });
        recyclerView.setAdapter(mediaAdapter);
        uploadText = mView.findViewById(R.id.upload);
        submitText = mView.findViewById(R.id.submit);
        // Video takes precedence over images. Only an exact count match uploads: with
        // UploadVideoNum 2, a strip of 1 starts another video capture and a strip of 2 starts the
        // upload.
        uploadText.setOnClickListener(v -> {
            if (mEntity == null) {
                return;
            }
            if (mEntity.IsUploadVideo) {  // 是否上传视频
                imageType = 1;
                if (mEntity.UploadVideoNum != mediaAdapter.getItemCount()) {
                    openMedia(false);
                } else {
                    upload2oss();
                }
            } else if (mEntity.IsUpload) {  // 是否上传图片
                imageType = 0;
                if (mEntity.UploadImgNum != mediaAdapter.getItemCount()) {
                    openMedia(true);
                } else {
                    upload2oss();
                }
            }
        });
        submitText.setOnClickListener(v -> {
            hostProvider.updateButtonValue();
        });
        viewGroup.addView(mView);
    }

    /**
     * The dialog is shown before the upload starts, and the paths keep the strip's order.
     */
    private void upload2oss() {
        hostProvider.showDialog();
        List<String> paths = CollectionCompat.map(mediaAdapter.getDatas(), entity -> entity.path);
        ossClientManager.upload(paths);
    }

    /**
     * 1:视频，0:图片
     */
    private int imageType;

    /**
     * Any earlier permission subscription is disposed first, so only one request is live. granted
     * is true only when all three permissions are granted.
     */
    private void openMedia(boolean image) {
        clear();
        disposable = new RxPermissions(hostProvider.getHostFragment()).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        capture(image);
                    } else {
                        ToastUtils.showShort("获取权限失败!");
                    }
                });
    }

    /**
     * If no installed app handles the capture action, or no file can be created, the click does
     * nothing.
     */
    private void capture(boolean image) {
        String action = image ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE;
        Intent takePictureIntent = new Intent(action);
        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
            // 创建临时文件
            try {
                photoFile = createImageFile(image);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 继续保存文件
            if (photoFile != null) {
                // 告诉相机，拍出来的图片保存到我们刚才创建好的文件对象中
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.providerUri(photoFile));
                if (!image) {
                    // A quality value of 1 asks the camera app for high-quality video.
                    takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                }
                // These extra keys ask for the front camera; they only take effect in camera apps
                // that read them.
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                // The output is a FileProvider content URI, so from Android N the camera app needs
                // explicit read and write grants on it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                // Started from the host fragment so the result arrives in that fragment's
                // onActivityResult, which has to forward it here.
                hostProvider.getHostFragment().startActivityForResult(takePictureIntent, REQUEST_CODE_CHOOSE);
            }
        }
    }

    private File createImageFile(boolean image) throws IOException {
        // Names follow JPEG_yyyyMMdd_HHmmss with a .jpg or .mp4 extension, so videos also get the
        // JPEG_ prefix. Two captures in the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s." + (image ? "jpg" : "mp4"), timeStamp);
        File storageDir;
        // With the strategy built in the constructor, this branch always uses the public Pictures
        // directory.
        if (captureStrategy.isPublic) {
            // 系统公共的图片目录
            File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!rootDir.exists()) {
                rootDir.mkdirs();
            }
            storageDir = rootDir;
        } else {
            //context.getExternalFilesDir()目录，一般是 sdcard/Android/data/你的应用的包名/files/ 目录，一般放一些长时间保存的数据
            storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        // The mkdirs result is not checked; a folder that cannot be created shows up later as a
        // failed capture.
        if (captureStrategy.directory != null) {
            storageDir = new File(storageDir, captureStrategy.directory);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
        }

        // 创建一个新文件
        File tmpFile = new File(storageDir, imageFileName);
        // Returns null unless the storage holding the file is mounted, and capture then skips
        // launching the camera.
        String state = EnvironmentCompat.getStorageState(tmpFile);
        if (Environment.MEDIA_MOUNTED.equals(state)) {  //判断文件状态
            return tmpFile;
        }
        return null;
    }

    /**
     * Cancels a pending permission request; the host calls this when its view is destroyed.
     */
    public void dispose() {
        clear();
    }

    private void clear() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * The label compares the strip size with the required count: a mismatch asks for another
     * capture, and a match shows the confirm text. An order that needs no upload gets an empty
     * label.
     */
    public void renderUploadText() {
        if (mEntity == null) {
            return;
        }
        int num = mediaAdapter.getItemCount();
        if (mEntity.IsUploadVideo) {
            uploadText.setText(mEntity.UploadVideoNum != num ? "上传视频" : "确认上传");
        } else if (mEntity.IsUpload) {
            uploadText.setText(mEntity.UploadImgNum != num ? "上传图片" : "确认上传");
        } else {
            uploadText.setText("");
        }
    }

    /**
     * Each render empties the strip, so media captured for an earlier entity is dropped. The
     * footer shows if any of the button, image or video flags is set. The upload button becomes
     * INVISIBLE rather than GONE, so it keeps its space.
     */
    public void render(ViewGroup viewGroup, OrderDetailEntity entity) {
        this.mEntity = entity;
        if (!init) {
            createView(viewGroup);
        }
        init = true;
        mediaAdapter.setNewData(new ArrayList<>());
        renderUploadText();
        if (entity.IsButton || entity.IsUpload || entity.IsUploadVideo) {
            mView.setVisibility(View.VISIBLE);
        } else {
            mView.setVisibility(View.GONE);
        }
        if (entity.IsUploadVideo) {  // 是否上传视频
            uploadText.setVisibility(View.VISIBLE);
        } else if (entity.IsUpload) {  // 是否上传图片
            uploadText.setVisibility(View.VISIBLE);
        } else {
            uploadText.setVisibility(View.INVISIBLE);
        }
        submitText.setVisibility(entity.IsButton ? View.VISIBLE : View.GONE);
        submitText.setText(entity.ButtonName);
    }

    /**
     * A cancelled capture adds nothing, but the label is still refreshed. addEntity does not
     * notify, so the explicit notifyDataSetChanged is what shows the new item.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (photoFile != null) {
                MediaEntity entity = new MediaEntity();
                entity.path = photoFile.getPath();
                mediaAdapter.addEntity(entity);
                mediaAdapter.notifyDataSetChanged();
            }
            renderUploadText();
        }
    }

    /**
     * mediaAdapter is null until the first render, so before that only the pending file path is
     * saved.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (photoFile != null) {
            outState.putString(KEY_PHOTO_FILE, photoFile.getPath());
        }
        if (mediaAdapter != null) {
            List<MediaEntity> datas = mediaAdapter.getDatas();
            // Copied into an ArrayList because the Bundle method requires one; this works because
            // MediaEntity is Parcelable.
            outState.putParcelableArrayList(KEY_PATHS, new ArrayList<>(datas));
        }
    }

    /**
     * The strip is restored only if the adapter already exists, so this must run after render,
     * which would otherwise clear it.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        String photoPath = savedInstanceState.getString(KEY_PHOTO_FILE);
        if (photoPath != null) {
            photoFile = new File(photoPath);
        }
        List<MediaEntity> paths = savedInstanceState.getParcelableArrayList(KEY_PATHS);
        if (mediaAdapter != null) {
            mediaAdapter.setNewData(SafeObject.getList(paths));
            renderUploadText();
        }
    }

    /**
     * Callbacks into the screen that hosts the footer: loading dialog, upload progress, the
     * fragment used for permissions and capture, and the two server updates.
     */
    public interface FooterHostProvider {

        void showDialog();

        void hideLoading();

        void progress(int total, int index, long currentSize, long totalSize);

        Fragment getHostFragment();

        void updateOrderStatus(List<String> value, int imageType);

        void updateButtonValue();
    }

    /**
     * Parcelable so the strip can go into a Bundle; only the file path is written and read back.
     */
    public static class MediaEntity implements Parcelable {
        public String path;

        public MediaEntity() {
        }

        protected MediaEntity(Parcel in) {
            path = in.readString();
        }

        public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
            @Override
            public MediaEntity createFromParcel(Parcel in) {
                return new MediaEntity(in);
            }

            @Override
            public MediaEntity[] newArray(int size) {
                return new MediaEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
        }
    }

    /**
     * Shows one thumbnail with a delete button per captured file, starting from an empty list.
     */
    public static class MediaAdapter extends CommonAdapter<MediaEntity> {

        public FunctionCompat<Void> onItemDelete;

        public void setOnItemDelete(FunctionCompat<Void> onClose) {
            this.onItemDelete = onClose;
        }

        public MediaAdapter(Context context) {
            super(context, R.layout.item_media_img, new ArrayList<>());
        }

        @Override
        protected void convert(ViewHolder holder, MediaEntity entity, int position) {
            // The position is read at click time, because earlier deletions shift items after this
            // holder was bound. NO_POSITION, when the holder is not bound to an item, is ignored.
            holder.getView(R.id.image_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = holder.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mDatas.remove(current);
                    notifyItemRemoved(current);
                    // Runs after the removal, so the listener sees the new count.
                    NullSafe.invoke(onItemDelete, x -> x.invoke(null));
                }
            });
            ImageView imageView = holder.getView(R.id.thumbnail);
            // Loads the local file path with center crop and 4dp rounded corners; the cover
            // drawable is shown while loading and on failure.
            Glide
                    .with(imageView)
                    .load(entity.path)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_upload_cover)
                            .error(R.drawable.bg_upload_cover))
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(SmartUtil.dp2px(4))
                    )
                    .into(imageView);
        }

        /**
         * Replaces the contents of the adapter's own list instead of swapping the list the adapter
         * holds.
         */
        public void setNewData(List<MediaEntity> datas) {
            this.mDatas.clear();
            this.mDatas.addAll(datas);
            notifyDataSetChanged();
        }

        /**
         * Does not notify the adapter; the caller has to do that.
         */
        public void addEntity(MediaEntity entity) {
            this.mDatas.add(entity);
        }
    }
}
