/*
 * Shows the three images of a MerchantInfoEntity passed in through the fragment arguments.
 * createBundle builds those arguments, and onViewCreated reads the entity back and hands each URL,
 * with its container and ImageView, to loadImage. loadImage hides the container when there is no
 * URL and otherwise loads the picture with Glide. Tapping the title bar closes the host activity.
 */
package com.health.ziyang.components.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.health.ziyang.R;

public class MerchantInfoFragment extends Fragment {
    private static final String KEY_DATA = "key_data";

    /**
     * The returned Bundle must be set as this fragment's arguments, because onViewCreated reads
     * the entity back under the same key.
     */
    public static Bundle createBundle(MerchantInfoEntity infoEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA, infoEntity);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.titlebar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        // With no arguments or no entity the method stops here, so no container is hidden and no
        // image is loaded.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        MerchantInfoEntity infoEntity = bundle.getParcelable(KEY_DATA);
        if (infoEntity == null) {
            return;
        }
        loadImage((ViewGroup) view.findViewById(R.id.storeCertificateContainer),
                (ImageView) view.findViewById(R.id.storeCertificateImage),
                infoEntity.certificateImg);

        loadImage((ViewGroup) view.findViewById(R.id.healthCertificateContainer),
                (ImageView) view.findViewById(R.id.healthCertificateImage),
                infoEntity.healthImg);
        loadImage((ViewGroup) view.findViewById(R.id.hygieneLicenseContainer),
                (ImageView) view.findViewById(R.id.hygieneLicenseImg),
                infoEntity.hygieneIicense);

    }

    /**
     * A null or empty URL hides the whole container, so the row disappears instead of showing an
     * empty ImageView.
     */
    private void loadImage(ViewGroup viewGroup, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            viewGroup.setVisibility(View.GONE);
            return;
        }
        //设置圆角
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(16));
        // CenterCrop runs before RoundedCorners, so the corners, with a radius of 16 pixels, are
        // cut on the already cropped bitmap.
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
