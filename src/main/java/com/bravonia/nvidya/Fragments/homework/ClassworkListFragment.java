package com.bravonia.nvidya.Fragments.homework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.nvidya.Adapter.ClassworkAdapter;
import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.response.Homework_Table;
import com.bravonia.nvidya.response.Homework_Table_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows classwork rows from the local table for one date; the date arrives by the
 * "HomeWorkClassWork" local broadcast, not from the arguments.
 */
public class ClassworkListFragment extends BaseFragment {

    /**
     * The "date" key is the same extra name the broadcast receiver reads, so both carry the date
     * under one key.
     */
    private final static String ARG_PARAM1 = "date";
    private final static String ARG_PARAM2 = "param2";
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;
    List<Homework_Table> hwDataTable = new ArrayList<>();
    ClassworkAdapter homeworkAdapter;

    public static ClassworkListFragment newInstance(String param1, String param2) {
        ClassworkListFragment fragment = new ClassworkListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ClassworkListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homework_list, container, false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before initComponent, which touches rvHomeWork; unbound it would be
        // null.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach and unregistered in onDetach, so broadcasts arrive even while the
        // view is destroyed; loadData then touches rvHomeWork or the adapter.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br,new IntentFilter("HomeWorkClassWork"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    /**
     * Sets up the list with the empty hwDataTable so the adapter exists before any broadcast;
     * later loads go through addData instead of a new adapter.
     */
    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new ClassworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Each broadcast replaces mParam1 with its "date" extra and reloads; an intent without extras
     * throws a NullPointerException here.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mParam1= intent.getExtras().getString("date");
            loadData(mParam1);
        }
    };
    private void loadData(String date) {
        // Only the signed-in user's rows whose ClassWork is not empty match, so rows with homework
        // alone are left out; the date must match WorkStartDate as stored.
        hwDataTable = new Select().from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Homework_Table_Table.ClassWork.notEq("")).and(Homework_Table_Table.WorkStartDate.eq(date)).queryList();
        if (hwDataTable != null) {
            // The adapter is null only if a broadcast came before initComponent ran; then one is
            // created and attached here.
            if (homeworkAdapter == null) {
                homeworkAdapter = new ClassworkAdapter(mActivity, hwDataTable);
                rvHomeWork.setAdapter(homeworkAdapter);
            } else {
                homeworkAdapter.addData(hwDataTable);
            }
        }
    }
}
