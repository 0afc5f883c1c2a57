/*
 * Shows a row of student attendance figures for each organisation of a single org group, on the
 * date picked on the dashboard. setArgument must be called first: it converts the dashboard's date
 * label into the date string sent to the server, and stores that date, the group and selectedId in
 * the fragment's arguments. onCreateView reads them back, binds the views and requests the
 * figures. On success the same response list feeds a name column (OrgNameAdapter in
 * rvNonScrollable) and a figure column (OrgFigureAdapter in rvScrollable), so row i of each shows
 * the same organisation.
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
import com.bravonia.nvidya.response.StudentAttendaceDashboardResponse;

import java.text.ParseException;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The dashboard's student attendance figures for each organisation of one org group. Its figures
 * open the same lists as the dashboard's, for the organisation ("fromOrg").
 */
public class AttendaceListOrgWiseFragment extends BaseFragment {
    /**
     * These four views are filled by ButterKnife.bind in onCreateView and are null before that;
     * ButterKnife cannot bind private fields.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * The org group whose organisations are listed. Its OrgGroupId is the group sent in the
     * request, and the whole object is restored from the arguments in onCreateView.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Sent unchanged as the first request parameter and passed to every detail fragment; the empty
     * default is replaced from the arguments in onCreateView.
     */
    String selectedId = "";
    /**
     * The request date built by setArgument. It stays empty if fromDate cannot be parsed, and that
     * empty string is then stored and sent as it is.
     */
    String serverDate = "";

