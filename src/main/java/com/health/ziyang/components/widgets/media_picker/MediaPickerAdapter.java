/*
 * Drives a RecyclerView of picked images that ends with an add tile while there is room. Each
 * entry in the shared mDatas list is an IMAGE or ADD entity, and one of two view delegates is
 * chosen by that type. setNewData and the delete handler both rebuild the list around append(),
 * which adds the ADD tile only when none exists and the list is below maxCount. Taps on the add
 * tile and deletions are reported through the two FunctionCompat callbacks, and getImages returns
 * just the image paths.
 */
package com.health.ziyang.components.widgets.media_picker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.health.ziyang.R;
import com.health.ziyang.utils.FunctionCompat;
import com.health.ziyang.utils.NullSafe;
import com.health.ziyang.utils.collection_compat.CollectionCompat;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MediaPickerAdapter extends MultiItemTypeAdapter<MediaPickerEntity> {

    public void setOnItemDeleteClick(FunctionCompat<Integer> onItemDeleteClick) {
        this.onItemDeleteClick = onItemDeleteClick;
    }

    public void setOnTakePhotoClick(FunctionCompat<Void> onTakePhotoClick) {
        this.onTakePhotoClick = onTakePhotoClick;
    }

    public FunctionCompat<Integer> onItemDeleteClick;
    public FunctionCompat<Void> onTakePhotoClick;

    /**
     * Upper bound on list size used by append(); changing it through setMaxCount does not rebuild
     * the list, so a new value applies from the next setNewData or deletion.
     */
    private int maxCount;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public MediaPickerAdapter(Context context) {
        // Without a given limit, the cap is 1000 entries.
        this(context, 1000);
    }

    public MediaPickerAdapter(Context context, int maxCount) {
        super(context, new ArrayList<>());
        this.maxCount = maxCount;

        addItemViewDelegate(new ItemViewDelegate<MediaPickerEntity>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_media_picker_add;
            }

            @Override
            public boolean isForViewType(MediaPickerEntity media, int position) {
                return media.pickerType == MediaPickerType.ADD;
            }

            @Override
            public void convert(ViewHolder holder, MediaPickerEntity media, int position) {
                // The size counts every entry, including this ADD tile. Once the images alone exceed
                // the limit, no click listener is attached here.
                if (mDatas.size() - 1 >= maxCount) {
                    ToastUtils.showShort("最多上次" + maxCount + "张");
                    return;
                }

                holder.getConvertView().setOnClickListener(v -> NullSafe.invoke(onTakePhotoClick, compat -> compat.invoke(null)));
            }
        });

        addItemViewDelegate(new ItemViewDelegate<MediaPickerEntity>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_media_picker;
            }

            @Override
            public boolean isForViewType(MediaPickerEntity media, int position) {
                return media.pickerType == MediaPickerType.IMAGE;
            }

            @Override
            public void convert(ViewHolder holder, MediaPickerEntity media, int position) {
                holder.getView(R.id.image_delete).setOnClickListener(v -> {
                    // Removing an image can free room, so the add tile is restored when it was
                    // absent before.
                    mDatas.remove(position);
                    if (append()) {
                        mDatas.add(createAppendEntity());
                    }
                    // A full refresh rebinds every visible tile, so the positions captured in the
                    // delete listeners follow the new order.
                    notifyDataSetChanged();
                    NullSafe.invoke(onItemDeleteClick, compat -> compat.invoke(position));
                });

                ImageView imageView = holder.getView(R.id.imageContent);
                Glide.with(imageView).load(media.path).centerCrop().into(imageView);
            }
        });

        // Starts the list with only the add tile, or with nothing when maxCount is zero or less.
        setNewData(new ArrayList<>());
    }

    private MediaPickerEntity createAppendEntity() {
        return new MediaPickerEntity("", MediaPickerType.ADD);
    }

    public List<String> getImages() {
        return CollectionCompat.map(
                CollectionCompat.filter(mDatas, t -> t.pickerType == MediaPickerType.IMAGE),
                t -> t.path
        );
    }

    private boolean append() {
        // Example with maxCount 3: two images give size 2 with no ADD present, so the tile is
        // added; three images give size 3, so no tile is added.
        return CollectionCompat.firstIndex(mDatas, t -> t.pickerType == MediaPickerType.ADD) < 0 && mDatas.size() < maxCount;
    }

    public void setNewData(List<MediaPickerEntity> images) {
        mDatas.clear();
        // The images list must not be null; an ADD entity inside it stops a second add tile from
        // being appended.
        if (!images.isEmpty()) {
            mDatas.addAll(images);
        }
        if (append()) {
            mDatas.add(createAppendEntity());
        }
        notifyDataSetChanged();
    }
}
