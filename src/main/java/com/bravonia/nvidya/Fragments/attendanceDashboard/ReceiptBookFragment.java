/*
 * Shows one row per receipt book with either a receipt count, a receipt amount or a cancelled
 * amount, fetched through getfeestatusorg for a chosen date range and group. A caller fills the
 * request parameters through setArgument. onCreateView reads them back from the fragment
 * arguments, sets up the header and title, and calls getReceiptBook, whose callback either
 * installs a new StudentAttendanceGroupWiseAdapter1 on rvScrollable or swaps the list container
 * for the no-data text. The inner adapter reads the fragment's fromWhere to pick which figure each
 * row shows, and a tap on that figure pushes ReceiptBookDetailFragment with the same parameters
 * plus the tapped row.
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

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReceiptBookFragment extends BaseFragment {


    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * Vertical, non-reversed linear layout created in onCreateView and handed to rvScrollable.
     */
    private RecyclerView.LayoutManager layoutManager;



    /**
     * Supplies orgGroupId for the request; setArgument must run before onCreateView, which reads
     * it back from the arguments that setArgument writes.
     */
    FeesResponse.FeeConsolidateList feeConsolidateList;

    /** An empty value falls into the cancel-amount branch. */
    String fromWhere = "";
    /**
     * selectedId, fromDate and toDate go into the request unchanged and are passed on to the
     * detail fragment when a row is tapped.
     */
    String selectedId = "";
    String fromDate ="";
    String toDate ="";

    /**
     * Stores each parameter both in a field and in a fresh arguments Bundle. The Bundle is what
     * onCreateView reads, and fragment arguments survive when the system recreates the fragment,
     * while plain fields do not. setArguments is only accepted before the fragment's state is
     * saved, so call this right after construction.
     */
    public void setArgument(String fromDate,String toDate,String selectedId, FeesResponse.FeeConsolidateList feeConsolidateList, String fromWhere) {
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

        View view = inflater.inflate(R.layout.fragment_receipt_book, container, false);
        ButterKnife.bind(this, view);
        // Reading from the arguments rather than trusting the fields restores the values when the
        // fragment is rebuilt from saved state.
        Bundle arguments = getArguments();
        fromDate = arguments.getString("fromDate");
        toDate = arguments.getString("toDate");
        selectedId = arguments.getString("selectedId");
        feeConsolidateList = (FeesResponse.FeeConsolidateList) arguments.getSerializable("feeConsolidateList");
        fromWhere = arguments.getString("fromWhere");
        // Same header setup as onHiddenChanged: attendance dashboard title with the argument 2,
        // title bar shown, drawer disabled.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // Each branch sends the same request, and only the heading differs. Matching ignores case,
        // so "RECEIPTAMOUNT" picks "Receipt Amount", and any unmatched value gets "Cancel Amount".
        // The adapter repeats this choice for every row. When offline, only a snackbar appears and
        // the list stays as inflated.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("receiptCount")) {
                getReceiptBook();
                txtTitle.setText("Receipt Count");
            } else if (fromWhere.equalsIgnoreCase("receiptAmount")) {
                getReceiptBook();
                txtTitle.setText("Receipt Amount");
            } else {
                getReceiptBook();
                txtTitle.setText("Cancel Amount");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Runs on every hide or show switch, in both directions, and re-applies the header settings
     * from onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Replaced by a new adapter on every successful non-empty response; it keeps the response's
     * list reference as given.
     */
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;

    void getReceiptBook() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The progress indicator shown here is hidden on every later exit path: success,
                // failure and the catch below.
                methods.isProgressShow(mActivity);
                Common_Methods.getLoginUser(mActivity);

                // Arguments are positional: selectedId, fromDate, toDate and the passed entry's
                // orgGroupId, plus fixed strings for the report type and the remaining filters.
                // Retrofit delivers the callback on the main thread after the round trip, so it
                // can change views directly.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(
                        selectedId, "0",  fromDate, toDate, "ReceiptBookCollectionGroup", "YOUR_API_PASSWORD", feeConsolidateList.orgGroupId, "0", "0",
                        "0", "0",
                        new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 with at least one entry shows the list. Status
                                // 1 with an empty list and any other status both show the no-data
                                // text.
                                if (feesResponse.statusCode == 1) {
                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);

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
                                // Network, HTTP and conversion errors all arrive here as a
                                // RetrofitError and end in the no-data state.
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
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over one response's entries. It reads fromWhere, fromDate, toDate and selectedId
     * from the enclosing fragment at bind time, so it has to stay an inner, non-static class.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> feeConsolidateLists;

        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> feeConsolidateLists) {
            this.feeConsolidateLists = feeConsolidateLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; inflation uses
            // mActivity rather than the parent's context.
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_receipt_book, parent, false));
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final FeesResponse.FeeConsolidateList feeConsolidateList = feeConsolidateLists.get(position);

            // A row with a collection group shows it followed by its receipt book's name; one without
            // shows the book's name alone.
            if (feeConsolidateList.receiptCollection != null) {
                // The trimmed parts are joined with nothing between them, so " Main " and "Book A"
                // give "MainBook A".
                holder.txtReceiptBook.setText(feeConsolidateList.receiptCollection.trim()+""+feeConsolidateList.receiptBookName.trim());
            } else {
                holder.txtReceiptBook.setText(feeConsolidateList.receiptBookName.trim());
            }

            // receiptCount is set as stored, while both amounts pass through numDifferentiation
            // before display.
            if (fromWhere.equalsIgnoreCase("receiptCount")) {
                holder.txtCount.setText(feeConsolidateList.receiptCount);
            } else if(fromWhere.equalsIgnoreCase("receiptAmount")) {
                holder.txtCount.setText(numDifferentiation(feeConsolidateList.receiptAmount));
            } else {
                holder.txtCount.setText(numDifferentiation(feeConsolidateList.cancelAmount));
            }

            // A new listener is set on every bind, replacing the one from the holder's previous
            // row, so a recycled view opens the entry it currently shows.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookDetailFragment fragment = new ReceiptBookDetailFragment();
                    fragment.setArgument(fromDate,toDate,selectedId,feeConsolidateList,fromWhere);
                    // The detail fragment gets the tapped row's entry instead of the
                    // fragment-level one, with the other parameters unchanged.
                    mActivity.pushFragmentDontIgnoreCurrent(fragment,3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Follows the list the adapter was built with; no change notifications are needed
            // because each load installs a fresh adapter.
            return feeConsolidateLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtReceiptBook)
            AppCompatTextView txtReceiptBook;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills txtReceiptBook and txtCount through the generated
                // ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
