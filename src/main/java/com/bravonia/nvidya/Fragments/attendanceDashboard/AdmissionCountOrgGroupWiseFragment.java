/*
 * Shows admission or inquiry status counts for one organization group, grouped by organization in
 * an expandable list. setArgument stores a batch id, the selected group record and a mode string
 * both in fields and in the fragment's arguments Bundle. onCreateView reads them back and picks
 * status type "1" or "2" from the mode, then getAdmissionCount requests the counts. Its Retrofit
 * callback groups the returned records by Organization into stringListMap, and prepareListData
 * turns that map into sorted headers for ExpandableListAdapter. Each child row hosts a
 * RecyclerView whose EmployeeAdpter shows one record's status and count.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.AdmissionInquiryResponse;
import com.bravonia.nvidya.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionCountOrgGroupWiseFragment extends BaseFragment {

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    @BindView(R.id.lvExp)
    ExpandableListView lvExp;

    /**
     * The group record chosen by the caller; its OrgGroupId is sent with the request, so it must
     * be set before the view is created.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList;
    ExpandableListAdapter listAdapter;
    /**
     * Compared ignoring case with "adminssionCount" to pick admission mode; any other value
     * selects inquiry mode.
     */
    String fromWhere = "";
    /**
     * listDataHeader and listDataChild are replaced on every prepareListData call and handed to
     * the new adapter as its data.
     */
    List<String> listDataHeader;
    HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> listDataChild;
    private Login_Response_Table loginUser;

    /**
     * Reused across requests as the Organization-to-records grouping and cleared before each
     * regrouping.
     */
    private Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap = new HashMap<>();
    String batchId = "";

    /**
     * The values go into the arguments Bundle as well as the fields because onCreateView takes
     * them from getArguments(), so this must be called before the fragment is shown. The record
     * goes in through putSerializable, so its type must be Serializable.
     */
    public void setArgument(String batchId,AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList, String fromWhere) {
        this.admissionCountInquiryList = admissionCountInquiryList;
        this.fromWhere = fromWhere;
        this.batchId=batchId;
        Bundle arguments = new Bundle();
        arguments.putString("batchId", batchId);
        arguments.putSerializable("admissionCountInquiryList", admissionCountInquiryList);
        arguments.putString("fromWhere", fromWhere);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_count_orggroup_wise, container, false);
        // The login user is loaded before any request, because getAdmissionCount sends its user
        // id.
        loginUser = Common_Methods.getLoginUser(mActivity);
        // Binding comes before getAdmissionCount because the title, the visibility changes and the
        // callback's list setup all use the bound views.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        batchId = arguments.getString("batchId");
        admissionCountInquiryList = (AdmissionInquiryResponse.AdmissionCountInquiryList) arguments.getSerializable("admissionCountInquiryList");
        fromWhere = arguments.getString("fromWhere");
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Admission mode sends status type "1" and inquiry mode sends "2". Each mode also sets its
        // own heading.
        if (fromWhere.equalsIgnoreCase("adminssionCount")) {
            txtTitle.setText("Admission Status Summary");
            getAdmissionCount("1");
        } else {
            txtTitle.setText("Admission Inquiry Status Summary");
            getAdmissionCount("2");
        }
        return view;
    }

    /**
     * Repeats the title bar, drawer and title setup from onCreateView whenever the fragment is
     * hidden or shown, so returning to it restores that state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * The map's iteration order is not defined, so the header list is sorted after copying. For
     * example, keys "North" and "East" give headers ["East", "North"]. A new adapter is set each
     * time, replacing the previous list contents.
     */
    private void prepareListData(Map<String,List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap) {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        for (Map.Entry<String,List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : stringListMap.entrySet()) {
            // Adding group data
            listDataHeader.add(entry.getKey());
            listDataChild.put(entry.getKey(),entry.getValue());
        }

        Collections.sort(listDataHeader);
        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
        lvExp.setAdapter(listAdapter);
    }

    /**
     * With no connection only a snackbar appears, and the list and no-data views keep their
     * previous state. Otherwise a progress indicator is shown, and each callback hides it again.
     * The request carries the batch id, the fixed report name "StatusOrgGroupWise", the group id,
     * the status type and the user id.
     */
    private void getAdmissionCount(String statusType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(
                        batchId,
                        "StatusOrgGroupWise",
                        admissionCountInquiryList.OrgGroupId,
                        "0",
                        "API_PASSWORD_PLACEHOLDER",
                        statusType,
                        loginUser.getUserId(),
                        new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 with a non-empty list fills the list. Any other code,
                        // an empty list or a failure hides the list and shows the no-data text.
                        if (admissionInquiryResponse.statusCode == 1) {
                            if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {

                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // Without this clear, records from an earlier response would be
                                // merged into the new groups.
                                stringListMap.clear();

                                // group the entries by organization
                                for(int i=0;i<admissionInquiryResponse.admissionCountInquiryLists.size();i++) {
                                    // Records keep their response order within each organization.
                                    // For example, records r0, r1 and r2 with organizations X, Y
                                    // and X give X to [r0, r2] and Y to [r1].
                                    if (stringListMap.containsKey(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization)) {
                                        List<AdmissionInquiryResponse.AdmissionCountInquiryList> values = stringListMap.get(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization);
                                        values.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                    } else {
                                        List<AdmissionInquiryResponse.AdmissionCountInquiryList> values = new ArrayList<>();

                                        values.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                        stringListMap.put(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization, values);
                                    }
                                }

                                prepareListData(stringListMap);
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
                        // The activity handles the error first, then progress is hidden and the
                        // no-data state is shown.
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
     * Adapts a single record rather than a list: getItemCount returns 1, so each child
     * RecyclerView shows exactly one row.
     */
    class EmployeeAdpter extends RecyclerView.Adapter<EmployeeAdpter.ViewHolder> {

        AdmissionInquiryResponse.AdmissionCountInquiryList employeeModel;

        public EmployeeAdpter(AdmissionInquiryResponse.AdmissionCountInquiryList employeeModel) {
            this.employeeModel = employeeModel;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_adm_orggroup, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Any exception while setting the two texts is dropped, so the row keeps whatever text
            // it already had.
            try {
                holder.txtInqStatus.setText(employeeModel.Status);
                holder.txtCount.setText(employeeModel.StatusCount);
            } catch (Exception ex) {
            }
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        /**
         * Its two fields are filled by the generated binding when ButterKnife.bind runs in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Groups are the organization names in header-list order; children are that organization's
     * records, looked up by name in the child map. Every header must be a key in the child map, or
     * getChild and getChildrenCount would get null for that group.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Context _context;
        private List<String> _listDataHeader; // header titles
        // child data in format of header title, child entries
        private HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> _listDataChild;

        public ExpandableListAdapter(Context context, List<String> listDataHeader,
                HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> listChildData) {
            this._context = context;
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions; hasStableIds returns false, so the list does not treat them
            // as lasting identities.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                boolean isLastChild, View convertView, ViewGroup parent) {

            // getChild looks up the group's organization name, then the record at childPosition in
            // that organization's list.
            final AdmissionInquiryResponse.AdmissionCountInquiryList employeellist = (AdmissionInquiryResponse.AdmissionCountInquiryList) getChild(groupPosition, childPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_child_item, null);
            }

            // The layout manager and a fresh adapter are set on every call, including on a
            // recycled convertView, so a reused row always shows the record for the current
            // position.
            RecyclerView recyclerView=(RecyclerView)convertView.findViewById(R.id.rvEmployeeList);

            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(new EmployeeAdpter(employeellist));

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Equals the number of records grouped under that organization; each group has at
            // least one child because a key is only added together with a record.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this._listDataHeader.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this._listDataHeader.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                View convertView, ViewGroup parent) {
            // The header text is the organization name used as the grouping key.
            String headerTitle = (String) getGroup(groupPosition);

            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group, null);
            }

            // groups are always shown expanded
            ((ExpandableListView) parent).expandGroup(groupPosition);

            TextView lblListHeader = (TextView) convertView
                    .findViewById(R.id.lblListHeader);
            lblListHeader.setText(headerTitle);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children report as selectable, though this adapter attaches no click handling to
            // them.
            return true;
        }
    }
}
