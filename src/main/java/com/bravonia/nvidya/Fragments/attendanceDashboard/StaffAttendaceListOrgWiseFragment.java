/*
 * Fetches the staff attendance rows of one organisation group, one row per organisation, and shows
 * each row as a name beside its figures. setArgument stores the chosen id, the group row and the
 * date. onCreateView reads them back from the arguments and calls getStaffAttendance. That call
 * fills two lists from the same response: NameAdapter fills the name column and FigureAdapter the
 * figure columns, in the same order, so position n of both lists is the same organisation. Tapping
 * a figure calls openStaffList with its row and the staff-type key of its column.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.bravonia.nvidya.response.StaffAttendaceDashboardResponse;

import java.text.ParseException;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The dashboard's staff attendance figures for each organisation of one org group; a figure opens
 * the staff behind it in the whole organisation.
 */
public class StaffAttendaceListOrgWiseFragment extends BaseFragment {
    /**
     * Holds the figure columns through FigureAdapter, while rvNonScrollable holds the names; the
     * two line up only because both adapters get the same list.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    /**
     * Shown with the lists when there are rows, with no_data_found taking its place otherwise;
     * each outcome of getStaffAttendance sets both.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    /**
     * The group row chosen on the dashboard; of it, only OrgGroupId goes into the request.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut;
    /**
     * Passed unchanged as the first argument of the request and on to the staff list.
     */
    String selectedId = "";
    /**
     * The date in the server's yyyy-MM-dd form, sent with the request and handed on to the staff
     * list; it stays empty if fromDate does not parse.
     */
    String serverDate = "";
    /** "2": the figures per organisation of the group; "3": per department of the group. */
    String listType = "2";

    /**
     * fromDate is the dashboard's staff date label, dd/MM/yyyy. The selection is kept in the
     * fragment's arguments too, which onCreateView reads back, so it survives the system
     * recreating the fragment.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut, String fromDate) {
        this.selectedId = selectedId;
        this.takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOut;
        try {
            // For example, "05/03/2024" becomes "2024-03-05". On a ParseException the exception is
            // only printed and serverDate keeps its previous value.
            serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Bundle arguments = new Bundle();
        arguments.putString("selectedId", selectedId);
        arguments.putSerializable("takeStaffAttendaceDashboardDetailsOut", takeStaffAttendaceDashboardDetailsOut);
        arguments.putString("serverDate", serverDate);
        // Fragment.setArguments throws once the fragment's state has been saved, so setArgument
        // has to run before the fragment is pushed.
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_orgwise, container, false);
        ButterKnife.bind(this, view);
        // Requires setArgument to have run first, because the fields are always read back from the
        // arguments and not from what setArgument left in them.
        Bundle arguments = getArguments();
        selectedId = arguments.getString("selectedId");
        takeStaffAttendaceDashboardDetailsOut = (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut) arguments.getSerializable("takeStaffAttendaceDashboardDetailsOut");
        serverDate = arguments.getString("serverDate");
        // setArgument puts no listType in the arguments, so this keeps the field's value, "2",
        // unless a caller added one.
        listType = arguments.getString("listType", listType);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Both lists are vertical so their rows stack in the same order.
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Runs on every view creation, so coming back to a fragment whose view was destroyed
        // fetches again.
        getStaffAttendance();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Resets the title bar both when the fragment is hidden and when it is shown, since hidden
        // is not checked.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /** The name a row shows: its organisation here, its department on the department-wise screen. */
    String nameOf(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row) {
        return row.OrgTitle;
    }

    /** Opens the staff behind one figure of a row, for the whole organisation. */
    void openStaffList(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row, String staffType) {
        DepartmentWiseDetailListFragment fragment = new DepartmentWiseDetailListFragment();
        // Hands on the group selection, the tapped row, the "fromOrg" marker, the column's
        // staff-type key, the server date and "true", in that order.
        fragment.setArgument(selectedId, row, "fromOrg", staffType, serverDate, "true");
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    void getStaffAttendance() {
        try {
            // Offline, only a snackbar shows; the lists and no_data_found keep whatever visibility
            // they had.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // listType and serverDate come from the arguments read in onCreateView, and the
                // group is named by the row's OrgGroupId.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0",
                        takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", "API_PASSWORD_PLACEHOLDER", listType, Common_Methods.getLoginUser(mActivity).getUserId(), serverDate,
                        new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Rows are shown only for statusCode 1 with at least one row; any
                                // other answer, including an empty list, shows no_data_found.
                                if (staffAttendaceDashboardResponse.statusCode == 1 && staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    // Both adapters get the same list instance, so names and
                                    // figures stay in step row for row.
                                    rvNonScrollable.setAdapter(new NameAdapter(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts));
                                    rvScrollable.setAdapter(new FigureAdapter(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts));
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // errorType reports the failure, and the view then falls back to
                                // no_data_found the same way as an empty answer.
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
            // Catches only what fails while the call is built and queued, such as a missing group
            // row or login user; the callbacks run later, outside this try.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /** The fixed name column, with the header on the first row. */
    class NameAdapter extends RecyclerView.Adapter<NameAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> rows;

        NameAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only the first row shows the column header, so the header scrolls with the rows;
            // FigureAdapter does the same for its columns.
            holder.llHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // nameOf decides which name appears, so the department-wise screen can swap it without
            // touching the adapter.
            holder.txtOrgGroupName.setText(nameOf(rows.get(position)));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /** The figure columns; each figure opens the staff behind it. */
    class FigureAdapter extends RecyclerView.Adapter<FigureAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> rows;

        FigureAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.llHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row = rows.get(position);
            // Each figure is paired with the staff-type key that openStaffList passes on, for
            // example the Absent count with "absent".
            bind(holder.txtTotalStudent, row, row.Total, "total");
            bind(holder.txtPresentStudent, row, row.Present, "present");
            bind(holder.txtAbsentStudent, row, row.Absent, "absent");
            bind(holder.txtHundAtten, row, row.HundredPerAttn, "hundredper");
            bind(holder.txtabgraterten, row, row.AB10, "abgratten");
            bind(holder.txtLeave, row, row.Leave, "leave");
            bind(holder.txtabthree, row, row.AB3Days, "abthreedays");
            bind(holder.txtleavethree, row, row.Leave3Day, "leavethreedays");
        }

        /**
         * Sets the text and a new click listener on every bind, replacing the listener from the
         * holder's earlier row, so a recycled view opens the row it now shows.
         */
        void bind(AppCompatTextView figure, final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row, String value, final String staffType) {
            figure.setText(value);
            figure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStaffList(row, staffType);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
