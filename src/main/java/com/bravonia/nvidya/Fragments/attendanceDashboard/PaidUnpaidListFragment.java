/*
 * Shows a list of people for one fee group, each row with class, code, name, parent contact and
 * either the paid or the pending amount, fetched from the fee web API. A caller first passes the
 * group row and a mode through setArgument, which stores them in the arguments bundle.
 * onCreateView reads them back, picks status "1" or "2" from the mode and calls getPaidUnPaidList.
 * That request's callback either fills the RecyclerView through the inner adapter or shows the
 * no-data text. The adapter reads the same mode again while binding rows, to choose which amount
 * to show.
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
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.FeesResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaidUnpaidListFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * The group row whose orgGroupId is sent with the request; it is set by setArgument and
     * restored in onCreateView.
     */
    FeesResponse.FeeConsolidateList feeConsolidateList;

    /**
     * Mode string. "fromPaid", in any letter case, selects paid amounts; every other value selects
     * pending amounts, both for the request and for each row.
     */
    String fromWhere = "";
    String selectedId = "";

    /**
     * Must be called before the fragment creates its view, because onCreateView reads all three
     * values back from getArguments(). Keeping them in the bundle preserves them when Android
     * recreates the fragment; the group row goes in as a Serializable.
     */
    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList feeConsolidateList, String fromWhere) {

        this.feeConsolidateList = feeConsolidateList;
        this.fromWhere = fromWhere;
        this.selectedId = selectedId;
        Bundle arguments = new Bundle();
        arguments.putString("selectedId", selectedId);
        arguments.putSerializable("feeConsolidateList", feeConsolidateList);
        arguments.putString("fromWhere", fromWhere);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_paid_unpaid, container, false);
        // Must run before any bound view is used; it fills rvScrollable, llAttendancboard,
        // no_data_found and txtTitle from rootView.
        ButterKnife.bind(this, rootView);
        Bundle arguments = getArguments();
        selectedId = arguments.getString("selectedId");
        feeConsolidateList = (FeesResponse.FeeConsolidateList) arguments.getSerializable("feeConsolidateList");
        fromWhere = arguments.getString("fromWhere");
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // With no connection nothing is fetched and only the snackbar appears.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // status type "1" lists paid amounts, "2" pending amounts
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                getPaidUnPaidList("1");
                // The title is set right after the asynchronous request is queued, so it shows
                // before the results arrive.
                txtTitle.setText("Paid Amount");
            } else {
                getPaidUnPaidList("2");
                txtTitle.setText("Pending Amount");
            }


        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return rootView;
    }

    /**
     * Runs on both hide and show, because hidden is not checked. Each time it re-applies the title
     * bar, drawer state and title set in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Sends the request for selectedId and the group's orgGroupId with the given statusType, which
     * is the only argument that differs between paid and pending. Every outcome ends with the
     * progress indicator hidden and either the list or the no-data text visible.
     */
    void getPaidUnPaidList(String statusType) {
        try {
            // Connectivity is checked again, so a call made without onCreateView's check still
            // warns instead of sending.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "",
                        "", "FeeStatusPaid&UnpaidDetils", "YOUR_API_PASSWORD", feeConsolidateList.orgGroupId,
                        "0", "0", "0", statusType, new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 counts as success; any other code is shown the
                                // same way as an empty list.
                                if (feesResponse.statusCode == 1) {

                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);

                                        // Each success creates a new adapter around the response's
                                        // own list, replacing any earlier adapter.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(feesResponse.feeConsolidateLists);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);

                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }


                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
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
            // Catches exceptions thrown while the request is built, for example a null
            // feeConsolidateList when orgGroupId is read. isProgressShow has already run by then,
            // so the indicator must be hidden here.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> feeConsolidateLists;


        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> feeConsolidateLists) {
            this.feeConsolidateLists = feeConsolidateLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so the RecyclerView adds the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            final FeesResponse.FeeConsolidateList feeConsolidateList = feeConsolidateLists.get(position);

            holder.txtClass.setText(feeConsolidateList.classDivision);
            holder.txtCode.setText(feeConsolidateList.code);
            holder.txtName.setText(feeConsolidateList.name);
            holder.txtContact.setText(feeConsolidateList.parentContactNo);
            // fromWhere is read from the outer fragment at bind time. For example, "FROMPAID"
            // shows numDifferentiation(paidAmount), while "" shows
            // numDifferentiation(pendingAmount).
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                holder.txtAmount.setText(numDifferentiation(feeConsolidateList.paidAmount));
            } else {
                holder.txtAmount.setText(numDifferentiation(feeConsolidateList.pendingAmount));
            }


        }

        @Override
        public int getItemCount() {
            return feeConsolidateLists.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;


            public ViewHolder(View view) {
                super(view);
                // Fills the five text fields through ButterKnife's ViewHolder binder, which throws
                // if the row layout lacks any of them.
                ButterKnife.bind(this, view);
            }
        }
    }
}
