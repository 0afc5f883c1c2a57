/*
 * Lists the receipts of one receipt book and collection group within a date range, fetched from
 * the same fee API endpoint as the paid/pending list. setArgument stores the dates, id, group row
 * and mode in the arguments bundle. onCreateView reads them back and calls getReceiptBookDetails.
 * Its callback copies the response rows into the shared feeConsolidateLists field, keeping only
 * obsolete receipts in "cancelreceipt" mode, and passes that field to a new adapter. The adapter
 * shows receipt number, code, name and amount for each row.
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
import com.bravonia.nvidya.response.FeesResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReceiptBookDetailFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    /**
     * Supplies orgGroupId, receiptBookId and collectionGroupId for the request.
     */
    FeesResponse.FeeConsolidateList feeConsolidateList;

    /**
     * Mode string. "cancelreceipt", compared ignoring case, limits the list to obsolete receipts;
     * any other value keeps every row.
     */
    String fromWhere = "";
    String selectedId = "";
    /**
     * The date range is sent with the request exactly as given; nothing here parses or checks it.
     */
    String fromDate = "";
    String toDate = "";

    /** Emptied before each successful fetch fills it, so a second fetch does not repeat rows. */
    public ArrayList<FeesResponse.FeeConsolidateList> feeConsolidateLists = new ArrayList<>();

    /**
     * Call this before the view is created, because onCreateView reads all five values back from
     * getArguments(). The bundle also keeps them when Android recreates the fragment.
     */
    public void setArgument(String fromDate, String toDate, String selectedId, FeesResponse.FeeConsolidateList feeConsolidateList, String fromWhere) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.feeConsolidateList = feeConsolidateList;
        this.fromWhere = fromWhere;
        this.selectedId = selectedId;
        Bundle arguments = new Bundle();
        arguments.putString("fromDate", fromDate);
        arguments.putString("toDate", toDate);
        arguments.putString("selectedId", selectedId);
        arguments.putSerializable("feeConsolidateList", feeConsolidateList);
        arguments.putString("fromWhere", fromWhere);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_receipt_book_detail, container, false);
        // Binds rvScrollable, llAttendancboard and no_data_found from rootView, so it must run
        // before they are used.
        ButterKnife.bind(this, rootView);
        Bundle arguments = getArguments();
        fromDate = arguments.getString("fromDate");
        toDate = arguments.getString("toDate");
        selectedId = arguments.getString("selectedId");
        feeConsolidateList = (FeesResponse.FeeConsolidateList) arguments.getSerializable("feeConsolidateList");
        fromWhere = arguments.getString("fromWhere");
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // Without a connection no request is made and only the snackbar appears.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            getReceiptBookDetails();


        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return rootView;
    }

    /**
     * Restores the title bar, drawer state and title whenever the fragment is hidden or shown,
     * since hidden is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Requests receipt details for selectedId, using fromDate, toDate and the group row's three
     * ids. Unlike the paid/pending call, the status argument is fixed at "0". Every path ends with
     * the progress indicator hidden and either the list or the no-data text visible.
     */
    void getReceiptBookDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", fromDate,
                        toDate, "ReceiptBookCollectionGroupDetail", "YOUR_API_PASSWORD", feeConsolidateList.orgGroupId,
                        "0", feeConsolidateList.receiptBookId, feeConsolidateList.collectionGroupId, "0",
                        new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                methods.isProgressHide();
                                // Any statusCode other than 1 is handled like an empty result.
                                if (feesResponse.statusCode == 1) {

                                    // When the cancel filter keeps no rows, the no-data text
                                    // shows instead of an empty list.
                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        feeConsolidateLists.clear();
                                        for (int i = 0; i <feesResponse.feeConsolidateLists.size() ; i++) {
                                            // cancelled receipts view only lists obsolete entries
                                            if (fromWhere.equalsIgnoreCase("cancelreceipt")) {
                                                // Example: for three rows whose isObsolete is
                                                // "true", "false" and "TRUE", normal mode keeps all
                                                // three, while "cancelreceipt" mode keeps only the
                                                // first and third.
                                                if (feesResponse.feeConsolidateLists.get(i).isObsolete.equalsIgnoreCase("true")) {
                                                    feeConsolidateLists.add(feesResponse.feeConsolidateLists.get(i));
                                                }
                                            } else {
                                                feeConsolidateLists.add(feesResponse.feeConsolidateLists.get(i));
                                            }
                                        }
                                        // The adapter holds this field's list itself, not a copy.
                                        // The next successful fetch clears and refills that same
                                        // list before a fresh adapter replaces this one.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(feeConsolidateLists);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                        llAttendancboard.setVisibility(feeConsolidateLists.isEmpty() ? View.GONE : View.VISIBLE);
                                        no_data_found.setVisibility(feeConsolidateLists.isEmpty() ? View.VISIBLE : View.GONE);

                                    } else {
                                        // An empty response leaves feeConsolidateLists unchanged;
                                        // only the views switch to the no-data state.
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
                                // On a network or HTTP error, the error goes first to the
                                // activity's errorType, and then the no-data state is shown.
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
            // Exceptions while the request is built land here after isProgressShow has run, for
            // example a null feeConsolidateList when its ids are read. The indicator is therefore
            // hidden again.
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
            // Each row is inflated from row_receipt_book_details without attaching, so the
            // RecyclerView adds it.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_book_details, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            final FeesResponse.FeeConsolidateList feeConsolidateList = feeConsolidateLists.get(position);

            holder.txtreceiptNumber.setText(feeConsolidateList.receiptNumber);
            holder.txtCode.setText(feeConsolidateList.code);
            holder.txtName.setText(feeConsolidateList.name);
            // The amount is shown as String.valueOf renders it, without the numDifferentiation
            // formatting used by the paid/pending list.
            holder.txtAmount.setText(String.valueOf(feeConsolidateList.receiptAmount));


        }

        @Override
        public int getItemCount() {
            // Counts the shared list at call time, so the count follows any later clear and refill
            // of that list.
            return feeConsolidateLists.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtreceiptNumber)
            AppCompatTextView txtreceiptNumber;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;


            public ViewHolder(View view) {
                super(view);
                // Assigns the four text fields through ButterKnife, which throws if
                // row_receipt_book_details lacks any of them.
                ButterKnife.bind(this, view);
            }
        }
    }
}
