/*
 * Wraps one earnings record as a list row for the technician screen.
 * TechnicianSysViewModel.loadData creates it after setting the record's type and topMargin, and
 * removes it again when the list is refreshed.
 */
package com.health.ziyang.components.technician_sys.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.technician_sys.model.EarningsRecordEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * 技师类别每一行数据
 */
public class TechnicianSysItemViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {

    /**
     * 获取一条数据，用于展示item对应的数据
     */
    public ObservableField<EarningsRecordEntity> field;



    /**
     * The entity already carries type and topMargin, so the layout needs no other input.
     */
    public TechnicianSysItemViewModel(BaseViewModel viewModel, EarningsRecordEntity entity) {
        super(viewModel);
        field = new ObservableField<>();
        field.set(entity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_technician_sys;
    }
}
