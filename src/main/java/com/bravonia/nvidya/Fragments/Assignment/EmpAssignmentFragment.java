/*
 * Shows the logged-in user's assignments for a single day and lets the user move between days or
 * open the create screen. The text in tvDate is the shared state: onViewCreated sets it, and the
 * arrows, the date picker and the first load in onActivityCreated all parse it again. When the
 * device is online, loadAssignments fetches that day from the web API and replaces the stored rows
 * for that user and date, and loadData then reads them back into the adapter. When it is offline,
 * only the stored rows are read. Three formats are used: "dd MMM, yyyy" for display, "yyyy-MM-dd"
 * for the API and "dd/MM/yyyy" for the stored AssignedDate.
 */
package com.bravonia.nvidya.Fragments.Assignment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.nvidya.Adapter.EmpAssignmentAdapter;
import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.EmployeeAssignmentList;
import com.bravonia.nvidya.response.EmployeeAssignmentList_Table;
import com.bravonia.nvidya.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EmpAssignmentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EmpAssignmentFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.fb_add)
    FloatingActionButton fb_add;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The adapter is built over this initial list. loadData later assigns a newly queried list to
     * this field and passes it to the adapter with addData.
     */
    List<EmployeeAssignmentList> hwDataTable = new ArrayList<>();
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    EmpAssignmentAdapter homeworkAdapter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public EmpAssignmentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EmpAssignmentFragment.
     */
    public static EmpAssignmentFragment newInstance(String param1, String param2) {
        // Both strings are stored in the arguments Bundle so onCreate can read them back,
        // including after the fragment is recreated.
        EmpAssignmentFragment fragment = new EmpAssignmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.fb_add)
    void addClicked(){
        // permissionBean is set by initializePermissionObj in onViewCreated. If it is null or its
        // create flag is not 1, the permission dialog is shown instead of the create screen.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance("", ""), 3);

        } else {
            showAppPermissionDialog();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment is made with the no-argument constructor instead
        // of newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_emp_homework, container, false);
    }


    /**
     * Opens a date picker preset to the date in tvDate. Choosing a date rewrites tvDate and
     * reloads. If the text cannot be parsed, the exception is printed and no dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view,
                                      int mYear, int mMonth, int mDay) {

                    Calendar calendar = Calendar.getInstance();
                    // Calendar.set keeps the current time of day, which does not matter here
                    // because only sdf0's day, month and year are formatted.
                    calendar.set(mYear, mMonth, mDay);
                    tvDate.setText(sdf0.format(calendar.getTime()));
                    loadAssignments();
                }
            };
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf0.parse(tvDate.getText().toString()));
            // Calendar.MONTH and DatePickerDialog both count months from zero, so the value passes
            // through unchanged.
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife.bind must run before any @BindView field is used, and the lines below use
        // fb_add, ibNext, ibPrevious and tvDate.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Assignment", 2);
        mActivity.hideTitleBar(false);
        fb_add.setVisibility(View.VISIBLE);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // tvDate starts at today. The first loadAssignments() call in onActivityCreated parses this
        // text.
        tvDate.setText(sdf0.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);

        // The stored user id is parsed as a long here, so a non-numeric id throws
        // NumberFormatException out of onViewCreated.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), 20094L);


        rvHomeWork.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);

        // The adapter is attached over the still-empty list so the RecyclerView has one before any
        // data arrive. loadData then finds it non-null and calls addData instead of creating a new
        // one.
        homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so tvDate already holds today's date when
        // this first load parses it.
        loadAssignments();

    }

    /**
     * The date is in sdf1 format (dd/MM/yyyy) and is matched against AssignedDate. It shows only
     * rows for the logged-in user on that date, and a null or empty result shows tvNoData.
     */
    private void loadData(String date) {
        Login_Response_Table table = common_methods.getLoginUser(mActivity);

        hwDataTable =
                new Select()
                        .from(EmployeeAssignmentList.class)
                        .where(EmployeeAssignmentList_Table.UserId.eq(table.getUserId()))
                        .and(EmployeeAssignmentList_Table.AssignedDate.eq(date))
                        .queryList();
        // A null result and an empty result are handled the same way: the list is hidden and
        // tvNoData is shown.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {

                tvNoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                // homeworkAdapter is normally created in onViewCreated, so the addData path is the
                // usual one. The null branch creates a new adapter with the queried list.
                if (homeworkAdapter == null) {
                    homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(hwDataTable);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    public void loadAssignments() {
        try {
            // The displayed date is converted to yyyy-MM-dd once and captured as final, so the
            // callback stores and reloads the day that was requested even if tvDate changes before
            // the reply. If the text cannot be parsed, the outer catch prints the error and
            // nothing loads.
            final String date = sdf2.format(sdf0.parse(tvDate.getText().toString()));

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = common_methods.getLoginUser(mActivity);
                    // The request passes the batch id, org id, API-format date and user id from
                    // the stored login. success or failure runs later with the result.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().empAssignmentList(login.getBatchId(), login.getOrgId(), date, login.getUserId(), new Callback<List<EmployeeAssignmentList>>() {
                        @Override
                        public void success(List<EmployeeAssignmentList> list, Response response) {
                            try {
                                // Every stored row for this user and date is deleted before
                                // saving, so rows the server no longer returns do not remain. The
                                // date is converted back to dd/MM/yyyy to match the stored
                                // AssignedDate.
                                new Delete().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(login.getUserId())).and(EmployeeAssignmentList_Table.AssignedDate.eq
                                        (sdf1.format(sdf2.parse(date)))).query();
                                // Each row is given the login's UserId before it is saved, because
                                // loadData filters on it. A row that fails to save is printed and
                                // the loop continues with the next one.
                                for (int i = 0; i < list.size(); i++) {
                                    try {

                                        EmployeeAssignmentList table = list.get(i);
                                        table.setUserId(login.getUserId());
                                        table.save();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The screen is refilled from the database instead of directly
                                // from list, so online and offline loads go through the same
                                // query.
                                loadData(sdf1.format(sdf2.parse(date)));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // This call comes after the try block, so the progress indicator is
                            // hidden even when the delete, a save or the reload throws.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Nothing is reloaded on failure, so the list keeps whatever it showed
                            // before, and errorType handles the RetrofitError.
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Offline, the rows saved earlier for this date are shown, followed by a snackbar
                // message.
                loadData(sdf1.format(sdf2.parse(date)));
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibNext:
                    // setNextDate rewrites tvDate first and loadAssignments then reads the new
                    // text; in the opposite order the old day would be loaded.
                    setNextDate(1);
                    loadAssignments();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadAssignments();
                    break;
                case R.id.tvDate:
                    // No load is started here because the picker's onDateSet calls loadAssignments
                    // once a date is chosen.
                    DateDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param value 1 = next day, any other value = previous day
     */
    void setNextDate(int value) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf0.parse(tvDate.getText().toString()));
            // Calendar.add carries across month and year boundaries, so adding 1 to the last day
            // of a month gives the first of the next month.
            calendar.add(Calendar.DATE, value == 1 ? 1 : -1);
            tvDate.setText(sdf0.format(calendar.getTime()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a hidden fragment is shown again, onViewCreated does not run, so the title and
        // title-bar state it sets are applied again here.
        if (!hidden) {
            mActivity.setTitle("Create Assignment", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
