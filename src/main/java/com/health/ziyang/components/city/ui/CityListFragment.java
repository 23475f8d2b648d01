/*
 * Shows the city picker screen. A caller builds the arguments with createParams(scope), and
 * onViewCreated hands that scope to CityListViewModel. The view model then attaches the scope to
 * the city-change event it posts when a row is chosen, so listeners can tell which picker the
 * result belongs to.
 */
package com.health.ziyang.components.city.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.city.viewModel.CityListViewModel;
import com.health.ziyang.databinding.FragmentCityListBinding;

public class CityListFragment extends BaseFragment<FragmentCityListBinding, CityListViewModel>{
    private static final String KEY_SCOPE = "key_scope";
    @Override
    public int initContentView(LayoutInflater inflater,
                               @Nullable ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_city_list;
    }

    /**
     * Builds the argument bundle that onViewCreated later reads under KEY_SCOPE.
     */
    public static Bundle createParams(String scope){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SCOPE,scope);
        return bundle;
    }

    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Requires arguments built by createParams; without a bundle, getArguments() returns null
        // and this line throws. The scope arrives after the view model's constructor has already
        // started loading cities.
        viewModel.setScope(getArguments().getString(KEY_SCOPE));
    }
}
