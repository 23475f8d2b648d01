/*
 * Shows a technician's schedule as an always-expanded list of days with a grid of time slots. The
 * adapter is given an item click callback, so it only styles slots by ServiceStatus and forwards
 * taps to viewModel.updateScheduleState. The fragment observes two view model values: itemChange
 * redraws the list when it is true, and schedules supplies the days.
 */
package com.health.ziyang.components.schedule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel;
import com.health.ziyang.components.schedule.viewModel.ScheduleViewModel;
import com.health.ziyang.databinding.FragmentScheduleBinding;

import java.util.ArrayList;
import java.util.List;

public class ScheduleFragment extends BaseFragment<FragmentScheduleBinding, ScheduleViewModel> {
    private ExpandableListView expandableListView;
    private SelectTimeAdapter timeAdapter;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        expandableListView = view.findViewById(R.id.scheduleList);
        timeAdapter=new SelectTimeAdapter(getContext(),new ArrayList<>());
        // Setting onItemClick puts the adapter in forwarding mode, so it keeps no selection of its
        // own; state changes come back through itemChange.
        timeAdapter.setOnItemClick(info -> viewModel.updateScheduleState(info));
        // Returning true consumes group clicks, so the user cannot collapse a day.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        expandableListView.setAdapter(timeAdapter);
        viewModel.itemChange.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored; only true triggers a full redraw of the list.
                if (aBoolean) {
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.schedules.observe(getViewLifecycleOwner(),(List<TechniciansSchedulingModel> data) -> {
            if (data==null){
                return;
            }
            // Copies each day's date and weekday onto its slots so that getFormatText on a slot
            // has values. Every day's ServiceInfo must be non-null, or this loop throws.
            for (TechniciansSchedulingModel model : data) {
                for (TechniciansSchedulingModel.ServiceInfo info : model.ServiceInfo) {
                    info.ServiceDate=model.ServiceDate;
                    info.Week=model.Week;
                }
            }
            timeAdapter.setNewData(data);
            int groupCount = timeAdapter.getGroupCount();
            // Groups start collapsed after new data is set, so every group is expanded again on
            // each update.
            for (int i = 0; i < groupCount; i++) {
                expandableListView.expandGroup(i);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_schedule;
    }
}
