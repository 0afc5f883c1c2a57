/*
 * Shows one attendance dashboard breakdown as a list of rows, each with a title, a class code and
 * total, male and female counts. The caller supplies the selection through setArgument, which also
 * stores it in the arguments bundle. onCreateView reads the selection back, picks a two-digit type
 * code from the source and student type, and calls getTotalStudentList. That method posts the
 * request, and its callback either installs a new StudentAttendanceGroupWiseAdapter1 on the list
 * or shows the empty-state text. Tapping a count in a row pushes a DivisionWiseStudentListFragment
 * with the same selection plus a gender filter.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.Login_Response_Table;
import com.bravonia.nvidya.response.StudentAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalStudentListFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * These are defaults until onCreateView overwrites them from the arguments bundle; fromWhere
     * and studentType decide both the request code and the row titles.
     */
    String studentType="";
    String fromWhere = "";
    String fromDate = "";
    String selectedId ="";
    /**
     * The selected group or organisation; its OrgGroupId and OrgId are sent with the list request.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Must be called before the fragment is shown, because onCreateView reads every value back
     * from the arguments without a null check. Keeping them in the bundle, not only in fields,
     * lets them come back when the framework recreates the fragment. The group object goes in
     * through putSerializable, so it must be Serializable.
     */
    public void setArgument(String selectedId,StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere,String studentType,String fromDate) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        Bundle arguments = new Bundle();
        arguments.putString("selectedId", selectedId);
        arguments.putSerializable("takeStudentAttendaceDashboardOrgGroupWise", takeStudentAttendaceDashboardOrgGroupWise);
        arguments.putString("fromWhere", fromWhere);
        arguments.putString("studentType", studentType);
        arguments.putString("fromDate", fromDate);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_total_student, container, false);
        ButterKnife.bind(this, view);
        // Fields are reloaded from the bundle so that a recreated instance, whose fields start at
        // their defaults, gets the same selection.
        Bundle arguments = getArguments();
        selectedId = arguments.getString("selectedId");
        takeStudentAttendaceDashboardOrgGroupWise = (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise) arguments.getSerializable("takeStudentAttendaceDashboardOrgGroupWise");
        fromWhere = arguments.getString("fromWhere");
        studentType = arguments.getString("studentType");
        fromDate = arguments.getString("fromDate");
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // Without a connection no request is made and only a snackbar is shown. Otherwise, for
        // example, fromWhere "fromGroup" with studentType "presentStudent" sends "12". Any
        // studentType other than total or present falls to the absent code. Both strings must be
        // non-null because equalsIgnoreCase is called on them.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Type code: first digit 1 = by group, 2 = otherwise; second digit 1 = total, 2 = present, 3 = absent
            if(fromWhere.equalsIgnoreCase("fromGroup")){
                if(studentType.equalsIgnoreCase("totalStudent")){
                    getTotalStudentList("11",fromDate);
                    txtTitle.setText("Total Students");
                }
                else if(studentType.equalsIgnoreCase("presentStudent")){
                    getTotalStudentList("12",fromDate);
                    txtTitle.setText("Present Students");

                }else{
                    getTotalStudentList("13",fromDate);
                    txtTitle.setText("Absent Students");

                }
            }
            else{
                if(studentType.equalsIgnoreCase("totalStudent")){
                    getTotalStudentList("21",fromDate);
                    txtTitle.setText("Total Students");

                }
                else if(studentType.equalsIgnoreCase("presentStudent")){
                    getTotalStudentList("22",fromDate);
                    txtTitle.setText("Present Students");

                }else{
                    getTotalStudentList("23",fromDate);
                    txtTitle.setText("Absent Students");

                }

            }


        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Runs on both hiding and showing; reapplying the title, title bar and drawer state restores
     * this screen's header whenever it becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Builds one row per present-detail entry of the response; the list is held as given and is
     * never changed here.
     */
    class StudentAttendanceGroupWiseAdapter1 extends
            RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardNestedPresentDtls;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardNestedPresentDtls) {
            this.takeStudentAttendaceDashboardNestedPresentDtls = takeStudentAttendaceDashboardNestedPresentDtls;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_total_group, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row is captured as a final so the click listeners below open the entry bound at
            // this position. Each bind replaces the listeners, so a recycled holder never keeps
            // the previous row's entry.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardNestedPresentDtl = takeStudentAttendaceDashboardNestedPresentDtls.get(position);
            holder.txtTotal.setText(takeStudentAttendaceDashboardNestedPresentDtl.TotalStudent);
            holder.txtMale.setText(takeStudentAttendaceDashboardNestedPresentDtl.Male);
            holder.txtFemale.setText(takeStudentAttendaceDashboardNestedPresentDtl.Female);
            // Group-wise results title each row by its group and any other source by its
            // organisation, matching the request code chosen in onCreateView.
            if(fromWhere.equalsIgnoreCase("fromGroup")){
                holder.txtTitle.setText(takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupTitle);

            }else{
                holder.txtTitle.setText(takeStudentAttendaceDashboardNestedPresentDtl.OrgTitle);

            }
            holder.txtClass.setText(takeStudentAttendaceDashboardNestedPresentDtl.DivisionCode);
            // Each count opens the division-wise list for the same selection and differs only in
            // the filter string: "male", "female" or "total". In this argument order the row comes
            // before the filter, with fromWhere and studentType last.
            holder.txtMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DivisionWiseStudentListFragment divisionWiseStudentListFragment = new DivisionWiseStudentListFragment();
                    divisionWiseStudentListFragment.setArgument(selectedId,takeStudentAttendaceDashboardNestedPresentDtl,"male",fromWhere,studentType);
                    mActivity.pushFragmentDontIgnoreCurrent(divisionWiseStudentListFragment, 3);
                }
            });
            holder.txtFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DivisionWiseStudentListFragment divisionWiseStudentListFragment = new DivisionWiseStudentListFragment();
                    divisionWiseStudentListFragment.setArgument(selectedId,takeStudentAttendaceDashboardNestedPresentDtl,"female",fromWhere,studentType);
                    mActivity.pushFragmentDontIgnoreCurrent(divisionWiseStudentListFragment, 3);

                }
            });
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DivisionWiseStudentListFragment divisionWiseStudentListFragment = new DivisionWiseStudentListFragment();
                    divisionWiseStudentListFragment.setArgument(selectedId,takeStudentAttendaceDashboardNestedPresentDtl,"total",fromWhere,studentType);
                    mActivity.pushFragmentDontIgnoreCurrent(divisionWiseStudentListFragment, 3);

                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is never null once the adapter exists, since success builds the adapter
            // only after calling size on it.
            return takeStudentAttendaceDashboardNestedPresentDtls.size();
        }

        /**
         * The fields are filled through ButterKnife.bind in the constructor, so they are set
         * before onBindViewHolder runs.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtMale)
            AppCompatTextView txtMale;
            @BindView(R.id.txtFemale)
            AppCompatTextView txtFemale;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
    /**
     * attendanceType is one of the two-digit codes from onCreateView, and date is passed through
     * unchanged. The connection check repeats the one in onCreateView so the method stands on its
     * own. The request is asynchronous, so the try covers only building and posting it, not the
     * callback bodies.
     */
    void getTotalStudentList(String attendanceType,String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden on each later path: success, failure
                // or an exception caught below.
                methods.isProgressShow(mActivity);
                // loginUser must be non-null; a null user throws inside the try and ends in the
                // empty-state view.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId,"0",takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId,
                        takeStudentAttendaceDashboardOrgGroupWise.OrgId, "API_PASSWORD_PLACEHOLDER",attendanceType,date,loginUser.getUserId(),"0",new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 with at least one entry shows the list; any
                                // other status or an empty list shows the no-data text. Each
                                // successful load installs a fresh adapter rather than updating
                                // the old one.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity's errorType receives the Retrofit error, and then
                                // the empty-state view replaces the list.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while preparing or posting the request, such as a null selection
            // object or login user, ends in the same state as a failed request.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
}
