/*
 * A full-screen host that shows a TechnicianFragment for a given id in choose mode, and finishes
 * its activity when the title bar's left button is pressed.
 */
package com.health.ziyang.components.technician.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.health.ziyang.R;
import com.health.ziyang.utils.SafeObject;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class ChooseTechnicianFragment extends Fragment {
    private static final String KEY_ID = "key_id";
    private static final String KEY_SCOPE = "choose_technician";

    /**
     * Builds the arguments a caller sets on this fragment; onViewCreated reads the id back from
     * them.
     */
    public static Bundle createBundle(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        return bundle;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TitleBar titlebar = view.findViewById(R.id.titlebar);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Closes the whole hosting activity, not just this fragment.
                requireActivity().finish();
            }
        });

        String id = SafeObject.getBundleString(getArguments(), KEY_ID);
        // Using replace rather than add keeps one child in the container each time the view is
        // created; the child gets the scope value choose_technician.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, TechnicianFragment.instance(id, KEY_SCOPE))
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_technician, container, false);
    }
}
