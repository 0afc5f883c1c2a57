/*
 * Shows a list of organizations for one organization group chosen on an earlier screen, each with
 * its admission or admission-inquiry count, plus a grand total, and lets the user open one
 * organization. setArgument stores the batch id, the group row and a mode string in the arguments
 * Bundle, and onCreateView reads them back. onCreateView then sets up the activity title and
 * drawer, prepares the list and starts getAdmissionCountOrgnationWise. That web call's callback
 * either fills the total and the AdmissionAdapter or shows the no-data text. Tapping an
 * organization name pushes an AdmissionCountFromOrgFragment with the same batch id and mode.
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
import com.bravonia.nvidya.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionListOrgnationWiseFragment extends BaseFragment {

    @BindView(R.id.rvAdmissionCoutDetails)
    RecyclerView rvAdmissionCoutDetails;
    @BindView(R.id.llAdmissionCountMain)
    LinearLayout llAdmissionCountMain;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * Replaced by a new adapter on each successful non-empty load.
     */
    private AdmissionAdapter admissionAdapter;
    private RecyclerView.LayoutManager layoutManager;
    AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList;
    String fromWhere = "";
    String batchId = "";
    /**
     * Running sum of AdmissionCount over the loaded rows. Code only ever adds to it, and it starts
     * at 0 on a new instance.
     */
    private int totalAdmissionCount = 0;

    /**
     * Must be called before the fragment is shown, because onCreateView reads these three values
     * back from the Bundle written here and fails on a null Bundle. Keeping them in the arguments,
     * not only in the fields, lets the framework hand them back when it recreates the fragment.
     * The group row is stored with putSerializable.
     */
    public void setArgument(String batchId, AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList, String fromWhere) {
        this.admissionCountInquiryList = admissionCountInquiryList;
        this.fromWhere = fromWhere;
        this.batchId = batchId;
        Bundle arguments = new Bundle();
        arguments.putString("batchId", batchId);
        arguments.putSerializable("admissionCountInquiryList", admissionCountInquiryList);
        arguments.putString("fromWhere", fromWhere);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_admission_list, container, false);
        ButterKnife.bind(this, view);
        // Fields are reloaded from the Bundle so that a recreated instance, whose fields start at
        // their defaults, gets the same batch id, group row and mode.
        Bundle arguments = getArguments();
        batchId = arguments.getString("batchId");
        admissionCountInquiryList = (AdmissionInquiryResponse.AdmissionCountInquiryList) arguments.getSerializable("admissionCountInquiryList");
        fromWhere = arguments.getString("fromWhere");
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionCoutDetails.setLayoutManager(layoutManager);
        // Without a connection no request is made, and the list and no-data views keep their
        // layout defaults.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The mode string picks both the request type and the heading. "fromAdmission", in any
            // letter case, sends "1"; every other value sends "2".
            if (fromWhere.equalsIgnoreCase("fromAdmission")) {
                getAdmissionCountOrgnationWise("1");
                txtTitle.setText("Admission Count Summary");
            } else {
                getAdmissionCountOrgnationWise("2");
                txtTitle.setText("Admission Inquiry Count Summary");
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Runs on both hiding and showing, since hidden is not checked. It re-applies the same title,
     * title bar and drawer settings that onCreateView set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * inquiryIntType is passed to the request unchanged. The connectivity check is repeated so the
     * method also behaves correctly when called on its own. The try only catches exceptions thrown
     * while the request is built and started, such as a null group row or login user. The
     * callbacks run later, outside it.
     */
    void getAdmissionCountOrgnationWise(String inquiryIntType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every path that follows hides this progress indicator again: success, failure
                // and the catch block.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(
                        batchId, "Organization", admissionCountInquiryList.OrgGroupId, "0", "API_PASSWORD_PLACEHOLDER", inquiryIntType,loginUser.getUserId(),
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 with a non-empty list shows the list section.
                                // Any other status, or an empty list, shows the no-data text
                                // instead.
                                if (admissionInquiryResponse.statusCode == 1) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llAdmissionCountMain.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Each row's AdmissionCount string is parsed with
                                        // Integer.parseInt and added to the total. For example,
                                        // rows "4" and "6" display 10 when the total started at 0.
                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            int admCnt = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                            totalAdmissionCount = totalAdmissionCount + admCnt;
                                        }
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionCount));
                                        // The adapter keeps the response list itself, so the rows
                                        // shown are the response rows in the order they arrived.
                                        admissionAdapter = new AdmissionAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionCoutDetails.setAdapter(admissionAdapter);
                                    } else {
                                        llAdmissionCountMain.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAdmissionCountMain.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // errorType receives the Retrofit error before the progress is
                                // hidden and the no-data text shown.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAdmissionCountMain.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAdmissionCountMain.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Binds each organization row of the response to a row view. The item count is the list size.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public AdmissionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdmissionAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(final AdmissionAdapter.ViewHolder holder, int position) {
            // Declared final so the click listener below can capture this row.
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.Organization);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);
            holder.txtStudentCount.setTextColor(mActivity.getResources().getColor(R.color.black));
            // A new listener is set on every bind, so a recycled holder always opens the row it
            // currently shows.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdmissionCountFromOrgFragment fragment = new AdmissionCountFromOrgFragment();
                    // The child screen receives this fragment's batchId and fromWhere plus the
                    // tapped organization row, and is pushed with the constant 3.
                    fragment.setArgument(batchId, admissionCountInquiryList, fromWhere);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * ButterKnife.bind fills both text fields from the row layout through the matching view
         * binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }


}
