/*
 * Shows one organisation's list of status names with their counts, either for admissions or for
 * admission inquiries. setArgument stores the batch id, the organisation and the mode both in
 * fields and in the argument Bundle. onCreateView reads them back from the Bundle, sets the title
 * and calls getStatusCount with type "1" or "2". The network callback then either fills the
 * RecyclerView with a new StatusAdapter or hides the list and shows the no-data text.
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
import com.bravonia.nvidya.response.AdmissionInquiryResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** One organisation's admissions or admission inquiries counted per status. */
public class AdmissionCountFromOrgFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    AdmissionInquiryResponse.AdmissionCountInquiryList organization;
    /**
     * These are empty strings until setArgument or onCreateView fills them.
     */
    String batchId = "", fromWhere = "";

    /** fromWhere is "fromAdmission" for admissions, anything else for inquiries. */
    public void setArgument(String batchId, AdmissionInquiryResponse.AdmissionCountInquiryList organization, String fromWhere) {
        this.batchId = batchId;
        this.organization = organization;
        this.fromWhere = fromWhere;
        // The values are also put into the argument Bundle. When the system recreates the
        // fragment, only the arguments come back and these fields start empty again.
        Bundle arguments = new Bundle();
        arguments.putString("batchId", batchId);
        arguments.putSerializable("organization", organization);
        arguments.putString("fromWhere", fromWhere);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_list, container, false);
        ButterKnife.bind(this, view);
        // The values are read from the Bundle rather than from the fields, so a recreated fragment
        // still has its organisation. This means setArgument must have been called before the
        // fragment is shown.
        Bundle arguments = getArguments();
        batchId = arguments.getString("batchId");
        organization = (AdmissionInquiryResponse.AdmissionCountInquiryList) arguments.getSerializable("organization");
        fromWhere = arguments.getString("fromWhere");
        // The header title, title bar and drawer state are set again in onHiddenChanged, so they
        // come back when this fragment is shown after being hidden.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The mode picks both the title and the status type sent to the server. "fromAdmission" in
        // any letter case gives "1"; any other value, such as "fromInquiry", gives "2".
        if (fromWhere.equalsIgnoreCase("fromAdmission")) {
            txtTitle.setText(organization.Organization + ": Admission Status Summary");
            getStatusCount("1");
        } else {
            txtTitle.setText(organization.Organization + ": Admission Inquiry Status Summary");
            getStatusCount("2");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * The request carries the batch id, the organisation group and org ids, statusType unchanged
     * and the logged-in user's id. The progress indicator is hidden on success, on failure and on
     * an exception. With no connection, only a snackbar appears and the list keeps its current
     * state.
     */
    void getStatusCount(String statusType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(batchId, "StatusOrgWise",
                        organization.OrgGroupId, organization.OrgId, "API_PASSWORD_PLACEHOLDER", statusType,
                        Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                methods.isProgressHide();
                                // The list is shown only when the server returns status 1 and at
                                // least one row. Status 1 with zero rows, or any other status,
                                // shows the no-data text.
                                if (admissionInquiryResponse.statusCode == 1 && admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    rvScrollable.setAdapter(new StatusAdapter(admissionInquiryResponse.admissionCountInquiryLists));
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failure also hides the list, so an earlier result does not
                                // stay on screen.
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
     * The adapter keeps the list the server returned. Each successful fetch replaces it with a new
     * adapter.
     */
    class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> statuses;

        StatusAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> statuses) {
            this.statuses = statuses;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_adm_orggroup, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Row i shows the Status and StatusCount of the i-th server entry. Both texts are set
            // on every bind because holders are reused.
            holder.txtInqStatus.setText(statuses.get(position).Status);
            holder.txtCount.setText(statuses.get(position).StatusCount);
        }

        @Override
        public int getItemCount() {
            return statuses.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            /**
             * ButterKnife fills txtInqStatus and txtCount from the inflated row layout.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