    /** fromDate is the dashboard's date label, dd/MM/yyyy. */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromDate) {
        // The fields set here are overwritten from the Bundle in onCreateView, so the Bundle is
        // the value that counts; fragment arguments also survive the system recreating the
        // fragment, which plain fields do not.
        this.selectedId = selectedId;
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        try {
            // Parses with SDF_DD_SLASH_MM_SLASH_YYYY and re-formats with
            // SDF_YYYY_HYPHEN_MM_HYPHEN_DD. Only ParseException is caught, so fromDate must not be
            // null.
            serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
        } catch (ParseException e) {
            // On failure serverDate keeps whatever it held before, which is the empty string on a
            // new fragment.
            e.printStackTrace();
        }
        Bundle arguments = new Bundle();
        arguments.putString("selectedId", selectedId);
        // putSerializable accepts only Serializable values, so the group object's class must stay
        // Serializable for this line to compile.
        arguments.putSerializable("takeStudentAttendaceDashboardOrgGroupWise", takeStudentAttendaceDashboardOrgGroupWise);
        arguments.putString("serverDate", serverDate);
        // Must be called before the fragment is added to a manager, because Android throws
        // IllegalStateException once the fragment's state has been saved.
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_orgwise, container, false);
        // Binds the @BindView fields; it must come before the setLayoutManager calls below, which
        // would otherwise hit null fields.
        ButterKnife.bind(this, view);
        // Null if setArgument was never called, in which case the next line throws
        // NullPointerException; the fragment cannot be shown without setArgument.
        Bundle arguments = getArguments();
        selectedId = arguments.getString("selectedId");
        takeStudentAttendaceDashboardOrgGroupWise = (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise) arguments.getSerializable("takeStudentAttendaceDashboardOrgGroupWise");
        serverDate = arguments.getString("serverDate");
        // The title, bar and drawer settings here are repeated in onHiddenChanged, so they are
        // restored when this fragment becomes visible again.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each column gets its own vertical LinearLayoutManager, because a LayoutManager instance
        // cannot be attached to two RecyclerViews.
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Called once per view creation, so the figures are fetched again each time the view is
        // recreated.
        getOrgWiseAttendance();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs both when the fragment is hidden and when it is shown, and reapplies the same
        // title, bar and drawer state either way.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    // type "2": the figures per organisation of the group
    void getOrgWiseAttendance() {
        // Wrapping the request setup sends a synchronous failure, such as a null group whose
        // OrgGroupId is read while building the call, to the catch below. Exceptions inside
        // success or failure run later and are not caught here.
        try {
            // Offline, nothing is requested and the progress indicator is never shown, so the else
            // branch has nothing to hide, and the views keep their current visibility.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown before the call and hidden on every exit path: success, failure and the
                // catch block.
                methods.isProgressShow(mActivity);
                // Retrofit 1's asynchronous Callback returns at once and, on Android, delivers
                // success and failure on the main thread, which is why both touch views directly.
                // The user id comes from the logged-in user at request time.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0",
                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "API_PASSWORD_PLACEHOLDER", "2", serverDate,
                        Common_Methods.getLoginUser(mActivity).getUserId(), "0", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Only status code 1 with at least one organisation shows the
                                // board; any other status or an empty list falls through to the
                                // no-data text.
                                if (studentAttendaceDashboardResponse.statusCode == 1 && studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    // Both adapters get the same list object, so their item counts
                                    // and positions line up row for row; replacing one without the
                                    // other would misalign names and figures.
                                    rvNonScrollable.setAdapter(new OrgNameAdapter(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises));
                                    rvScrollable.setAdapter(new OrgFigureAdapter(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises));
                                } else {
                                    // llAttendancboard and no_data_found are always set as a pair,
                                    // one visible and one gone, here and in both error paths.
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // In Retrofit 1, network, HTTP and conversion failures all end
                                // here, and the board is replaced by the no-data text.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Shows a snackbar on the activity's rl_main view instead of sending a request.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /** The fixed name column, with the header on the first row. */
    class OrgNameAdapter extends RecyclerView.Adapter<OrgNameAdapter.ViewHolder> {
        /**
         * Holds the response list by reference, the same object OrgFigureAdapter holds.
         */
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> orgs;

        OrgNameAdapter(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> orgs) {
            this.orgs = orgs;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching it, because RecyclerView attaches row
            // views itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Set on every bind, not only for position 0, because holders are recycled: a holder
            // first used for row 0 would otherwise keep its header when reused for a later row.
            holder.txtHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.actvSchoolName.setText(orgs.get(position).OrgTitle);
        }

        @Override
        public int getItemCount() {
            // Must equal OrgFigureAdapter's count, which it does because both read the same list.
            return orgs.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;
            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills actvSchoolName and txtHeader through
                // AttendaceListOrgWiseFragment$OrgNameAdapter$ViewHolder_ViewBinding, which throws
                // if either id is missing from the row.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /** The figure columns; each figure opens the students or classes behind it. */
    class OrgFigureAdapter extends RecyclerView.Adapter<OrgFigureAdapter.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> orgs;

        OrgFigureAdapter(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> orgs) {
            this.orgs = orgs;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses a different row layout from the name column, one holding the header and the
            // eight figure texts.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reset on every bind for recycled holders, as in OrgNameAdapter, so the header shows
            // only above the first row in both columns.
            holder.llHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // Final so the click listeners created below can capture this row's organisation.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise org = orgs.get(position);
            // Figures are shown as the response carries them, with no formatting or totals
            // computed here.
            holder.txtTotalStudent.setText(org.Total);
            holder.txtPresentStudent.setText(org.PresentStudent);
            holder.txtAbsentStudent.setText(org.AbsentStudent);
            holder.txtLessThanSeventy.setText(org.LessThen70);
            holder.txtHundAtten.setText(org.HundredPer);
            holder.txtLeaveRequest.setText(org.LeaveRequest);
            holder.txtAbsentCount.setText(org.AbsentCount);
            holder.txtAttenNotTaken.setText(org.AttnNotTakenClass);
            // Listeners are set on every bind so a recycled holder never opens the organisation of
            // the row it showed before. The three head-count figures open TotalStudentListFragment
            // and the next four open LessThenSeventyOtherListFragment, each with a type string
            // naming the figure; for example, tapping the absent-count figure sends "absentCount".
            holder.txtTotalStudent.setOnClickListener(totalStudentList(org, "totalStudent"));
            holder.txtPresentStudent.setOnClickListener(totalStudentList(org, "presentStudent"));
            holder.txtAbsentStudent.setOnClickListener(totalStudentList(org, "absentStudent"));
            holder.txtLessThanSeventy.setOnClickListener(studentList(org, "lessthenseventy"));
            holder.txtHundAtten.setOnClickListener(studentList(org, "hundredper"));
            holder.txtLeaveRequest.setOnClickListener(studentList(org, "leavereq"));
            holder.txtAbsentCount.setOnClickListener(studentList(org, "absentCount"));
            // Classes without attendance need no type string, so this listener is built inline
            // rather than through the two factories below.
            holder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttenNotTakenClassListFragment fragment = new AttenNotTakenClassListFragment();
                    // Like the factories, it reads selectedId and serverDate from the fragment at
                    // click time rather than at bind time.
                    fragment.setArgument(selectedId, org, "fromOrg", serverDate);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        /**
         * Builds a listener for one organisation and type. org and studentType are captured, while
         * selectedId and serverDate are fragment fields read when the click happens.
         */
        View.OnClickListener totalStudentList(final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise org, final String studentType) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click creates a new detail fragment and pushes it with the same call
                    // and argument as the other two targets.
                    TotalStudentListFragment fragment = new TotalStudentListFragment();
                    fragment.setArgument(selectedId, org, "fromOrg", studentType, serverDate);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            };
        }

        /**
         * Same shape as totalStudentList, but it opens LessThenSeventyOtherListFragment, which
         * receives the four per-figure types set in onBindViewHolder.
         */
        View.OnClickListener studentList(final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise org, final String studentType) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(selectedId, org, "fromOrg", studentType, serverDate);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            };
        }

        @Override
        public int getItemCount() {
            return orgs.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtLessThanSeventy)
            AppCompatTextView txtLessThanSeventy;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtLeaveRequest)
            AppCompatTextView txtLeaveRequest;
            @BindView(R.id.txtAbsentCount)
            AppCompatTextView txtAbsentCount;
            @BindView(R.id.txtAttenNotTaken)
            AppCompatTextView txtAttenNotTaken;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the nine fields through
                // AttendaceListOrgWiseFragment$OrgFigureAdapter$ViewHolder_ViewBinding; every id
                // must exist in row_student_att_dash_grouwise_one, or binding throws.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
