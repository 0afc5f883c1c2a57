package com.bravonia.nvidya.Fragments.homework;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.AsyncTask;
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

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.nvidya.Adapter.EmpHomeworkAdapter;
import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.EmpClassworkList;
import com.bravonia.nvidya.response.EmpClassworkList_Table;
import com.bravonia.nvidya.response.Login_Response_Table;
import com.bravonia.nvidya.response.TeacherProfile;
import com.bravonia.nvidya.response.TeacherProfile_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Teacher's day view of classwork: fetches one date from the server, caches it in
 * EmpClassworkList, then shows the cached rows.
 */
public class EmpHomeworkFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.fabView)
    FloatingActionButton fabView;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    List<EmpClassworkList> hwDataTable = new ArrayList<>();
    EmpHomeworkAdapter homeworkAdapter;
    /**
     * sdf0 is the text shown in tvDate and the source of every date read back; sdf1 gives the
     * stored and sent form, e.g. "05 Mar, 2024" becomes "2024-03-05".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;

    public static EmpHomeworkFragment newInstance(String param1, String param2) {
        EmpHomeworkFragment fragment = new EmpHomeworkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public EmpHomeworkFragment() {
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
        return inflater.inflate(R.layout.fragment_homework, container, false);
    }

    /**
     * Opens the picker on the date now in tvDate; a choice rewrites tvDate and reloads. Parse
     * errors are caught and the dialog is not shown.
     */
    public void DateDialog() {

        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // monthOfYear is zero-based, as Calendar.set expects, so it is passed
                    // unchanged.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(sdf0.format(myCalendar.getTime()));
                    loadHomework();
                }
            };
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf0.parse(tvDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Homework", 2);
        mActivity.hideTitleBar(false);
        fabView.setVisibility(View.GONE);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // tvDate must hold a parsable sdf0 date before loadHomework runs in onActivityCreated.
        tvDate.setText(sdf0.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new EmpHomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
        setRecyclerItemDecorater(rvHomeWork);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadHomework();
    }

    /**
     * Reads only the cached rows for the logged-in user and date; an empty result shows tvNoData
     * instead of the list.
     */
    private void loadData(String date) {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq(login.getUserId()))
                .and(EmpClassworkList_Table.WorkStartDate.eq(date)).queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                if (homeworkAdapter == null) {
                    homeworkAdapter = new EmpHomeworkAdapter(mActivity, hwDataTable);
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

    /**
     * Online: replaces the cache for the date with the server list, then shows it. Offline: shows
     * whatever cache exists and warns.
     */
    public void loadHomework() {
        try {
            // The date is taken from tvDate each time, so callers must set tvDate before calling.
            final String date = sdf1.format(sdf0.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // querySingle returns null without a cached teacher profile; the inner catch
                    // then drops the call, hides the progress and shows the day's cache.
                    TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getEmpClassWorkList(date, profile.getEmployeeId(), login.getOrgGroupId(), login.getOrgGroupBatchId(), login.getOrgId(), login.getBatchId(), new Callback<List<EmpClassworkList>>() {
                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void success(final List<EmpClassworkList> homework, Response response) {
                            // The request progress is hidden and a new one shown for the database
                            // write, so one is visible at a time.
                            methods.isProgressHide();
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    methods.isProgressShow(mActivity);
                                }

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // Deleting the user's rows for the date first keeps a repeated
                                    // fetch from leaving stale rows; an empty server list clears
                                    // the day.
                                    new Delete().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq(login.getUserId()))
                                            .and(EmpClassworkList_Table.WorkStartDate.eq(date)).query();

                                    for (int i = 0; i < homework.size(); i++) {
                                        try {
                                            EmpClassworkList homeworkResponce = homework.get(i);
                                            // Date and user are set on each row because the local
                                            // query filters on them, not on what the server sends.
                                            homeworkResponce.setWorkStartDate(date);
                                            homeworkResponce.setUserId(login.getUserId());
                                            homeworkResponce.save();

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    // Runs on the main thread after the write, so the list shows
                                    // the freshly saved rows.
                                    loadData(date);
                                    methods.isProgressHide();
                                }
                            }.execute();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                    loadData(date);
                }
            } else {
                loadData(date);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    loadHomework();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadHomework();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1 moves tvDate one day forward; any other value moves it one day back, e.g. "01 Mar, 2024"
     * with 0 gives "29 Feb, 2024".
     */
    void setNextDate(int value) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(sdf0.parse(tvDate.getText().toString()));
            c.add(Calendar.DATE, value == 1 ? 1 : -1);
            tvDate.setText(sdf0.format(c.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view resets the shared title bar and refetches, since another screen
        // may have changed both.
        if (!hidden){
            mActivity.setTitle("Create Homework", 2);
            mActivity.hideTitleBar(false);
            loadHomework();
        }
    }
}
