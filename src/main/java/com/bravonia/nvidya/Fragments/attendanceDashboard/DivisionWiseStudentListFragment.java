/*
 * Shows one attendance-dashboard drill-down as a list of students, each with id, name and contact
 * number. A caller first passes the selection through setArgument, which stores it in the
 * arguments Bundle. onCreateView reads it back, maps fromWhere, studentType and fromPTA onto a
 * report code and a gender code, sets the heading, and calls getDivisionWiseStudentList. That
 * method sends one asynchronous request. Its callback either installs a fresh
 * StudentAttendanceGroupWiseAdapter1 over the returned rows or hides the list container and shows
 * the no-data text.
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

public class DivisionWiseStudentListFragment extends BaseFragment {
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * Container around the list. Every response, error and catch path sets it and no_data_found to
     * opposite visibility, so exactly one of them shows afterwards.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /** Set by setArgument, then read back from the arguments it writes when the view is created. */
    String studentType="", fromWhere="", fromPTA="", selectedId="";
    /**
     * Stays null until the first successful non-empty response, and is replaced by a new instance
     * on each one after that.
     */
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * Supplies OrgGroupId and DivisionId for the request, so it must be non-null by the time
     * onCreateView runs; every online branch dereferences it.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardNestedPresentDtl;


    public DivisionWiseStudentListFragment() {
    }

    /**
     * Must be called before the fragment is added. onCreateView takes every value from the Bundle
     * set here, not from the fields, so the selection also survives the fragment being re-created
     * from its arguments.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardNestedPresentDtl, String studentType, String fromWhere, String fromPTA){
        this.takeStudentAttendaceDashboardNestedPresentDtl=takeStudentAttendaceDashboardNestedPresentDtl;
        this.studentType =studentType;
        this.fromWhere =fromWhere;
        this.fromPTA =fromPTA;
        this.selectedId =selectedId;
        Bundle arguments = new Bundle();
        arguments.putString("selectedId", selectedId);
        arguments.putSerializable("takeStudentAttendaceDashboardNestedPresentDtl", takeStudentAttendaceDashboardNestedPresentDtl);
        arguments.putString("studentType", studentType);
        arguments.putString("fromWhere", fromWhere);
        arguments.putString("fromPTA", fromPTA);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_divisionwise, container, false);
        ButterKnife.bind(this, view);
        // getArguments returns null if setArgument was never called, so the reads below depend on
        // that call.
        Bundle arguments = getArguments();
        selectedId = arguments.getString("selectedId");
        takeStudentAttendaceDashboardNestedPresentDtl = (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl) arguments.getSerializable("takeStudentAttendaceDashboardNestedPresentDtl");
        studentType = arguments.getString("studentType");
        fromWhere = arguments.getString("fromWhere");
        fromPTA = arguments.getString("fromPTA");
        // onHiddenChanged repeats these same title, title-bar and drawer calls.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // The report code has two digits. The first is 1 when fromWhere is fromGroup and 2
        // otherwise. The second is 1 for totalStudent, 2 for presentStudent and 3 for any other
        // fromPTA. Gender is 0 for total, 1 for male and 2 for anything else, and the flag is
        // always 0. For example, fromGroup with male and presentStudent sends report 12 with
        // gender 1 and titles the list Male.
        if(ConnectionUtil.isInternetAvailable(mActivity)){
            // All three comparisons ignore case, so FROMGROUP takes the same branch as fromGroup.
            if(fromWhere.equalsIgnoreCase("fromGroup")){
                if(studentType.equalsIgnoreCase("total")){
                    if(fromPTA.equalsIgnoreCase("totalStudent")){
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");
                    }else if (fromPTA.equalsIgnoreCase("presentStudent")){
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");
                    }else {
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");
                    }
                    // The heading is set right after the request starts, before any response, so
                    // it stays even if the request later fails.
                    txtTitle.setText("Total");
                }else if (studentType.equalsIgnoreCase("male")){
                    if(fromPTA.equalsIgnoreCase("totalStudent")){
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");
                    }else if (fromPTA.equalsIgnoreCase("presentStudent")){
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");
                    }else {
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");
                    }
                    txtTitle.setText("Male");
                }else {
                    if(fromPTA.equalsIgnoreCase("totalStudent")){
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");
                    }else if (fromPTA.equalsIgnoreCase("presentStudent")){
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");
                    }else {
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");
                    }
                    txtTitle.setText("Female");
                }
            }else{
                if(studentType.equalsIgnoreCase("total")){
                    if(fromPTA.equalsIgnoreCase("totalStudent")){
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");
                    }else if (fromPTA.equalsIgnoreCase("presentStudent")){
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");
                    }else {
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "0");
                    }
                    txtTitle.setText("Total");
                }else if (studentType.equalsIgnoreCase("male")){
                    if(fromPTA.equalsIgnoreCase("totalStudent")){
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");
                    }else if (fromPTA.equalsIgnoreCase("presentStudent")){
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");
                    }else {
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "1");
                    }
                    txtTitle.setText("Male");
                }else {
                    if(fromPTA.equalsIgnoreCase("totalStudent")){
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");
                    }else if (fromPTA.equalsIgnoreCase("presentStudent")){
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");
                    }else {
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardNestedPresentDtl.OrgGroupId, "0", "2");
                    }
                    txtTitle.setText("Female");
                }
            }
        }else{
            // Offline, no request is made, the heading keeps its layout text, and neither the list
            // nor the no-data text is toggled.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the switch to visible matters. onCreateView does not run again when a hidden
        // fragment is shown, so the title bar and drawer state are restored here.
        if (hidden) return;
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * reportType and gender arrive as the string codes chosen in onCreateView. selectedId and the
     * detail's DivisionId come from fields, so those must already be filled. Connectivity is
     * checked again here so the method also works when called on its own.
     */
    void getDivisionWiseStudentList(String reportType, String orgGroupId, String flag, String gender){
        try {

            if(ConnectionUtil.isInternetAvailable(mActivity)){
                // Progress is shown only once the device is online. It is hidden again in success,
                // in failure and in the catch block, so every path that shows it also clears it.
                methods.isProgressShow(mActivity);
                // The signed-in user's id is sent together with the dashboard date from
                // getCurrentDateForDashboard.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The call returns at once and Retrofit runs the callback later. The surrounding
                // try therefore covers building and sending the request, not handling the
                // response.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId,takeStudentAttendaceDashboardNestedPresentDtl.DivisionId,orgGroupId
                        ,flag,"API_PASSWORD_PLACEHOLDER",reportType,getCurrentDateForDashboard(),loginUser.getUserId(),gender,
                        new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 with at least one row shows the list. Status 1
                                // with an empty list, and any other status, both end in the
                                // no-data state.
                                if (studentAttendaceDashboardResponse.statusCode==1){
                                    if(studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.size()>0){
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Each successful response gets a new adapter that
                                        // replaces the previous one outright, rather than updating
                                        // its list.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                    }else {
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
                                // The activity handles the error first; then the progress is
                                // hidden and the no-data state is shown.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });

            }else{
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the rows of one response: one row layout per student and no click handling. Its
     * item count follows the size of the list passed to the constructor.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> takeDivisionWiseStudentDtlOuts;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> takeDivisionWiseStudentDtlOuts) {
            this.takeDivisionWiseStudentDtlOuts = takeDivisionWiseStudentDtlOuts;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_division_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Each row shows StudentId, StudentName and ContactNo from the entry at the same
            // position, without formatting.
            final StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut takeDivisionWiseStudentDtlOut = takeDivisionWiseStudentDtlOuts.get(position);
            holder.txtStudentId.setText( takeDivisionWiseStudentDtlOut.StudentId);
            holder.txtStudentName.setText(takeDivisionWiseStudentDtlOut.StudentName);
            holder.txtContact.setText(takeDivisionWiseStudentDtlOut.ContactNo);
        }

        @Override
        public int getItemCount() {
            return takeDivisionWiseStudentDtlOuts.size();
        }

        /**
         * Its three text fields are filled by ButterKnife from the inflated row in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtStudentId)
            AppCompatTextView txtStudentId;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
